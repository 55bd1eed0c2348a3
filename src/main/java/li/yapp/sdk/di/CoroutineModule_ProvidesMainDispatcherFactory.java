/*
 * Supplies the main CoroutineDispatcher: create() binds a CoroutineModule, and each get() forwards
 * to the static providesMainDispatcher, which asks the module again.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesMainDispatcherFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesMainDispatcher(this.module);
    }

    public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesMainDispatcherFactory(coroutineModule);
    }

    public static CoroutineDispatcher providesMainDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesMainDispatcher = coroutineModule.providesMainDispatcher();
        // Rejects a null from the module with a NullPointerException, so the returned dispatcher
        // is never null.
        Preconditions.checkNotNullFromProvides(providesMainDispatcher);
        return providesMainDispatcher;
    }
}
