package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import n0.g0_2;

import x0.t3_2;
import x0.u1_2;

/**
 * 横スクロール用のコンテンツを生成するラムダ
 *
 */
public final class HorizontalScrollContent extends il.n_2 implements Function2 {

    public final HorizontalScrollBlockViewBlueprint.Content content;

    public final g0_2 listState;

    public final HorizontalScrollBlockViewBlueprint blueprint;

    public final hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> blockContent;

    public final t3_2<Float> floatState;

    public final u1_2<n1.d_2> boundsState;

    public final u1_2<Boolean> isVisibleState;

    public HorizontalScrollContent(HorizontalScrollBlockViewBlueprint.Content content, g0_2 lazyListState, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, hl.o_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super x0.j_2, ? super Integer, Unit> function4, t3_2<Float> state, u1_2<n1.d_2> mutableState, u1_2<Boolean> mutableState2) {
        super(2);
        this.content = content;
        this.listState = lazyListState;
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.blockContent = (hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit>) function4;
        this.floatState = state;
        this.boundsState = mutableState;
        this.isVisibleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u1_2<n1.d_2> mutableState;
        x0.j_2 composer = (x0.j_2) obj;
        // Bit test on the changed flags: when nothing changed and the composer permits skipping,
        // the whole body is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.g()) {
            composer.B();
        } else {
            x0.f0_2.b composerMarker = x0.f0_2.a_5;
            // Fills the available width, then applies a value read from the float state.
            androidx.compose.ui.e_2 baseModifier = androidx.activity.q_2.m(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$4(this.floatState));
            HorizontalScrollBlockViewBlueprint.Content content = this.content;
            // Only top and bottom padding come from the content; 5 marks the start and end
            // arguments as defaults, so horizontal padding stays zero.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.e(baseModifier, 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
            mutableState = this.boundsState;
            // The group keys around each remembered value must stay as they are so the slot table
            // lines up across recompositions.
            composer.s(-1731608571);
            Object calculationBlockInvoke = composer.u();
            // The offset updater is created once and reused, because it only writes into the
            // bounds state, which never changes identity.
            if (calculationBlockInvoke == x0.j_2.a_2.a) {
                calculationBlockInvoke = new HorizontalScrollOffsetUpdater(mutableState);
                composer.m(calculationBlockInvoke);
            }
            Function1 onPositioned = (Function1) calculationBlockInvoke;
            composer.F();
            androidx.compose.ui.e_2 positionedModifier = androidx.compose.ui.layout.b_2.a(paddedModifier, onPositioned);
            g0_2 listState = this.listState;
            composer.s(-1731608450);
            // The items block is rebuilt whenever content, blueprint or the block renderer
            // changes; otherwise the cached lambda is reused and the row keeps its item slots.
            boolean changed = composer.H(content);
            HorizontalScrollBlockViewBlueprint blueprint = this.blueprint;
            changed = changed | composer.H(blueprint);
            hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> blockContent = this.blockContent;
            changed = changed | composer.w(blockContent);
            u1_2<Boolean> isVisibleState = this.isVisibleState;
            Object calculationBlockInvoke2 = composer.u();
            if (changed || calculationBlockInvoke2 == x0.j_2.a_2.a) {
                calculationBlockInvoke2 = new LazyRowItemsBlock(content, blueprint, blockContent, isVisibleState);
                composer.m(calculationBlockInvoke2);
            }
            Function1 itemsBlock = (Function1) calculationBlockInvoke2;
            composer.F();
            // The trailing 252 flags every optional parameter left at null or false as a default,
            // so only the modifier, list state and items block are supplied.
            n0.b_2.b(positionedModifier, listState, null, false, null, null, null, false, itemsBlock, composer, 0, 252);
        }
        return Unit.INSTANCE;
    }
}
