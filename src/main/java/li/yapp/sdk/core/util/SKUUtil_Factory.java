/*
 * Builds SKUUtil objects for injection, pulling a YLDefaultManager from the held provider on each
 * get and passing it to the constructor.
 */
package li.yapp.sdk.core.util;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class SKUUtil_Factory implements Provider {
  public final Provider<YLDefaultManager> managerProvider;

  public SKUUtil_Factory(Provider<YLDefaultManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SKUUtil get() {
    return newInstance(managerProvider.get());
  }

  public static SKUUtil_Factory create(Provider<YLDefaultManager> managerProvider) {
    return new SKUUtil_Factory(managerProvider);
  }

  /**
   * Lets a caller that already holds a manager build the object without a provider.
   */
  public static SKUUtil newInstance(YLDefaultManager manager) {
    return new SKUUtil(manager);
  }
}
