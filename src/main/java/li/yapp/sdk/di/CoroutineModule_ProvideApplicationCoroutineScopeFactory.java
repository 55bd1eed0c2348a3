package li.yapp.sdk.di;

import ao.g0_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * Factory for the application coroutine scope; it has no providers because the module method takes
 * no arguments.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements a_2 {
    public final CoroutineModule module;

    public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public g0_2 get() {
        return provideApplicationCoroutineScope(this.module);
    }

    public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(coroutineModule);
    }

    /**
     * Every call asks the module again; whether the same scope comes back depends on
     * CoroutineModule alone.
     */
    public static g0_2 provideApplicationCoroutineScope(CoroutineModule coroutineModule) {
        g0_2 provideApplicationCoroutineScope = coroutineModule.provideApplicationCoroutineScope();
        // The value goes through k1_2.e before it is returned, on both paths.
        k1_2.e(provideApplicationCoroutineScope);
        return provideApplicationCoroutineScope;
    }
}
