package li.yapp.sdk.features.atom.presentation.view.composable.block;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x0.u1_2;

/**
 * Callback that writes each reported visibility change into compose state, which drives playback.
 */
public final class VideoPlayerVisibilityUpdater extends n_2 implements Function1 {
    public final u1_2<Boolean> $visibleState;

    public VideoPlayerVisibilityUpdater(u1_2<Boolean> mutableStateHolder) {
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
