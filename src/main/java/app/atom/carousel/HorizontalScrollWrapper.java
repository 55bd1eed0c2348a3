/*
 * Calls InnerHorizontalScroll again, given a Composer, with the blueprint, content, block renderer
 * and change flags that were captured at construction.
 */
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
public final class HorizontalScrollWrapper extends kotlin.jvm.internal.Lambda implements Function2 {

    public final HorizontalScrollBlockViewBlueprint blueprint;

    public final HorizontalScrollBlockViewBlueprint.Content content;

    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> blockContent;

    /**
     * Change flags captured from the original call; these, and not the invoke argument, decide the
     * flags passed on.
     */
    public final int changedFlags;

    public HorizontalScrollWrapper(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function4, int changed) {
        super(2);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.content = content;
        this.blockContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) function4;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before updateChangedFlags adjusts the flags; for example, captured
        // flags of 6 become 7.
        HorizontalScrollKt.InnerHorizontalScroll(this.blueprint, this.content, this.blockContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
