package li.yapp.sdk.features.coupon.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLCouponViewModel.
 */
public final class YLCouponViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLCouponViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLCouponViewModel vm);
  }
}
