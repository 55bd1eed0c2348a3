package li.yapp.sdk.features.notification.presentaion.view;

import gj.b_2;

import wr.y_2;

/**
 * Assigns the client field directly, so the fragment field must stay non-private.
 */
public final class YLNotificationDialogFragment_MembersInjector implements b_2<YLNotificationDialogFragment> {

    public final qk.a_2<y_2> clientProvider;

    public YLNotificationDialogFragment_MembersInjector(qk.a_2<y_2> clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * A new client is fetched from the provider each time members are injected.
     */
    public void injectMembers(YLNotificationDialogFragment yLNotificationDialogFragment) {
        injectClient(yLNotificationDialogFragment, this.clientProvider.get());
    }

    public static b_2<YLNotificationDialogFragment> create(qk.a_2<y_2> clientProvider) {
        return new YLNotificationDialogFragment_MembersInjector(clientProvider);
    }

    public static void injectClient(YLNotificationDialogFragment yLNotificationDialogFragment, y_2 client) {
        yLNotificationDialogFragment.client = client;
    }
}
