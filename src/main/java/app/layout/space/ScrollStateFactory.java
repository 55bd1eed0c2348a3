/*
 * Creates a new MainSpaceKt scrollable container state object from the main space state and the
 * bounds state each time it is invoked.
 */
package app.layout.space;

import il.n_2;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import x0.u1_2;

public final class ScrollStateFactory extends n_2 implements Function0 {

    public final MainSpaceState state;

    public final u1_2<n1.d_2> boundsState;

    public ScrollStateFactory(MainSpaceState mainSpaceState, u1_2<n1.d_2> boundsState) {
        super(0);
        this.state = mainSpaceState;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke() {
        // A fresh instance is made on each call; nothing here caches it, so any reuse is up to the
        // caller.
        Object comp = new MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1(this.state, this.boundsState);
        return comp;
    }
}
