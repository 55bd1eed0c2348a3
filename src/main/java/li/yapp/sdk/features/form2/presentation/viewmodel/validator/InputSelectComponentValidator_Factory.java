package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import qk.a_2;

/**
 * Creates a new InputSelectComponentValidator on each get(); the Application is resolved only when
 * needed.
 */
public final class InputSelectComponentValidator_Factory implements a_2<InputSelectComponentValidator> {
  public final a_2<Application> applicationProvider;

  public InputSelectComponentValidator_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputSelectComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputSelectComponentValidator_Factory create(
      a_2<Application> applicationProvider) {
    return new InputSelectComponentValidator_Factory(applicationProvider);
  }

  /**
   * Direct construction path used when the Application is already at hand.
   */
  public static InputSelectComponentValidator newInstance(Application application) {
    return new InputSelectComponentValidator(application);
  }
}
