package li.yapp.sdk.analytics;

import android.content.res.Resources;

import li.yapp.sdk.config.YLDefaultManager;

/**
 * Supplies a new FirebaseAnalyticsProxy on each get call, built from whatever the two providers
 * return at that moment.
 */
public final class FirebaseAnalyticsProxy_Factory implements qk.a_2<FirebaseAnalyticsProxy> {
  public final qk.a_2<Resources> resourcesProvider;

  public final qk.a_2<YLDefaultManager> defaultManagerProvider;

  public FirebaseAnalyticsProxy_Factory(qk.a_2<Resources> resourcesProvider,
      qk.a_2<YLDefaultManager> defaultManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public FirebaseAnalyticsProxy get() {
    // Both providers are asked on every call, so scoping of the resources or default manager is
    // decided by the providers, not here.
    return newInstance(resourcesProvider.get(), defaultManagerProvider.get());
  }

  public static FirebaseAnalyticsProxy_Factory create(qk.a_2<Resources> resourcesProvider,
      qk.a_2<YLDefaultManager> defaultManagerProvider) {
    return new FirebaseAnalyticsProxy_Factory(resourcesProvider, defaultManagerProvider);
  }

  /**
   * Builds the proxy directly from ready values, with no providers involved.
   */
  public static FirebaseAnalyticsProxy newInstance(Resources resources,
      YLDefaultManager defaultManager) {
    return new FirebaseAnalyticsProxy(resources, defaultManager);
  }
}
