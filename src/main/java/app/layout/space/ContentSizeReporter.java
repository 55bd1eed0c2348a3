/*
 * Adapts a size-change callback taking a blueprint, an old IntSize and a new IntSize into
 * MainSpaceState.onContentSizeChanged, which takes two ints. Its shape matches the Function3 that
 * ComposedResizeModifier invokes.
 */
package app.layout.space;

import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class ContentSizeReporter extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {

    public final MainSpaceState state;

    public ContentSizeReporter(MainSpaceState mainSpaceState) {
        super(3);
        this.state = mainSpaceState;
    }

    @Override
    public final Unit invoke(Object viewBlueprint, Object oldSize, Object newSize) {
        ViewBlueprint blueprint = (ViewBlueprint) viewBlueprint;
        long oldPacked = ((IntSize) oldSize).getPackedValue();
        long newPacked = ((IntSize) newSize).getPackedValue();
        Intrinsics.checkNotNullParameter(blueprint, "key");
        // The int cast keeps the low 32 bits of the packed IntSize, which hold the height. For
        // example, width 300 and height 800 yield 800.
        int oldValue = (int) oldPacked;
        int newValue = (int) newPacked;
        state.onContentSizeChanged(blueprint, oldValue, newValue);
        return Unit.INSTANCE;
    }
}
