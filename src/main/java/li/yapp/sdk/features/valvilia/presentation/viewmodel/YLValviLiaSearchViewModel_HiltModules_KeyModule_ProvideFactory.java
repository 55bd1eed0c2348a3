/*
 * Exposes the search view model's Hilt key as a Provider of String; create always returns the one
 * holder instance, and provide reads the key from the key module.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLValviLiaSearchViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key from the module by throwing.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
