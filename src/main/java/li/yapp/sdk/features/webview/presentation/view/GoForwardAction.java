/*
 * Forward action for TabWebViewFragment: calls goForwardWebView on the fragment's
 * customDetailFragment, and is a no-op while that field is null.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoForwardAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public GoForwardAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Copied to a local first so the null test and the call use one reference.
        YLCustomDetailFragment customDetailFragment = this.fragment.customDetailFragment;
        if (customDetailFragment != null) {
            customDetailFragment.goForwardWebView();
        }
        return Unit.INSTANCE;
    }
}
