/*
 * Supplies the WebView CookieManager from ApplicationModule's no-argument method. get forwards to
 * the static provideCookieManager, which calls the module method and checks the result against
 * null.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCookieManagerFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    // A null manager from the module causes NullPointerException here.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
