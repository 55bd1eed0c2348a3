/*
 * Integer function that always returns the captured value whatever it is given; with a captured 7,
 * inputs 1 and -5 both give 7.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntConstantMapper extends Lambda<Integer> implements Function1<Integer, Integer> {
    public final int $value;

    public IntConstantMapper(int value) {
        super(1);
        this.$value = value;
    }

    public final Integer invoke(int input) {
        return Integer.valueOf(this.$value);
    }

    @Override
    public Integer invoke(Integer num) {
        // Unboxing comes first, so a null input throws NullPointerException; otherwise the
        // primitive overload ignores the value.
        return invoke(num.intValue());
    }
}
