/*
 * Supplies a new container-state object on each call, built from an outer
 * AtomScrollableContainerState, the row's LazyListState and its bounds holder. No instance is
 * cached here, so any reuse across recompositions depends on how the caller stores the result.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableState;

/**
 * 横スクロール用のAtomScrollableContainerStateを生成するラムダ
 *
 */
public final class ScrollableContainerStateFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final LazyListState listState;

    public final AtomScrollableContainerState containerState;

    public final MutableState<androidx.compose.ui.geometry.Rect> boundsState;

    /**
     * The constructor takes the outer container state first, while the fields are listed and
     * assigned in a different order; callers must pass arguments in the order of this signature.
     */
    public ScrollableContainerStateFactory(AtomScrollableContainerState atomScrollableContainerState, LazyListState lazyListState, MutableState<androidx.compose.ui.geometry.Rect> mutableState) {
        super(0);
        this.listState = lazyListState;
        this.containerState = atomScrollableContainerState;
        this.boundsState = mutableState;
    }

    @Override
    public final Object invoke() {
        return new HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1(this.containerState, this.listState, this.boundsState);
    }
}
