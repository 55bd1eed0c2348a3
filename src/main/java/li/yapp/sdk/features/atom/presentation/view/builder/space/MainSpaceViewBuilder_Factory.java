/*
 * Supplies MainSpaceViewBuilder instances through the javax.inject Provider contract. The factory
 * holds a provider for the map from blueprint class to builder provider. Each get call fetches
 * that map and builds a new builder from it, and nothing is cached. newInstance lets a caller skip
 * the provider and pass a map directly.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

import javax.inject.Provider;

public final class MainSpaceViewBuilder_Factory implements Provider {
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> viewBuilderMapProvider;

    public MainSpaceViewBuilder_Factory(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> provider) {
        this.viewBuilderMapProvider = provider;
    }

    public static MainSpaceViewBuilder_Factory create(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map) {
        return new MainSpaceViewBuilder(map);
    }

    @Override
    public MainSpaceViewBuilder get() {
        return newInstance(this.viewBuilderMapProvider.get());
    }
}
