/*
 * Supplies HorizontalScrollBlockViewBuilder objects for Dagger. get() reads the
 * ViewBlueprint-to-builder-provider map from the held provider and passes it to newInstance. Every
 * call therefore yields a separate builder over the map current at that call, and create() does
 * not touch the provider.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

import javax.inject.Provider;

public final class HorizontalScrollBlockViewBuilder_Factory implements Provider {
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> mapProvider;

    public HorizontalScrollBlockViewBuilder_Factory(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static HorizontalScrollBlockViewBuilder_Factory create(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> mapProvider) {
        return new HorizontalScrollBlockViewBuilder_Factory(mapProvider);
    }

    /**
     * The map is handed to the constructor as given, with no copy or check for empty or null.
     */
    public static HorizontalScrollBlockViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map) {
        return new HorizontalScrollBlockViewBuilder(map);
    }

    @Override
    public HorizontalScrollBlockViewBuilder get() {
        return newInstance(this.mapProvider.get());
    }
}
