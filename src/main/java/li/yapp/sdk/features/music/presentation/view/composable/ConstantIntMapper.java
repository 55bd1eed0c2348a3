/*
 * Integer function that ignores its argument and returns the captured value; with a captured 3,
 * inputs 0 and 100 both give 3.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantIntMapper extends Lambda<Integer> implements Function1<Integer, Integer> {
    public final int $value;

    public ConstantIntMapper(int value) {
        super(1);
        this.$value = value;
    }

    @Override
    public final Integer invoke(Integer num) {
        // The argument is unboxed, so a null input throws NullPointerException before the constant
        // is returned.
        num.intValue();
        return Integer.valueOf(this.$value);
    }
}
