/*
 * Creates InputSelectComponentValidator objects for dependency injection. get() resolves the
 * Application through the stored provider and builds the validator with it, while newInstance
 * accepts an Application that is already resolved and create() wraps a provider in a new factory.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import javax.inject.Provider;

public final class InputSelectComponentValidator_Factory implements Provider<InputSelectComponentValidator> {
  public final Provider<Application> applicationProvider;

  public InputSelectComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputSelectComponentValidator get() {
    // A fresh validator comes back from each call, and the Application provider is queried every
    // time.
    return newInstance(applicationProvider.get());
  }

  public static InputSelectComponentValidator_Factory create(
      Provider<Application> applicationProvider) {
    return new InputSelectComponentValidator_Factory(applicationProvider);
  }

  public static InputSelectComponentValidator newInstance(Application application) {
    return new InputSelectComponentValidator(application);
  }
}
