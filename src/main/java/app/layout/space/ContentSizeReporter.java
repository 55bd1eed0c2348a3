package app.layout.space;

import il.n_2;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

/**
 * Forwards a blueprint's size change to the main-space state as two single ints.
 */
public final class ContentSizeReporter extends n_2 implements hl.n_2 {

    public final MainSpaceState state;

    public ContentSizeReporter(MainSpaceState mainSpaceState) {
        super(3);
        this.state = mainSpaceState;
    }

    @Override
    public final Object invoke(Object viewBlueprint, Object oldSize, Object newSize) {
        ViewBlueprint blueprint = (ViewBlueprint) viewBlueprint;
        long oldPacked = ((v2.i_2) oldSize).a;
        long newPacked = ((v2.i_2) newSize).a;
        il.l_2.f(blueprint, "key");
        // Only one component of each packed size is passed on; the other is dropped.
        int oldValue = v2.i_2.b(oldPacked);
        int newValue = v2.i_2.b(newPacked);
        state.onContentSizeChanged$YappliSDK_release(blueprint, oldValue, newValue);
        return Unit.INSTANCE;
    }
}
