package li.yapp.sdk.features.shop.presentation.viewmodel;

import com.google.crypto.tink.shaded.protobuf.k1_2;

/**
 * Provides the map key string for YLShopViewModel; every call yields the same key.
 */
public final class YLShopViewModel_HiltModules_KeyModule_ProvideFactory implements qk.a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance, created lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLShopViewModel_HiltModules.KeyModule.provide();
    // Checks the key before returning it.
    k1_2.e(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
