/*
 * Builds RequestCacheObservable instances for injection: get pulls an OkHttpClient from the held
 * provider on every call and passes it to newInstance, so each get yields a new object.
 */
package li.yapp.sdk.core.rx.request;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RequestCacheObservable_Factory implements Provider {
  public final Provider<OkHttpClient> requestCacheProvider;

  public RequestCacheObservable_Factory(Provider<OkHttpClient> requestCacheProvider) {
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public RequestCacheObservable get() {
    // No caching here; whether instances share one client depends on the provider passed in.
    return newInstance(requestCacheProvider.get());
  }

  public static RequestCacheObservable_Factory create(Provider<OkHttpClient> requestCacheProvider) {
    return new RequestCacheObservable_Factory(requestCacheProvider);
  }

  public static RequestCacheObservable newInstance(OkHttpClient requestCache) {
    return new RequestCacheObservable(requestCache);
  }
}
