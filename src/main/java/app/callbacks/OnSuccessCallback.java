/*
 * Adapts a Kotlin one-argument function to the success callback, passing each success value
 * straight to the function and discarding whatever it returns.
 */
package app.callbacks;

import il.l_2;

import kotlin.jvm.functions.Function1;

import md.g;

public final class OnSuccessCallback implements g {
    public final Function1 callback;

    public OnSuccessCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        l_2.f(callback, "$tmp0");
        callback.invoke(obj);
    }
}
