/*
 * Creates YLCouponManager objects from a Context provider: get() asks the provider for a Context
 * on every call and passes it to newInstance, which calls the constructor, so repeated calls yield
 * separate managers.
 */
package li.yapp.sdk.features.coupon.domain;

import android.content.Context;

import javax.inject.Provider;

public final class YLCouponManager_Factory implements Provider<YLCouponManager> {
  public final Provider<Context> contextProvider;

  public YLCouponManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YLCouponManager get() {
    return newInstance(contextProvider.get());
  }

  public static YLCouponManager_Factory create(Provider<Context> contextProvider) {
    return new YLCouponManager_Factory(contextProvider);
  }

  public static YLCouponManager newInstance(Context context) {
    return new YLCouponManager(context);
  }
}
