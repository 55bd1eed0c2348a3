/*
 * Recomposition callback for TabWebViewFragment's WebViewTab: given a Composer, it calls
 * WebViewTab again with flags derived from the changed value captured when it was built.
 */
package li.yapp.sdk.features.webview.presentation.view;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class WebViewTabContentAction extends Lambda implements Function2 {
    public final int changed;
    public final TabWebViewFragment fragment;

    public WebViewTabContentAction(TabWebViewFragment fragment, int changed) {
        super(2);
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TabWebViewFragment tabWebViewFragment = this.fragment;
        // ORing in 1 sets the lowest bit before the Compose runtime adjusts the flags; for
        // example, a changed value of 6 becomes 7 here.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        tabWebViewFragment.WebViewTab(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
