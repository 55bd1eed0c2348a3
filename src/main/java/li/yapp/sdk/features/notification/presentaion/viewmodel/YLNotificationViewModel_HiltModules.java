package li.yapp.sdk.features.notification.presentaion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLNotificationViewModel.
 */
public final class YLNotificationViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLNotificationViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLNotificationViewModel vm);
  }
}
