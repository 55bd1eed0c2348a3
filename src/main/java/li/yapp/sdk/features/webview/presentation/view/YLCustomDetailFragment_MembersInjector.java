/*
 * Sets four fields of a YLCustomDetailFragment: injectMembers pulls an ad ID manager, a permission
 * manager, a default manager and a web form auto-complete repository from the providers held here
 * and assigns each through its static setter. The providers are called during injectMembers, not
 * at construction, so each injection gets the values the providers return at that time.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.model.YLAdIDManager;

import javax.inject.Provider;

public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
    public final Provider<YLDefaultManager> defaultManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;
    public final Provider<YLAdIDManager> ylAdIdManagerProvider;

    /**
     * Parameter order here and in create is ad ID manager, permission manager, default manager,
     * repository; the fields are declared in a different order, so positional arguments must
     * follow the constructor.
     */
    public YLCustomDetailFragment_MembersInjector(Provider<YLAdIDManager> ylAdIdManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
        this.ylAdIdManagerProvider = ylAdIdManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
    }

    public static MembersInjector<YLCustomDetailFragment> create(Provider<YLAdIDManager> ylAdIdManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
        return new YLCustomDetailFragment_MembersInjector(ylAdIdManagerProvider, permissionManagerProvider, defaultManagerProvider, webFormAutoCompleteRepositoryProvider);
    }

    /**
     * Each static setter writes one field with no checks; a null argument leaves the field null.
     */
    public static void injectDefaultManager(YLCustomDetailFragment fragment, YLDefaultManager defaultManager) {
        fragment.defaultManager = defaultManager;
    }

    public static void injectPermissionManager(YLCustomDetailFragment fragment, PermissionManager permissionManager) {
        fragment.permissionManager = permissionManager;
    }

    public static void injectWebFormAutoCompleteRepository(YLCustomDetailFragment fragment, WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
        fragment.webFormAutoCompleteRepository = webFormAutoCompleteRepository;
    }

    public static void injectYlAdIdManager(YLCustomDetailFragment fragment, YLAdIDManager ylAdIdManager) {
        fragment.ylAdIdManager = ylAdIdManager;
    }

    public void injectMembers(YLCustomDetailFragment fragment) {
        // Assignment follows the constructor order; a provider that throws leaves the later fields
        // unset.
        injectYlAdIdManager(fragment, this.ylAdIdManagerProvider.get());
        injectPermissionManager(fragment, this.permissionManagerProvider.get());
        injectDefaultManager(fragment, this.defaultManagerProvider.get());
        injectWebFormAutoCompleteRepository(fragment, this.webFormAutoCompleteRepositoryProvider.get());
    }
}
