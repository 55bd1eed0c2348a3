package op;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import app.codec.sg_2;

/**
 * Deferred call that redraws the icon with the captured arguments when the composer runs it again.
 */
public final class AtomButtonIconRenderer extends il.n_2 implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final Font font;

    public final Uri uri;

    public final int changed;

    public final int defaults;

    public AtomButtonIconRenderer(androidx.compose.ui.e_2 modifier, Font font, Uri uri, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.font = font;
        this.uri = uri;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on, so 6 becomes 7 and 7 stays 7; defaults is passed unchanged.
        AtomButtonKt._access$Icon(this.modifier, this.font, this.uri, composer, sg_2.y(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
