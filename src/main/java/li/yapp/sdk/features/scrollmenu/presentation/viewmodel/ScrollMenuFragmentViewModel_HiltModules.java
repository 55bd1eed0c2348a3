package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for ScrollMenuFragmentViewModel.
 */
public final class ScrollMenuFragmentViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that ScrollMenuFragmentViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(ScrollMenuFragmentViewModel vm);
  }
}
