/*
 * Adapts one stored target object to four callback interfaces; each method casts that target to a
 * different type, so an instance only works through the method matching what it was constructed
 * with, and the others fail with ClassCastException.
 */
package app.calravo.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import f5.h1_2;

import il.l_2;

import li.yapp.sdk.R;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;

import x4.h0_2;

public final class SimpleCallback implements EasingFunction, a5.q_2.a_2, MarketingCloudSdk.InitializationListener, ActivityResultCallback {
    public final Object target;

    public SimpleCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Activity activity = (Activity) this.target;
        ActivityResult result = (ActivityResult) obj;
        l_2.f(activity, "$activity");
        l_2.f(result, "activityResult");
        // -1 is Activity.RESULT_OK; any other result code is ignored without feedback.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A missing intent or missing flag counts as an invalid barcode and falls through to
            // the toast.
            if (intent != null ? intent.getBooleanExtra("EX_IS_VALID_BARCODE", false) : false) {
                Intent intent2 = result.getData();
                String str = "";
                if (intent2 != null) {
                    String stringExtra = intent2.getStringExtra("EX_BARCODE_COMPLETION");
                    if (stringExtra != null) {
                        str = stringExtra;
                    }
                }
                // An empty or absent completion string is dropped silently; only a non-empty one
                // is routed.
                if (str.length() > 0) {
                    YLRouterRedirectResult redirectToFakeEntry = YLRouter.Companion.redirectToFakeEntry(activity, str);
                    // Only an Error result gets a snackbar on the content view; a successful
                    // redirect needs nothing more here.
                    if (redirectToFakeEntry instanceof YLRouterRedirectResult.Error) {
                        View findViewById = activity.findViewById(android.R.id.content);
                        l_2.e(findViewById, "findViewById(...)");
                        ActivitySnackbarExtKt.makeSnackbar(activity, findViewById, ((YLRouterRedirectResult.Error) redirectToFakeEntry).getErrorMessage().get(activity), 0).k();
                        return;
                    }
                    return;
                }
                return;
            }
            Toast.makeText(activity, R.string.invalid_code, 1).show();
        }
    }

    @Override
    public final void complete(InitializationStatus status) {
        MarketingCloudConfig.b((ModuleReadyListener) this.target, status);
    }

    @Override
    public final double evaluate(double x) {
        TransferParameters function = (TransferParameters) this.target;
        l_2.f(function, "$function");
        // Two-piece curve: at or above threshold it returns (scale*x + offset)^gamma, below it
        // slope*x. With threshold 0.1, scale 1, offset 0, gamma 2, slope 0.5: x=0.5 gives 0.25,
        // x=0.05 gives 0.025.
        return x >= function.threshold ? Math.pow((function.scale * x) + function.offset, function.gamma) : x * function.slope;
    }

    @Override
    public final void invoke(Object obj) {
        h1_2 state = (h1_2) this.target;
        h0_2.c_2 listener = (h0_2.c_2) obj;
        int ignored = f5.h0_2.m0;
        // The same state value goes to both listener methods, in this order.
        listener.onLoadingChanged(state.g);
        listener.onIsLoadingChanged(state.g);
    }
}
