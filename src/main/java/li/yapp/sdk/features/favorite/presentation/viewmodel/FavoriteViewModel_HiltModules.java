package li.yapp.sdk.features.favorite.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for FavoriteViewModel.
 */
public final class FavoriteViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that FavoriteViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(FavoriteViewModel vm);
  }
}
