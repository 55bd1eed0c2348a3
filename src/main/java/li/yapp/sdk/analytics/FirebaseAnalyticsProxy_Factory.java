/*
 * Builds FirebaseAnalyticsProxy objects. The instance form pulls one Resources and one
 * YLDefaultManager from its providers on each get(). The static newInstance builds the proxy
 * directly from values the caller already holds.
 */
package li.yapp.sdk.analytics;

import android.content.res.Resources;

import li.yapp.sdk.config.YLDefaultManager;
import javax.inject.Provider;

public final class FirebaseAnalyticsProxy_Factory implements Provider<FirebaseAnalyticsProxy> {
  /**
   * Asked anew on every get(), so whether the Resources is shared between proxies depends on how
   * this provider is scoped.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public FirebaseAnalyticsProxy_Factory(Provider<Resources> resourcesProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public FirebaseAnalyticsProxy get() {
    // Each call builds a new proxy, and nothing is cached here.
    return newInstance(resourcesProvider.get(), defaultManagerProvider.get());
  }

  public static FirebaseAnalyticsProxy_Factory create(Provider<Resources> resourcesProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new FirebaseAnalyticsProxy_Factory(resourcesProvider, defaultManagerProvider);
  }

  public static FirebaseAnalyticsProxy newInstance(Resources resources,
      YLDefaultManager defaultManager) {
    return new FirebaseAnalyticsProxy(resources, defaultManager);
  }
}
