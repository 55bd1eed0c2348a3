/*
 * Supplies the string key from the view model's Hilt key module through a single shared provider
 * instance, checking that it is not null.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide();
    // A null key from the module fails here with an exception instead of reaching the binding.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
