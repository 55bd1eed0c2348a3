/*
 * Supplies YLPrSearchActivityResultCallback objects: get() reads a Router from the stored provider
 * and hands it to the constructor through newInstance(), while create() only wraps a provider.
 */
package li.yapp.sdk.features.news.presentation;

import li.yapp.sdk.core.presentation.Router;

import javax.inject.Provider;

public final class YLPrSearchActivityResultCallback_Factory implements Provider {
  public final Provider<Router> routerProvider;

  public YLPrSearchActivityResultCallback_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public YLPrSearchActivityResultCallback get() {
    // A new callback is built on every call; the router provider decides whether the router itself
    // is shared.
    return newInstance(routerProvider.get());
  }

  public static YLPrSearchActivityResultCallback_Factory create(Provider<Router> routerProvider) {
    return new YLPrSearchActivityResultCallback_Factory(routerProvider);
  }

  public static YLPrSearchActivityResultCallback newInstance(Router router) {
    return new YLPrSearchActivityResultCallback(router);
  }
}
