// Stand-in for the Play Store's billing service (IInAppBillingService of com.android.vending), which
// this machine lacks. The served Play Billing library binds to it as on a device (the tests register
// it with Robolectric for the store's BIND intent) and it answers as the store does for a user who has
// paid for nothing: billing is supported, no purchase is owned (a restore finds nothing), and no
// product is for sale (ITEM_UNAVAILABLE), so a purchase or subscribe flow ends unpaid.
package com.android.vending.billing;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class PlayStoreBillingService extends Binder {
    public static final String ACTION_BIND = "com.android.vending.billing.InAppBillingService.BIND";
    public static final ComponentName COMPONENT =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");

    private static final int OK = 0;
    private static final int ITEM_UNAVAILABLE = 4;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.android.vending.billing.IInAppBillingService");
            return true;
        }
        reply.writeNoException();
        Bundle result = new Bundle();
        switch (code) {
            case 1:
            case 10:
                // isBillingSupported(ExtraParams): every API level, for in-app products and subscriptions.
                reply.writeInt(OK);
                return true;
            case 4:
            case 9:
            case 11:
                // getPurchases(ExtraParams), getPurchaseHistory: none.
                result.putInt("RESPONSE_CODE", OK);
                result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                break;
            default:
                // Product details, buy intents, acknowledge and consume: nothing to sell or own.
                result.putInt("RESPONSE_CODE", ITEM_UNAVAILABLE);
        }
        reply.writeInt(1);
        result.writeToParcel(reply, 0);
        return true;
    }
}
