/*
 * Creates ScrollMenuDataMapper objects from an Android Context obtained through a provider.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class ScrollMenuDataMapper_Factory implements Provider {
    public final Provider<Context> contextProvider;

    public ScrollMenuDataMapper_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // app.model.Provider
    public ScrollMenuDataMapper get() {
        // Each get() builds a new mapper, and the Context is read from the provider at that moment
        // rather than when this factory was created.
        return newInstance(this.contextProvider.get());
    }

    public static ScrollMenuDataMapper_Factory create(Provider<Context> provider) {
        return new ScrollMenuDataMapper_Factory(provider);
    }

    public static ScrollMenuDataMapper newInstance(Context context) {
        return new ScrollMenuDataMapper(context);
    }
}
