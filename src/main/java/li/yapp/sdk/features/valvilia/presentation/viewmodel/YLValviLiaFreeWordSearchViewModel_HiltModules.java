package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLValviLiaFreeWordSearchViewModel.
 */
public final class YLValviLiaFreeWordSearchViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLValviLiaFreeWordSearchViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLValviLiaFreeWordSearchViewModel vm);
  }
}
