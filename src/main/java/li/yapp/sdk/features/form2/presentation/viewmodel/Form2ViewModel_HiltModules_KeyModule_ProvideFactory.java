/*
 * Supplies the string key returned by Form2ViewModel_HiltModules.KeyModule as a single shared
 * Provider<String>, whose get() and static provide() give the same value.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = Form2ViewModel_HiltModules.KeyModule.provide();
    // Dagger's Preconditions throws here if KeyModule.provide() returned null, so a null key never
    // reaches the injection graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder delays building the single instance until create() first reads INSTANCE. JVM
   * class initialisation then runs that creation once, even when several threads call create().
   */
  public static final class InstanceHolder {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
