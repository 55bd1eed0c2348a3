/*
 * Supplies CarouselBlockViewBuilder objects for Dagger. Each builder is constructed with the map
 * from ViewBlueprint classes to ComposableBuilder providers, the same map type injected into
 * AtomFragment. create() only wraps the map provider, and the map is taken from it when get()
 * runs.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

import javax.inject.Provider;

public final class CarouselBlockViewBuilder_Factory implements Provider {
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> mapProvider;

    public CarouselBlockViewBuilder_Factory(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static CarouselBlockViewBuilder_Factory create(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> mapProvider) {
        return new CarouselBlockViewBuilder_Factory(mapProvider);
    }

    public static CarouselBlockViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map) {
        return new CarouselBlockViewBuilder(map);
    }

    @Override
    public CarouselBlockViewBuilder get() {
        // The map is fetched from the provider on every get(), so each new builder receives
        // whatever map the provider returns at that moment.
        return newInstance(this.mapProvider.get());
    }
}
