/*
 * Gives a Form2InputPageFragment its PermissionManager by writing the fragment's field directly.
 * injectMembers pulls a value from the stored provider each time it runs. The static
 * injectPermissionManager lets a caller set an instance it already holds.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

public final class Form2InputPageFragment_MembersInjector implements MembersInjector<Form2InputPageFragment> {

    public final Provider<PermissionManager> permissionManagerProvider;

    public Form2InputPageFragment_MembersInjector(Provider<PermissionManager> provider) {
        this.permissionManagerProvider = provider;
    }

    public static MembersInjector<Form2InputPageFragment> create(Provider<PermissionManager> provider) {
        return new Form2InputPageFragment_MembersInjector(provider);
    }

    public static void injectPermissionManager(Form2InputPageFragment form2InputPageFragment, PermissionManager permissionManager) {
        form2InputPageFragment.permissionManager = permissionManager;
    }

    @Override
    public void injectMembers(Form2InputPageFragment form2InputPageFragment) {
        // The provider is queried at injection time, not in the constructor, so the fragment gets
        // whatever the provider returns at that moment.
        injectPermissionManager(form2InputPageFragment, this.permissionManagerProvider.get());
    }
}
