/*
 * Carries an i_2 request inside an intent with a fixed action, under one extra key, and hands back
 * the returned intent with its result code wrapped in an a_2.
 */
package app.activity.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.a_2;
import androidx.activity.result.i_2;

import il.l_2;

public final class StartIntentSenderForResult extends ResultContract<i_2, a_2> {

    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        i_2 request = (i_2) input;
        l_2.f(componentActivity, "context");
        l_2.f(request, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        l_2.e(putExtra, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        return new a_2(intent, i);
    }
}
