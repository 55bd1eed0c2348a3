/*
 * Supplies the application CoroutineScope by asking CoroutineModule for it on every get(). This
 * factory holds only the module and keeps no scope itself, so whether callers share one scope
 * depends on the module.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public CoroutineScope get() {
        return provideApplicationCoroutineScope(this.module);
    }

    public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(coroutineModule);
    }

    public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule coroutineModule) {
        CoroutineScope provideApplicationCoroutineScope = coroutineModule.provideApplicationCoroutineScope();
        // Throws NullPointerException if the module returned null, so a missing scope fails here
        // rather than where it is used.
        Preconditions.checkNotNullFromProvides(provideApplicationCoroutineScope);
        return provideApplicationCoroutineScope;
    }
}
