/*
 * Supplies the string key for the notification view model by delegating to KeyModule.provide and
 * rejecting a null result. create always returns the one shared instance held in the nested holder
 * class.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLNotificationViewModel_HiltModules.KeyModule.provide();
    // Throws right away if the module returns null, rather than handing null on to the consumer.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class loads on first access to INSTANCE, so the shared factory is created lazily.
   */
  public static final class InstanceHolder {
    public static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
