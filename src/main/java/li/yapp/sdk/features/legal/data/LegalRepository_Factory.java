/*
 * Creates LegalRepository objects from a YLService provider. get() fetches a service on every call
 * and hands it to newInstance(), which calls the constructor directly. create() only wraps the
 * given provider.
 */
package li.yapp.sdk.features.legal.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class LegalRepository_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public LegalRepository_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LegalRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static LegalRepository_Factory create(Provider<YLService> serviceProvider) {
    return new LegalRepository_Factory(serviceProvider);
  }

  public static LegalRepository newInstance(YLService service) {
    return new LegalRepository(service);
  }
}
