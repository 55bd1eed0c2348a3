/*
 * Reacts to a layout coordinates callback by setting a boolean state to true. The coordinates are
 * only checked for null, so every call has the same effect.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class HorizontalScrollFlagSetter extends Lambda implements Function1 {
    public final MutableState<Boolean> mutableStateHolder;

    public HorizontalScrollFlagSetter(MutableState<Boolean> mutableStateHolder) {
        super(1);
        this.mutableStateHolder = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
        // This runs on every callback, not only the first, so the state is written with true each
        // time.
        this.mutableStateHolder.setValue(true);
        return Unit.INSTANCE;
    }
}
