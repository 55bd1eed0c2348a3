/*
 * Close action for TabWebViewFragment: it optionally posts a "close" fragment result under the key
 * found in its arguments, and optionally finishes the host activity.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.core.os.BundleKt;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public DismissAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        String requestKey;
        TabWebViewFragment tabWebViewFragment = this.fragment;
        BaseBundle arguments = tabWebViewFragment.getArguments();
        if (arguments != null) {
            requestKey = arguments.getString("request_key");
        } else {
            requestKey = null;
        }
        BaseBundle arguments2 = tabWebViewFragment.getArguments();
        // True only when there are no arguments at all; with arguments but no such key, getBoolean
        // returns false and the activity is left running.
        boolean finishActivity = true;
        if (arguments2 != null) {
            finishActivity = arguments2.getBoolean("finish_activity_on_dismiss");
        }
        if (requestKey != null) {
            // Example: arguments holding request_key "a" and no flag post {tabwebview_bundle_key:
            // "close"} under key "a" and do not finish the activity.
            FragmentKt.setFragmentResult(tabWebViewFragment, requestKey, BundleKt.bundleOf(new Pair<>("tabwebview_bundle_key", "close")));
        }
        if (finishActivity) {
            tabWebViewFragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
