/*
 * Adapts a Kotlin no-argument function to the platform back-invoked callback, so each platform
 * call to onBackInvoked runs that function.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 onBackInvoked;

    public BackInvokedCallbackAdapter(Function0 function0) {
        this.onBackInvoked = function0;
    }

    @Override
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.onBackInvoked;
        // A null function is caught only when the callback fires, not at construction.
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
