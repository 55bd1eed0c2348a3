/*
 * Adapts a Float callback to YLMusicChildFragment's listener. Each call unboxes the speed and
 * forwards it to listener.onChangeSpeed on the captured fragment.
 */
package li.yapp.sdk.features.music.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YLMusicChildSpeedListener extends Lambda<Unit> implements Function1<Float, Unit> {
    public final YLMusicChildFragment $tmp0;

    public YLMusicChildSpeedListener(YLMusicChildFragment yLMusicChildFragment) {
        super(1);
        this.$tmp0 = yLMusicChildFragment;
    }

    @Override
    public Unit invoke(Float f) {
        invoke(f.floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float speed) {
        // listener is read at call time, so a listener swapped in after construction still
        // receives the speed.
        this.$tmp0.listener.onChangeSpeed(speed);
    }
}
