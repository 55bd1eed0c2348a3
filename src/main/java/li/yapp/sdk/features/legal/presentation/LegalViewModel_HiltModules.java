package li.yapp.sdk.features.legal.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for LegalViewModel.
 */
public final class LegalViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.legal.presentation.LegalViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that LegalViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(LegalViewModel vm);
  }
}
