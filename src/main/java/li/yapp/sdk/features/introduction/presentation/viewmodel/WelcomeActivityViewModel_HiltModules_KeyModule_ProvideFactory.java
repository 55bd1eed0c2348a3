/*
 * Supplies the string key for WelcomeActivityViewModel by calling the KeyModule's provide() and
 * rejecting a null result before returning it.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create() hands out the single shared instance instead of
    // making a new one.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WelcomeActivityViewModel_HiltModules.KeyModule.provide();
    // Verifies the key returned by the module
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance lazily, when INSTANCE is first accessed, and class
     * initialization makes that creation happen only once across threads.
     */
    public static final WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
