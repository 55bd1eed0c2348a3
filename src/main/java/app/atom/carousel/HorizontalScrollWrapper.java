package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

/**
 * InnerHorizontalScrollを呼び出すラムダ
 *
 */
public final class HorizontalScrollWrapper extends il.n_2 implements Function2 {

    public final HorizontalScrollBlockViewBlueprint blueprint;

    public final HorizontalScrollBlockViewBlueprint.Content content;

    public final hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> blockContent;

    /**
     * Changed flags from the enclosing call, replayed when this scope restarts.
     */
    public final int changedFlags;

    public HorizontalScrollWrapper(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, hl.o_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super x0.j_2, ? super Integer, Unit> function4, int changed) {
        super(2);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.content = content;
        this.blockContent = (hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit>) function4;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.j_2 composer = (x0.j_2) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 forces the restarted call to recompose instead of skipping, since it runs
        // with none of the parent's context.
        HorizontalScrollKt._access$InnerHorizontalScroll(this.blueprint, this.content, this.blockContent, composer, sc.sg_2.y(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
