/*
 * Bundles several small callbacks behind one mode number and one owner object. onActivityResult
 * branches on mode: 5 treats the result as a screen returning a transition URL to route, and any
 * other value treats it as a permission-request result map for a PermissionManager owner. The
 * transfer function, SDK-ready and Action methods ignore mode and cast owner directly, so each
 * instance only fits the one role its owner type matches.
 */
package app.calravo.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.presentation.PermissionLauncherLambda;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.support.YLMarketingCloud;

public final class SwitchingCallback implements DoubleFunction, ActivityResultCallback, Action, SFMCSdkReadyListener {
    public final int mode;
    public final Object owner;

    public SwitchingCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Holds 1 once a non-empty URL is found; 0 means nothing to route.
        int hasUrl = 0;
        int i3 = this.mode;
        Object obj2 = this.owner;
        switch (i3) {
            case 5:
                Activity activity = (Activity) obj2;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(result, "activityResult");
                // -1 is Activity.RESULT_OK; a cancelled or failed result does nothing.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // Missing data or a missing extra both fall back to the empty string, which
                    // the length check then rejects.
                    String str = "";
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("EX_TRANSITION_URL");
                        if (stringExtra != null) {
                            str = stringExtra;
                        }
                    }
                    if (str.length() > 0) {
                        hasUrl = 1;
                    }
                    if (hasUrl != 0) {
                        YLRouterRedirectResult redirectToFakeEntry = YLRouter.Companion.redirectToFakeEntry(activity, str);
                        // A failed redirect is reported with a snackbar built from the error
                        // message, anchored on the content view; a successful one returns quietly.
                        if (redirectToFakeEntry instanceof YLRouterRedirectResult.Error) {
                            View findViewById = activity.findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                            ActivitySnackbarExtKt.makeSnackbar(activity, findViewById, ((YLRouterRedirectResult.Error) redirectToFakeEntry).getErrorMessage().get(activity), 0).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                PermissionManager permissionManager = (PermissionManager) obj2;
                Map<String, Boolean> map = (Map<String, Boolean>) obj;
                PermissionManager.Companion companion = PermissionManager.Companion;
                Intrinsics.checkNotNullParameter(permissionManager, "this$0");
                Intrinsics.checkNotNullParameter(map, "result");
                // Entries with true are copied in the input map's iteration order, so
                // grantedPermissions keeps that order; the denied pass below mirrors this with
                // false values.
                Map<String, Boolean> linkedHashMap = new LinkedHashMap<>();
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable<String> keySet = linkedHashMap.keySet();
                // keySet is a Collection, so its size pre-sizes the list; the 10 default applies
                // only to non-collection iterables.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
                for (String str2 : keySet) {
                    PermissionManager.Permission.Companion companion2 = PermissionManager.Permission.Companion;
                    arrayList.add(companion2.fromManifestPermission(str2));
                }
                List grantedPermissions = CollectionsKt.toList(arrayList);
                Map<String, Boolean> linkedHashMap2 = new LinkedHashMap<>();
                for (Map.Entry<String, Boolean> entry2 : map.entrySet()) {
                    if (!((Boolean) entry2.getValue()).booleanValue()) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                Iterable<String> keySet2 = linkedHashMap2.keySet();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet2, 10));
                for (String str3 : keySet2) {
                    PermissionManager.Permission.Companion companion3 = PermissionManager.Permission.Companion;
                    arrayList2.add(companion3.fromManifestPermission(str3));
                }
                List deniedPermissions = CollectionsKt.toList(arrayList2);
                // The callback is read and cleared before it runs, so it fires at most once per
                // request, and a new callback registered from inside it is not wiped afterwards.
                // If none is set, the result is dropped.
                Function1 function1 = permissionManager.resultCallback;
                permissionManager.resultCallback = null;
                if (function1 != null) {
                    function1.invoke(new PermissionManager.PermissionRequestResult(grantedPermissions, deniedPermissions));
                }
                // Only a ComponentActivity has a lifecycle scope to launch in; for any other
                // activity, or none, the static flag stays as it was.
                Activity currentActivity = permissionManager.activityProvider.invoke();
                if (currentActivity instanceof ComponentActivity) {
                    PermissionManager.resultReceived = true;
                    // Launching in the activity's lifecycleScope ties the coroutine to that
                    // activity, so it is cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) currentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionLauncherLambda(currentActivity));
                    return;
                }
                return;
        }
    }

    @Override
    public final double invoke(double x) {
        TransferParameters function = (TransferParameters) this.owner;
        Intrinsics.checkNotNullParameter(function, "$function");
        // Seven-parameter piecewise curve: x at or above d gives (a*x + b)^gamma + e, below it c*x
        // + f. With a=1, b=0, gamma=2, e=0.1, d=0.5: x=0.6 gives 0.36 + 0.1 = 0.46; with c=0.5,
        // f=0, x=0.2 gives 0.1.
        return x >= function.getD() ? Math.pow((function.getA() * x) + function.getB(), function.getGamma()) + function.getE() : (x * function.getC()) + function.getF();
    }

    @Override
    public final void ready(SFMCSdk sdk) {
        Task task = (Task) this.owner;
        YLMarketingCloud cloud = YLMarketingCloud.INSTANCE;
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(sdk, "sdk");
        // The token is read from the task only when the lambda runs; Task.getResult throws if the
        // task has not completed successfully by then.
        sdk.mp(pushModule -> pushModule.getPushMessageManager().setPushToken((String) task.getResult()));
    }

    /**
     * Both flags are set before renderCells so the render sees the request as finished and cached.
     */
    @Override
    public final void run() {
        ((YLShopViewModel) this.owner).setFinishedRequest(true);
        ((YLShopViewModel) this.owner).setCache(true);
        ((YLShopViewModel) this.owner).renderCells();
    }
}
