/*
 * Captures one CloseButton_eopBjH0 call so Compose can run it again: invoke receives the Composer,
 * discards the int argument, and replays the stored modifier, colors, click handler and flags.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CloseButtonPreview extends Lambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0<Unit> onClick;
    /**
     * Flag word from the original call; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed on to CloseButton_eopBjH0 exactly as captured, with no bit changes.
     */
    public final int defaultFlags;

    public CloseButtonPreview(Modifier modifier, long backgroundColor, long contentColor, Function0<Unit> onClick, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order must match CloseButton_eopBjH0: modifier, background color, content
        // color, handler, Composer, changed flags, default flags.
        CloseButtonKt.CloseButton_eopBjH0(this.modifier, this.backgroundColor, this.contentColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
