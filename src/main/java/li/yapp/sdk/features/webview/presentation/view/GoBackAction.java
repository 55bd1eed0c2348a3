/*
 * Back action for TabWebViewFragment: reads its customDetailFragment and calls goBackWebView on
 * it, doing nothing when that field is null.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public GoBackAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Read once into a local so the null check and the call see the same reference.
        YLCustomDetailFragment customDetailFragment = this.fragment.customDetailFragment;
        if (customDetailFragment != null) {
            customDetailFragment.goBackWebView();
        }
        return Unit.INSTANCE;
    }
}
