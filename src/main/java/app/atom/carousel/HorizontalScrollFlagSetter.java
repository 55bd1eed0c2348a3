package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import layout.LayoutCoordinates;

import internal.LambdaBase;

import internal.Intrinsics;

import runtime.MutableStateHolder;

/**
 * Sets the flag to true after layout and never sets it back here.
 */
public final class HorizontalScrollFlagSetter extends LambdaBase implements Function1 {
    public final MutableStateHolder<Boolean> mutableStateHolder;

    public HorizontalScrollFlagSetter(MutableStateHolder<Boolean> mutableStateHolder) {
        super(1);
        this.mutableStateHolder = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
        // Repeated layouts write the same true value again.
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$3(this.mutableStateHolder, true);
        return Unit.INSTANCE;
    }
}
