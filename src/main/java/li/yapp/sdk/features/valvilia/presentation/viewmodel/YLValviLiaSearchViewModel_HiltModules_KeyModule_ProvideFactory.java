package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import com.google.crypto.tink.shaded.protobuf.k1_2;

/**
 * Provides the registration key for the search view model.
 */
public final class YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory implements qk.a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLValviLiaSearchViewModel_HiltModules.KeyModule.provide();
    // The key is checked before use so a bad value fails early.
    k1_2.e(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Lazily created singleton via the holder idiom.
     */
    public static final YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
