/*
 * Reload action for TabWebViewFragment: asks the fragment's customDetailFragment to reload its web
 * view, and skips the call when that field is null.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public ReloadAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Held in a local so the null check and the reload act on one reference.
        YLCustomDetailFragment customDetailFragment = this.fragment.customDetailFragment;
        if (customDetailFragment != null) {
            customDetailFragment.reloadWebView();
        }
        return Unit.INSTANCE;
    }
}
