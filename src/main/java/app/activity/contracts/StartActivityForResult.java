/*
 * Launches the caller's intent exactly as given, and wraps whatever comes back, the intent and
 * result code together, in an a_2 without interpreting either.
 */
package app.activity.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.a_2;

import il.l_2;

public final class StartActivityForResult extends ResultContract<Intent, a_2> {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        Intent intent = (Intent) input;
        l_2.f(componentActivity, "context");
        l_2.f(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        return new a_2(intent, i);
    }
}
