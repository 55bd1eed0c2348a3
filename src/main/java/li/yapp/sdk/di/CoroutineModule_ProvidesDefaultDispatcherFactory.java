package li.yapp.sdk.di;

import ao.c0_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * Factory for the default dispatcher; it holds only the module and takes no other dependencies.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements a_2 {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public c0_2 get() {
        return providesDefaultDispatcher(this.module);
    }

    public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesDefaultDispatcherFactory(coroutineModule);
    }

    /**
     * Shared by get() and direct callers so both pass the result through k1_2.e before returning
     * it.
     */
    public static c0_2 providesDefaultDispatcher(CoroutineModule coroutineModule) {
        c0_2 providesDefaultDispatcher = coroutineModule.providesDefaultDispatcher();
        k1_2.e(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }
}
