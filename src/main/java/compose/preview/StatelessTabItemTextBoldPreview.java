/*
 * Lets Compose re-run TestStatelessTabItemTextBold with a stored flag word; invoke takes the
 * Composer, discards the int argument and makes the call.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class StatelessTabItemTextBoldPreview extends Lambda implements Function2 {
    public final int $$changed;

    public StatelessTabItemTextBoldPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest flag bit is set on every replay, then updateChangedFlags adjusts the word
        // before the call sees it.
        TabItemKt.TestStatelessTabItemTextBold(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
