package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import app.model.Provider;

/**
 * Supplies the key string from KeyModule. It is a stateless singleton held in InstanceHolder, so
 * it is created lazily when the class is first used.
 */
public final class ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override // app.model.Provider
    public String get() {
        return provide();
    }

    public static ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide();
        // Checks the provided key before returning it, so callers never receive an unchecked
        // value.
        k1_2.e(key);
        return key;
    }

    public static final class InstanceHolder {
        public static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
