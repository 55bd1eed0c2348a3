package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import qk.a_2;

/**
 * Creates a new InputDateComponentValidator on each get(), taking the Application from the
 * provider at that moment.
 */
public final class InputDateComponentValidator_Factory implements a_2<InputDateComponentValidator> {
  public final a_2<Application> applicationProvider;

  public InputDateComponentValidator_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputDateComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputDateComponentValidator_Factory create(
      a_2<Application> applicationProvider) {
    return new InputDateComponentValidator_Factory(applicationProvider);
  }

  /**
   * Direct construction path for when the Application is already available.
   */
  public static InputDateComponentValidator newInstance(Application application) {
    return new InputDateComponentValidator(application);
  }
}
