/*
 * Sets YLMusicFragment's permissionManager field from a PermissionManager provider. injectMembers
 * fetches one instance per call and assigns it through the static injectPermissionManager, which
 * can also be called directly with an instance already in hand.
 */
package li.yapp.sdk.features.music.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLMusicFragment_MembersInjector implements MembersInjector<YLMusicFragment> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLMusicFragment_MembersInjector(Provider<PermissionManager> provider) {
        this.permissionManagerProvider = provider;
    }

    public static MembersInjector<YLMusicFragment> create(Provider<PermissionManager> provider) {
        return new YLMusicFragment_MembersInjector(provider);
    }

    public static void injectPermissionManager(YLMusicFragment yLMusicFragment, PermissionManager permissionManager) {
        // Writes the field directly, so the field cannot be private, and each injection overwrites
        // any earlier value.
        yLMusicFragment.permissionManager = permissionManager;
    }

    @Override
    public void injectMembers(YLMusicFragment yLMusicFragment) {
        injectPermissionManager(yLMusicFragment, this.permissionManagerProvider.get());
    }
}
