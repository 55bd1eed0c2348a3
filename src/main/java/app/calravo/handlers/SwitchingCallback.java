package app.calravo.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import f5.h0_2;
import f5.h1_2;

import il.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.presentation.PermissionLauncherLambda;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.support.YLMarketingCloud;

import marketing.PushTaskListener;

/**
 * mode is read only in onActivityResult; every other method casts owner to its own type whatever
 * the mode, so owner must fit the interface being called.
 */
public final class SwitchingCallback implements EasingFunction, x3.d_2, a5.q_2.b_2, a5.q_2.a_2, e5.g.a_2, ActivityResultCallback, vj.a_2, SFMCSdkReadyListener {
    public final int mode;
    public final Object owner;

    public SwitchingCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int hasUrl = 0;
        int i3 = this.mode;
        Object obj2 = this.owner;
        // Only mode 5 handles a transition URL; any other mode treats the result as a permission
        // map, and owner must then be a PermissionManager.
        switch (i3) {
            case 5:
                Activity activity = (Activity) obj2;
                ActivityResult result = (ActivityResult) obj;
                l_2.f(activity, "$activity");
                l_2.f(result, "activityResult");
                // -1 is Activity.RESULT_OK; any other code ends without navigation or message.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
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
                    // An absent or empty EX_TRANSITION_URL means no redirect.
                    if (hasUrl != 0) {
                        YLRouterRedirectResult redirectToFakeEntry = YLRouter.Companion.redirectToFakeEntry(activity, str);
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
                return;
            default:
                PermissionManager permissionManager = (PermissionManager) obj2;
                Map<String, Boolean> map = (Map<String, Boolean>) obj;
                PermissionManager.Companion companion = PermissionManager.Companion;
                l_2.f(permissionManager, "this$0");
                l_2.f(map, "result");
                // Granted and denied are filtered from the same map, so each requested permission
                // lands in exactly one list; LinkedHashMap keeps the order the results arrived in.
                Map<String, Boolean> linkedHashMap = new LinkedHashMap<>();
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable<String> keySet = linkedHashMap.keySet();
                ArrayList arrayList = new ArrayList(vk.t_2.l(keySet));
                for (String str2 : keySet) {
                    PermissionManager.Permission.Companion companion2 = PermissionManager.Permission.Companion;
                    arrayList.add(companion2.fromManifestPermission(str2));
                }
                List grantedPermissions = vk.c0_2.a0(arrayList);
                Map<String, Boolean> linkedHashMap2 = new LinkedHashMap<>();
                for (Map.Entry<String, Boolean> entry2 : map.entrySet()) {
                    if (!((Boolean) entry2.getValue()).booleanValue()) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                Iterable<String> keySet2 = linkedHashMap2.keySet();
                ArrayList arrayList2 = new ArrayList(vk.t_2.l(keySet2));
                for (String str3 : keySet2) {
                    PermissionManager.Permission.Companion companion3 = PermissionManager.Permission.Companion;
                    arrayList2.add(companion3.fromManifestPermission(str3));
                }
                List deniedPermissions = vk.c0_2.a0(arrayList2);
                // The callback is cleared before it is invoked, so it fires at most once per
                // request, and a new callback set from inside it is not wiped afterwards.
                Function1 function1 = permissionManager.resultCallback;
                permissionManager.resultCallback = null;
                if (function1 != null) {
                    function1.invoke(new PermissionManager.PermissionRequestResult(grantedPermissions, deniedPermissions));
                }
                Activity currentActivity = permissionManager.activityProvider.invoke();
                // resultReceived is set and the follow-up launched only when the current activity
                // is a ComponentActivity; otherwise the result is still delivered to the callback
                // above.
                if (currentActivity instanceof ComponentActivity) {
                    PermissionManager.resultReceived = true;
                    ao.e_2.b(ve.z0_2.G((LifecycleOwner) currentActivity), null, 0, new PermissionLauncherLambda(currentActivity, null), 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final void b(Object obj, x4.p_2 flags) {
        h0_2 player = (h0_2) this.owner;
        x4.h0_2.c_2 listener = (x4.h0_2.c_2) obj;
        int ignored = h0_2.m0;
        player.getClass();
        // The flags are wrapped before being passed to onEvents.
        listener.onEvents(player.f, new x4.h0_2.b_2(flags));
    }

    @Override
    public final double evaluate(double x) {
        TransferParameters function = (TransferParameters) this.owner;
        l_2.f(function, "$function");
        // Same piecewise curve as the plain form plus an offset per branch; e.g. scale 1, offset
        // 0, gamma 2, powerOffset 0.1 maps 0.5 to 0.35.
        return x >= function.threshold ? Math.pow((function.scale * x) + function.offset, function.gamma) + function.powerOffset : (x * function.slope) + function.linearOffset;
    }

    @Override
    public final void invoke(Object obj) {
        h1_2 state = (h1_2) this.owner;
        x4.h0_2.c_2 listener = (x4.h0_2.c_2) obj;
        int ignored = h0_2.m0;
        listener.onPlayerStateChanged(state.l, state.e);
    }

    @Override
    public final void ready(SFMCSdk sdk) {
        md.j_2 task = (md.j_2) this.owner;
        YLMarketingCloud cloud = YLMarketingCloud.INSTANCE;
        l_2.f(task, "$task");
        l_2.f(sdk, "sdk");
        // Registration happens only once the SDK reports ready.
        sdk.mp(new PushTaskListener(task));
    }

    @Override
    public final void run() {
        // Both flags are set before renderCells runs, so reordering these calls changes the state
        // it renders with.
        String str = YLShopViewModel.TAG;
        ((YLShopViewModel) this.owner).setFinishedRequest(true);
        ((YLShopViewModel) this.owner).setCache(true);
        ((YLShopViewModel) this.owner).renderCells();
    }
}
