/*
 * Provides the string key produced by the view model's Hilt key module. The factory holds no
 * state, so create() always returns one shared instance, built through a holder class the first
 * time it is needed.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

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
        // A null key from the module raises an error here rather than reaching callers.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        public static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
