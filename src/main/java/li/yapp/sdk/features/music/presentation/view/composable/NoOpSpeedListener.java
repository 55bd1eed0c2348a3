/*
 * Float callback that takes a speed and discards it, returning Unit. The shared INSTANCE stands in
 * where no speed handling is wanted.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSpeedListener extends Lambda<Unit> implements Function1<Float, Unit> {
    public static final NoOpSpeedListener INSTANCE = new NoOpSpeedListener();

    public NoOpSpeedListener() {
        super(1);
    }

    @Override
    public Unit invoke(Float f) {
        // A null Float still throws when unboxed, even though the value is never used.
        invoke(f.floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float speed) {
    }
}
