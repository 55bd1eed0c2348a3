/*
 * Creates InputDateComponentValidator objects for dependency injection by taking the Application
 * from a provider and handing it to the validator's constructor. create() wraps a provider in a
 * new factory, and newInstance builds a validator directly from an Application.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import javax.inject.Provider;

public final class InputDateComponentValidator_Factory implements Provider<InputDateComponentValidator> {
  public final Provider<Application> applicationProvider;

  public InputDateComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputDateComponentValidator get() {
    // Each get() builds a new validator. Whether one instance is shared depends on how this
    // factory is bound, not on this method.
    return newInstance(applicationProvider.get());
  }

  public static InputDateComponentValidator_Factory create(
      Provider<Application> applicationProvider) {
    return new InputDateComponentValidator_Factory(applicationProvider);
  }

  public static InputDateComponentValidator newInstance(Application application) {
    return new InputDateComponentValidator(application);
  }
}
