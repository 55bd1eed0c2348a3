package li.yapp.sdk.features.webview.presentation.view;

import android.os.BaseBundle;

import fragments.ViewFinder;

import jvm.LambdaBase;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bundles.BundleUtils;

/**
 * Closes the tab web view: it posts a "close" result when a request key was given, then optionally
 * finishes the activity.
 */
public final class DismissAction extends LambdaBase implements Function0 {
    public final TabWebViewFragment fragment;

    public DismissAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String str;
        TabWebViewFragment tabWebViewFragment = this.fragment;
        BaseBundle arguments = tabWebViewFragment.getArguments();
        if (arguments != null) {
            str = arguments.getString("request_key");
        } else {
            str = null;
        }
        BaseBundle arguments2 = tabWebViewFragment.getArguments();
        // With no arguments at all, the activity is finished by default; a bundle that lacks the
        // flag reads it as false.
        boolean finishActivity = true;
        if (arguments2 != null) {
            finishActivity = arguments2.getBoolean("finish_activity_on_dismiss");
        }
        // The result is sent only when a request key was passed in, so a bundle without a key
        // posts nothing.
        if (str != null) {
            ViewFinder.sendFragmentResult(BundleUtils.bundleOf(new Pair<>("tabwebview_bundle_key", "close")), tabWebViewFragment, str);
        }
        if (finishActivity) {
            tabWebViewFragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
