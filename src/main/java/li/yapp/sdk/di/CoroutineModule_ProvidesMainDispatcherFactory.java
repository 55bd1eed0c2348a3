package li.yapp.sdk.di;

import ao.c0_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * Factory for the main dispatcher; get() and the static method return the same kind of result.
 */
public final class CoroutineModule_ProvidesMainDispatcherFactory implements a_2 {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public c0_2 get() {
        return providesMainDispatcher(this.module);
    }

    public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesMainDispatcherFactory(coroutineModule);
    }

    /**
     * Static entry used by get(); the value is passed through k1_2.e before being handed back.
     */
    public static c0_2 providesMainDispatcher(CoroutineModule coroutineModule) {
        c0_2 providesMainDispatcher = coroutineModule.providesMainDispatcher();
        k1_2.e(providesMainDispatcher);
        return providesMainDispatcher;
    }
}
