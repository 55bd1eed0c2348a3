/*
 * Listener that copies each reported visibility value into a shared boolean state. The video block
 * uses that state as a key to restart its playback effect.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerVisibilityUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
    public final MutableState<Boolean> $visibleState;

    public VideoPlayerVisibilityUpdater(MutableState<Boolean> mutableStateHolder) {
        super(1);
        this.$visibleState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean visible = ((Boolean) obj).booleanValue();
        this.$visibleState.setValue(visible);
        return Unit.INSTANCE;
    }
}
