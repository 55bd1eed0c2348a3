/*
 * Fills the router field of a YLCouponDetailFragment: injectMembers() takes a Router from the
 * stored provider on each call and assigns it through injectRouter, which writes the field
 * directly.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import li.yapp.sdk.core.presentation.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YLCouponDetailFragment_MembersInjector implements MembersInjector<YLCouponDetailFragment> {
  public final Provider<Router> routerProvider;

  public YLCouponDetailFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCouponDetailFragment> create(Provider<Router> routerProvider) {
    return new YLCouponDetailFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCouponDetailFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain field assignment with no null check; the router field must be accessible from this
   * package.
   */
  public static void injectRouter(YLCouponDetailFragment instance, Router router) {
    instance.router = router;
  }
}
