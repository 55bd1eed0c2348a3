/*
 * Creates InputTextComponentValidator objects for dependency injection. The stored provider yields
 * the Application on each get(), which is passed through newInstance to the validator's
 * constructor. create() offers a static way to build the factory from a provider.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import javax.inject.Provider;

public final class InputTextComponentValidator_Factory implements Provider<InputTextComponentValidator> {
  public final Provider<Application> applicationProvider;

  public InputTextComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputTextComponentValidator get() {
    // No caching happens here, so every call constructs a separate validator with the Application
    // supplied at that moment.
    return newInstance(applicationProvider.get());
  }

  public static InputTextComponentValidator_Factory create(
      Provider<Application> applicationProvider) {
    return new InputTextComponentValidator_Factory(applicationProvider);
  }

  public static InputTextComponentValidator newInstance(Application application) {
    return new InputTextComponentValidator(application);
  }
}
