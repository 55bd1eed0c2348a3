package li.yapp.sdk.features.atom.presentation.view.composable.block;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;

import x0.u1_2;

/**
 * Size callback that derives the title button's width from the measured row width.
 */
public final class TitleButtonWidthCalculator extends n_2 implements Function1 {
    public final u1_2<v2.e_2> $buttonWidthState;
    public final TitleButtonBlockViewBlueprint $blueprint;
    public final v2.c_2 $density;

    public TitleButtonWidthCalculator(v2.c_2 density, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, u1_2<v2.e_2> mutableStateHolder) {
        super(1);
        this.$density = density;
        this.$blueprint = titleButtonBlockViewBlueprint;
        this.$buttonWidthState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The width sits in the upper 32 bits of the packed size.
        int width = (int) (((v2.i_2) obj).a >> 32);
        // The width is converted from pixels to dp, then the blueprint gap and the fixed default
        // size are subtracted. For example 300dp minus a 16dp gap minus a 40dp default leaves
        // 244dp; the result can turn negative on narrow rows.
        float buttonWidth = this.$density.x(width) - Dp.getComposeDp_D9Ej5fM(this.$blueprint.getGap_La96OBg()) - TitleButtonKt.defaultSize;
        this.$buttonWidthState.setValue(new v2.e_2(buttonWidth));
        return Unit.INSTANCE;
    }
}
