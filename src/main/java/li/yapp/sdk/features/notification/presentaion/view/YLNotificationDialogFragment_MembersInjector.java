/*
 * Fills the client field of a YLNotificationDialogFragment with an OkHttpClient from the stored
 * provider. injectMembers is the instance entry point, and injectClient is the static one for
 * callers that already hold a client.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {

    public final javax.inject.Provider<OkHttpClient> clientProvider;

    public YLNotificationDialogFragment_MembersInjector(javax.inject.Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public void injectMembers(YLNotificationDialogFragment yLNotificationDialogFragment) {
        injectClient(yLNotificationDialogFragment, this.clientProvider.get());
    }

    public static MembersInjector<YLNotificationDialogFragment> create(javax.inject.Provider<OkHttpClient> clientProvider) {
        return new YLNotificationDialogFragment_MembersInjector(clientProvider);
    }

    public static void injectClient(YLNotificationDialogFragment yLNotificationDialogFragment, OkHttpClient client) {
        // Writes the field directly, replacing any earlier value.
        yLNotificationDialogFragment.client = client;
    }
}
