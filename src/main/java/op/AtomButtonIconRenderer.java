/*
 * Captures the arguments of one AtomButtonKt.Icon call so it can be replayed with whichever
 * Composer invokes this Function2. The captured arguments are the modifier, font, icon Uri and two
 * flag ints.
 */
package op;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AtomButtonIconRenderer extends kotlin.jvm.internal.Lambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final Font font;

    public final Uri uri;

    public final int changed;

    /**
     * Passed through unchanged on every call, unlike changed, which gets its lowest bit set.
     */
    public final int defaults;

    public AtomButtonIconRenderer(androidx.compose.ui.Modifier modifier, Font font, Uri uri, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.font = font;
        this.uri = uri;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The int argument must be a Number but is otherwise ignored. For example, changed = 0
        // reaches Icon as updateChangedFlags(1).
        AtomButtonKt.Icon(this.modifier, this.font, this.uri, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
