package li.yapp.sdk.features.news.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLPrSearchViewModel.
 */
public final class YLPrSearchViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLPrSearchViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLPrSearchViewModel vm);
  }
}
