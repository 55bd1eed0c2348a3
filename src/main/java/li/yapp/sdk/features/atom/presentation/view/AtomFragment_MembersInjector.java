package li.yapp.sdk.features.atom.presentation.view;

import java.util.Map;

import gj.b_2;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

import qk.a_2;

/**
 * Fills the injected fields of an AtomFragment from providers; every injectMembers call pulls
 * fresh values from each provider.
 */
public final class AtomFragment_MembersInjector implements b_2<AtomFragment> {
    public final a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> buildersProvider;
    public final a_2<PermissionManager> permissionManagerProvider;
    public final a_2<AtomViewModel.Factory> viewModelFactoryProvider;

    public AtomFragment_MembersInjector(a_2<PermissionManager> permissionManagerProvider, a_2<AtomViewModel.Factory> viewModelFactoryProvider, a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> buildersProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.buildersProvider = buildersProvider;
    }

    public static b_2<AtomFragment> create(a_2<PermissionManager> permissionManagerProvider, a_2<AtomViewModel.Factory> viewModelFactoryProvider, a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> buildersProvider) {
        return new AtomFragment_MembersInjector(permissionManagerProvider, viewModelFactoryProvider, buildersProvider);
    }

    /**
     * The map is keyed by blueprint class and holds providers, so a builder is only created when a
     * blueprint of that class is rendered.
     */
    public static void injectBuilders(AtomFragment atomFragment, Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>> map) {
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
        // All three fields are set before the fragment can use them; the builders map is read
        // while rendering content.
        injectPermissionManager(atomFragment, this.permissionManagerProvider.get());
        injectViewModelFactory(atomFragment, this.viewModelFactoryProvider.get());
        injectBuilders(atomFragment, this.buildersProvider.get());
    }
}
