/*
 * A one-argument Kotlin function object bound to the splash activity. Invoking it with any
 * Throwable displays a long toast taken from the activity's string resources.
 */
package li.yapp.sdk;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shows the boot connection error message when the splash screen fails to load.
public final class ConnectionErrorToast extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final YLSplashActivity activity;

    public ConnectionErrorToast(YLSplashActivity yLSplashActivity) {
        // Arity 1 matches Function1.
        super(1);
        activity = yLSplashActivity;
    }

    @Override
    public final Unit invoke(Throwable th) {
        Toast.makeText(activity, activity.getString(R.string.boot_connection_error_message), Toast.LENGTH_LONG).show();
        // The Throwable is not used. Unit.INSTANCE is returned because Kotlin function types
        // require it.
        return Unit.INSTANCE;
    }
}
