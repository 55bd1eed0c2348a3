/*
 * Supplies the default CoroutineDispatcher from CoroutineModule. get() and the static
 * providesDefaultDispatcher take the same path, with get() only supplying the stored module.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesDefaultDispatcher(this.module);
    }

    public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesDefaultDispatcherFactory(coroutineModule);
    }

    public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesDefaultDispatcher = coroutineModule.providesDefaultDispatcher();
        // A null dispatcher from the module becomes a NullPointerException here instead of being
        // passed on to code that launches coroutines on it.
        Preconditions.checkNotNullFromProvides(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }
}
