/*
 * Supplies the String key that KeyModule provides for YLPrSearchViewModel, through one shared
 * factory instance that holds no state.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLPrSearchViewModel_HiltModules.KeyModule.provide();
    // Throws if the module's provide() returns null, so callers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, so every create() call returns this same
     * factory.
     */
    public static final YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
