/*
 * Produces BillingClientSecurity objects, which need no dependencies, through one shared factory.
 */
package li.yapp.sdk.core.support;

import javax.inject.Provider;

public final class BillingClientSecurity_Factory implements Provider {
  @Override
  public BillingClientSecurity get() {
    // The factory is shared, but each get still builds a new object.
    return newInstance();
  }

  public static BillingClientSecurity_Factory create() {
    // The holder class creates its instance lazily when first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BillingClientSecurity newInstance() {
    return new BillingClientSecurity();
  }

  public static final class InstanceHolder {
    public static final BillingClientSecurity_Factory INSTANCE = new BillingClientSecurity_Factory();
  }
}
