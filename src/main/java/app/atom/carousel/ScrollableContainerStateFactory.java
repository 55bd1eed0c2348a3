package app.atom.carousel;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import n0.g0_2;

import x0.u1_2;

/**
 * 横スクロール用のAtomScrollableContainerStateを生成するラムダ
 *
 */
public final class ScrollableContainerStateFactory extends il.n_2 implements Function0 {
    /**
     * The list state and bounds state are passed on so the produced container state can report
     * scroll position and window bounds for nested visibility checks.
     */
    public final g0_2 listState;

    public final AtomScrollableContainerState containerState;

    public final u1_2<n1.d_2> boundsState;

    public ScrollableContainerStateFactory(AtomScrollableContainerState atomScrollableContainerState, g0_2 lazyListState, u1_2<n1.d_2> mutableState) {
        super(0);
        this.listState = lazyListState;
        this.containerState = atomScrollableContainerState;
        this.boundsState = mutableState;
    }

    @Override
    public final Object invoke() {
        // A new wrapper is built on each call, so the caller should remember the result to keep
        // one instance per composition.
        return new HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1(this.containerState, this.listState, this.boundsState);
    }
}
