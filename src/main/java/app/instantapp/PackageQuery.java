package app.instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;

/**
 * Wraps PackageManager lookups behind the context it was built with.
 */
public final class PackageQuery {
    @NonNull
    public final Context context;

    public PackageQuery(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Returns the application info for the given package.
     *
     * @return The application info.
     */
    @NonNull
    public final ApplicationInfo getApplicationInfo2(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Arguments are swapped relative to PackageManager, which takes the package name first and
        // flags second.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Returns the package info for the given package.
     *
     * @return The package info.
     */
    @NonNull
    public final PackageInfo getPackageInfo2(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns whether the calling app is an instant app or not.
     */
    public final boolean isCallingInstantApp() {
        // A call from our own process, or a non-binder call, reports our own uid, so the cached
        // self-check is used.
        if (Binder.getCallingUid() == Process.myUid()) {
            // Check for this app
            return InstantAppDetector.isInstantApp2(context);
        }

        // getNameForUid returns null for an unknown uid; that case is treated as not an instant
        // app.
        String callingAppPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (callingAppPackage != null) {
            // Check for other apps
            return context.getPackageManager().isInstantApp(callingAppPackage);
        }
        return false;
    }
}
