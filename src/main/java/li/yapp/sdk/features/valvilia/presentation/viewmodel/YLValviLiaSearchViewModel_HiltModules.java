package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLValviLiaSearchViewModel.
 */
public final class YLValviLiaSearchViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLValviLiaSearchViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLValviLiaSearchViewModel vm);
  }
}
