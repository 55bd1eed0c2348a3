/*
 * Supplies LegalViewModel's string key by calling LegalViewModel_HiltModules.KeyModule.provide()
 * and failing fast if that returns null.
 */
package li.yapp.sdk.features.legal.presentation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() call returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LegalViewModel_HiltModules.KeyModule.provide();
    // Verifies the key returned by the module
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM on the first access to INSTANCE.
     */
    public static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
