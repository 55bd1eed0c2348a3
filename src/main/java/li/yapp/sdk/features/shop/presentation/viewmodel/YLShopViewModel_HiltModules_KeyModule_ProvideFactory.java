/*
 * Provides the string key under which Hilt registers YLShopViewModel, through a stateless
 * singleton factory. Both get and provide delegate to
 * YLShopViewModel_HiltModules.KeyModule.provide and reject a null result.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class YLShopViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLShopViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returned null, since a non-nullable provides method must yield a value.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class defers creating the singleton until create is first called.
   */
  public static final class InstanceHolder {
    public static final YLShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
