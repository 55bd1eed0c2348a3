/*
 * Supplies Router instances configured with a Gson object. The provider is held until get runs.
 * Then newInstance passes the resolved Gson to a new Router on each call.
 */
package li.yapp.sdk.core.presentation;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class Router_Factory implements Provider<Router> {
  public final Provider<Gson> gsonProvider;

  public Router_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Router get() {
    return newInstance(gsonProvider.get());
  }

  public static Router_Factory create(Provider<Gson> gsonProvider) {
    return new Router_Factory(gsonProvider);
  }

  public static Router newInstance(Gson gson) {
    return new Router(gson);
  }
}
