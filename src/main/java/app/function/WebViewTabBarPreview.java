/*
 * Restartable Compose lambda that draws the web-view tab bar preview with the Composer it is
 * given, reusing the change flags captured at construction.
 */
package app.function;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WebViewTabBarPreview extends Lambda implements Function2 {
    public final int $$changed;

    public WebViewTabBarPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the low bit of the captured flags before updateChangedFlags normalises
        // them for the restarted call.
        WebViewTabBarKt.PreviewTabbar(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
