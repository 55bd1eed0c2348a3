/*
 * Reports whether the running app is an instant app, querying the package manager only when no
 * answer is stored or a different application context arrives.
 */
package app.instantapp;

import android.content.Context;

import androidx.annotation.NonNull;

public final class InstantAppDetector {
    public static Context cachedContext;
    public static Boolean cachedResult;

    // The result is cached per application context.
    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // Contexts are compared by reference, so any other application context object replaces the
        // cached pair.
        if (cachedContext == null || cachedResult == null || cachedContext != applicationContext) {
            cachedResult = null;
            cachedResult = applicationContext.getPackageManager().isInstantApp();
            cachedContext = applicationContext;
        }
        return cachedResult.booleanValue();
    }
}
