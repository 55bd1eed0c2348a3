/*
 * Receives a permission request result as a Kotlin function and tells the owning
 * GPSCheckinFragment whether every requested permission was granted.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;

// Callback for permission
public final class GPSCheckinPermissionCallback extends Lambda implements Function1 {
    public final GPSCheckinFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PermissionManager.PermissionRequestResult; any other type throws
        // ClassCastException.
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        String tag = GPSCheckinFragment.TAG;
        permissionRequestResult.toString();
        // Only the all-granted flag is passed on, so a partial grant is treated like a denial.
        fragment.onPermissionResult(permissionRequestResult.getAllGranted());
        return Unit.INSTANCE;
    }

    public GPSCheckinPermissionCallback(GPSCheckinFragment gPSCheckinFragment) {
        // Arity 1 marks this as a one-argument Kotlin lambda.
        super(1);
        this.fragment = gPSCheckinFragment;
    }
}
