/*
 * Turns a measured size into the button width for a title-button block. It takes the width in
 * pixels, converts it to dp using the screen density, and subtracts the blueprint's gap and the
 * default size from TitleButtonKt. It stores the result as a Dp in the shared state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;

public final class TitleButtonWidthCalculator extends Lambda implements Function1 {
    public final MutableState<Dp> $buttonWidthState;
    public final TitleButtonBlockViewBlueprint $blueprint;
    public final Density $density;

    public TitleButtonWidthCalculator(Density density, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, MutableState<Dp> mutableStateHolder) {
        super(1);
        this.$density = density;
        this.$blueprint = titleButtonBlockViewBlueprint;
        this.$buttonWidthState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The width sits in the upper 32 bits of the packed size.
        int width = (int) (((IntSize) obj).getPackedValue() >> 32);
        // Example: 1080 px at density 3.0 is 360 dp. With a gap of 16 and a default size of 40,
        // the button gets 360 − 16 − 40 = 304 dp.
        float buttonWidth = width / this.$density.getDensity() - this.$blueprint.getGap() - TitleButtonKt.getDefaultSize();
        // The vector converter wraps the raw float into a Dp value before it is written to the
        // state.
        this.$buttonWidthState.setValue(VectorConvertersKt.getVectorConverter(Dp.Companion).getConvertFromVector().invoke(new AnimationVector1D(buttonWidth)));
        return Unit.INSTANCE;
    }
}
