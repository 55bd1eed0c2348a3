/*
 * Produces BillingClientMapper objects for injection by pulling a Context and a
 * BillingClientSecurity from the two held providers on each get and passing them to the
 * constructor through newInstance.
 */
package li.yapp.sdk.core.support;

import android.content.Context;

import javax.inject.Provider;

public final class BillingClientMapper_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<BillingClientSecurity> securityProvider;

  public BillingClientMapper_Factory(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    this.contextProvider = contextProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public BillingClientMapper get() {
    // Both providers are queried on every call, context first, so each get builds a new mapper.
    return newInstance(contextProvider.get(), securityProvider.get());
  }

  public static BillingClientMapper_Factory create(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    return new BillingClientMapper_Factory(contextProvider, securityProvider);
  }

  /**
   * Usable directly when the caller already holds both arguments, bypassing the providers.
   */
  public static BillingClientMapper newInstance(Context context, BillingClientSecurity security) {
    return new BillingClientMapper(context, security);
  }
}
