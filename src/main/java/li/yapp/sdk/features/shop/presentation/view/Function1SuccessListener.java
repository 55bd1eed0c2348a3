/*
 * Adapts a Play services success callback to a Kotlin one-argument function. onSuccess passes the
 * result object, unchanged and possibly null, to the stored callback.
 */
package li.yapp.sdk.features.shop.presentation.view;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Forwards a success result to a function
public final class Function1SuccessListener implements OnSuccessListener {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object obj) {
        YLShopFragment.Companion companion = YLShopFragment.Companion;
        Function1 function1 = this.callback;
        function1.invoke(obj);
    }

    /**
     * Only a YLShopLocationCallback can be wrapped, so the success result must be a Location or
     * null, because that callback casts it.
     */
    public Function1SuccessListener(YLShopLocationCallback yLShopLocationCallback) {
        this.callback = yLShopLocationCallback;
    }
}
