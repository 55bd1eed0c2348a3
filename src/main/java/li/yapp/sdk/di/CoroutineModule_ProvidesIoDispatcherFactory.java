/*
 * Supplies the IO CoroutineDispatcher by calling CoroutineModule.providesIoDispatcher each time
 * get() runs, with nothing cached here.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesIoDispatcherFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesIoDispatcher(this.module);
    }

    public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesIoDispatcherFactory(coroutineModule);
    }

    /**
     * Callers that already hold the module can use this without a factory instance. The result is
     * null-checked the same way as through get() and fails with NullPointerException if null.
     */
    public static CoroutineDispatcher providesIoDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesIoDispatcher = coroutineModule.providesIoDispatcher();
        Preconditions.checkNotNullFromProvides(providesIoDispatcher);
        return providesIoDispatcher;
    }
}
