package li.yapp.sdk.features.shop.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLShopViewModel.
 */
public final class YLShopViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLShopViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLShopViewModel vm);
  }
}
