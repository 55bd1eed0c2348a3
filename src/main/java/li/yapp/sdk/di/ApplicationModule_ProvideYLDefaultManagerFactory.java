/*
 * Supplies a YLDefaultManager to the injection graph. get() pulls a Context from its provider and
 * passes it to ApplicationModule.provideYLDefaultManager, and it does this on every call with no
 * caching of its own. The static provideYLDefaultManager lets callers skip the provider and pass a
 * Context directly.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    @Override
    public YLDefaultManager get() {
        return provideYLDefaultManager(this.module, this.contextProvider.get());
    }

    public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_ProvideYLDefaultManagerFactory(applicationModule, provider);
    }

    public static YLDefaultManager provideYLDefaultManager(ApplicationModule applicationModule, Context context) {
        YLDefaultManager provideYLDefaultManager = applicationModule.provideYLDefaultManager(context);
        // A null from the module throws NullPointerException here, so callers never receive null.
        Preconditions.checkNotNullFromProvides(provideYLDefaultManager);
        return provideYLDefaultManager;
    }
}
