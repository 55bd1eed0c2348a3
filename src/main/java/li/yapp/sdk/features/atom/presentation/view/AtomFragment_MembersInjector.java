/*
 * Fills the three injectable fields of an AtomFragment for Dagger. injectMembers takes one value
 * from each held provider and writes it through the static inject methods, which assign the
 * fragment's fields directly. Those static methods can also be called alone to set a single field,
 * and create() wraps the three providers into a new injector without calling them.
 */
package li.yapp.sdk.features.atom.presentation.view;

import java.util.Map;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

import javax.inject.Provider;

public final class AtomFragment_MembersInjector implements MembersInjector<AtomFragment> {
    /**
     * Yields the map from each ViewBlueprint subclass to a provider of the ComposableBuilder that
     * draws it. BlueprintContentRenderer later looks builders up in it by the blueprint's exact
     * class.
     */
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<AtomViewModel.Factory> viewModelFactoryProvider;

    public AtomFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider, Provider<AtomViewModel.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.buildersProvider = buildersProvider;
    }

    public static MembersInjector<AtomFragment> create(Provider<PermissionManager> permissionManagerProvider, Provider<AtomViewModel.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider) {
        return new AtomFragment_MembersInjector(permissionManagerProvider, viewModelFactoryProvider, buildersProvider);
    }

    /**
     * Assigns the map as given, with no copy or check, so an empty or null map reaches the
     * fragment unchanged.
     */
    public static void injectBuilders(AtomFragment atomFragment, Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map) {
        atomFragment.builders = map;
    }

    public static void injectPermissionManager(AtomFragment atomFragment, PermissionManager permissionManager) {
        atomFragment.permissionManager = permissionManager;
    }

    public static void injectViewModelFactory(AtomFragment atomFragment, AtomViewModel.Factory factory) {
        atomFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(AtomFragment atomFragment) {
        // Order is permission manager, view-model factory, then builders. Each provider is called
        // once per injection, and if one throws, the fields set before it keep their new values.
        injectPermissionManager(atomFragment, this.permissionManagerProvider.get());
        injectViewModelFactory(atomFragment, this.viewModelFactoryProvider.get());
        injectBuilders(atomFragment, this.buildersProvider.get());
    }
}
