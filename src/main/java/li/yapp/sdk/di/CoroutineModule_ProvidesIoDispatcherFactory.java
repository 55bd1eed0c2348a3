package li.yapp.sdk.di;

import ao.c0_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * Factory for the IO dispatcher; like the other dispatcher factories it keeps no cached value of
 * its own.
 */
public final class CoroutineModule_ProvidesIoDispatcherFactory implements a_2 {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    @Override
    public c0_2 get() {
        return providesIoDispatcher(this.module);
    }

    public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesIoDispatcherFactory(coroutineModule);
    }

    /**
     * Each call goes back to the module, so identity of the returned dispatcher is up to
     * CoroutineModule.
     */
    public static c0_2 providesIoDispatcher(CoroutineModule coroutineModule) {
        c0_2 providesIoDispatcher = coroutineModule.providesIoDispatcher();
        k1_2.e(providesIoDispatcher);
        return providesIoDispatcher;
    }
}
