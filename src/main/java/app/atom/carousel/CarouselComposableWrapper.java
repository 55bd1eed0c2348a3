/*
 * Packages one InnerCarousel call as a two-argument function of a Composer and an int. The
 * blueprint, content, item lambda and flags are captured at construction, and every invoke
 * rebuilds the call from those stored values.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class CarouselComposableWrapper extends Lambda implements Function2 {
    public final CarouselBlockViewBlueprint blueprint;
    public final CarouselBlockViewBlueprint.Content content;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit> itemLambda;
    public final int changedFlags;

    public CarouselComposableWrapper(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, Unit> function4, int iFlags) {
        super(2);
        this.blueprint = blueprint;
        this.content = content;
        this.itemLambda = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit>)function4;
        this.changedFlags = iFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags gets them; for example,
        // a stored 6 becomes 7.
        CarouselKt.InnerCarousel(this.blueprint, this.content, this.itemLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
