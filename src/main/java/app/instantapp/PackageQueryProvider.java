/*
 * Hands out one shared PackageQuery, built lazily on the first request and returned for every
 * later call, whatever context that call passes.
 */
package app.instantapp;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PackageQueryProvider {
    public static final PackageQueryProvider INSTANCE = new PackageQueryProvider();

    public PackageQuery helper;

    public PackageQueryProvider() {
        helper = null;
    }

    @NonNull
    public static PackageQuery getPackageQuery(@NonNull Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.helper == null) {
                // Falls back to the given context when it has no application context, so a null
                // application context is never stored in the helper.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                INSTANCE.helper = new PackageQuery(applicationContext);
            }
            return INSTANCE.helper;
        }
    }
}
