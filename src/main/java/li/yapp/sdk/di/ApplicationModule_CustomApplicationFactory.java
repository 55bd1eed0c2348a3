/*
 * Supplies the BaseApplication that ApplicationModule derives from the Application given by
 * applicationProvider. get fetches the Application afresh on each call and delegates to the static
 * customApplication, which wraps the module method with a null check. This factory stores only the
 * module and the provider.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.BaseApplication;

import javax.inject.Provider;

public final class ApplicationModule_CustomApplicationFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    BaseApplication customApplication = instance.customApplication(application);
    // Throws NullPointerException when the module method yields null, so callers never receive a
    // null BaseApplication.
    Preconditions.checkNotNullFromProvides(customApplication);
    return customApplication;
  }
}
