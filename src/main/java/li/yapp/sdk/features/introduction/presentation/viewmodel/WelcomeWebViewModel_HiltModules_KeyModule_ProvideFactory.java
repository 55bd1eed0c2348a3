/*
 * Supplies WelcomeWebViewModel's string key by calling
 * WelcomeWebViewModel_HiltModules.KeyModule.provide() and rejecting a null result.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared stateless instance rather than building a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule returns a constant literal here, so the null check that follows passes every time.
    String key = WelcomeWebViewModel_HiltModules.KeyModule.provide();
    // Verifies the key returned by the module
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when INSTANCE is first accessed.
     */
    public static final WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
