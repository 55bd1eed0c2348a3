/*
 * KeyModule.provide returns the view model's fully qualified class name as a string key, and
 * BindsModule only declares Form2ViewModel bound as a ViewModel.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for Form2ViewModel.
 */
public final class Form2ViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(Form2ViewModel vm);
  }
}
