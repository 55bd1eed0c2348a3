package li.yapp.sdk.features.introduction.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for WelcomeActivityViewModel.
 */
public final class WelcomeActivityViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that WelcomeActivityViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(WelcomeActivityViewModel vm);
  }
}
