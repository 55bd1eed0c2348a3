package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;

import qk.a_2;

/**
 * Builds a Form2ViewModel from nine providers; a fresh instance is made on every get(), so any
 * sharing or scoping comes from the providers passed in, not from this class.
 */
public final class Form2ViewModel_Factory implements a_2<Form2ViewModel> {
  public final a_2<Application> applicationProvider;

  public final a_2<InputTextComponentValidator> inputTextValidatorProvider;

  public final a_2<InputSelectComponentValidator> inputSelectValidatorProvider;

  public final a_2<InputDateComponentValidator> inputDateValidatorProvider;

  public final a_2<Form2Repository> form2RepositoryProvider;

  public final a_2<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  public final a_2<LocationRepository> locationRepositoryProvider;

  public final a_2<YLDefaultManager> defaultManagerProvider;

  public final a_2<CookieManager> cookieManagerProvider;

  public Form2ViewModel_Factory(a_2<Application> applicationProvider,
      a_2<InputTextComponentValidator> inputTextValidatorProvider,
      a_2<InputSelectComponentValidator> inputSelectValidatorProvider,
      a_2<InputDateComponentValidator> inputDateValidatorProvider,
      a_2<Form2Repository> form2RepositoryProvider,
      a_2<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<YLDefaultManager> defaultManagerProvider,
      a_2<CookieManager> cookieManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.inputTextValidatorProvider = inputTextValidatorProvider;
    this.inputSelectValidatorProvider = inputSelectValidatorProvider;
    this.inputDateValidatorProvider = inputDateValidatorProvider;
    this.form2RepositoryProvider = form2RepositoryProvider;
    this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public Form2ViewModel get() {
    // Each provider is asked once per call and the results are passed in the same order as the
    // Form2ViewModel constructor; reordering arguments here or in newInstance must stay in step
    // with that constructor.
    return newInstance(applicationProvider.get(), inputTextValidatorProvider.get(), inputSelectValidatorProvider.get(), inputDateValidatorProvider.get(), form2RepositoryProvider.get(), webFormAutoCompleteRepositoryProvider.get(), locationRepositoryProvider.get(), defaultManagerProvider.get(), cookieManagerProvider.get());
  }

  /**
   * Static entry point that just wraps the constructor, so callers need not touch the constructor
   * directly.
   */
  public static Form2ViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<InputTextComponentValidator> inputTextValidatorProvider,
      a_2<InputSelectComponentValidator> inputSelectValidatorProvider,
      a_2<InputDateComponentValidator> inputDateValidatorProvider,
      a_2<Form2Repository> form2RepositoryProvider,
      a_2<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<YLDefaultManager> defaultManagerProvider,
      a_2<CookieManager> cookieManagerProvider) {
    return new Form2ViewModel_Factory(applicationProvider, inputTextValidatorProvider, inputSelectValidatorProvider, inputDateValidatorProvider, form2RepositoryProvider, webFormAutoCompleteRepositoryProvider, locationRepositoryProvider, defaultManagerProvider, cookieManagerProvider);
  }

  /**
   * Creates the view model from already-resolved dependencies, bypassing the providers; useful
   * where the values are at hand.
   */
  public static Form2ViewModel newInstance(Application application,
      InputTextComponentValidator inputTextValidator,
      InputSelectComponentValidator inputSelectValidator,
      InputDateComponentValidator inputDateValidator, Form2Repository form2Repository,
      WebFormAutoCompleteRepository webFormAutoCompleteRepository,
      LocationRepository locationRepository, YLDefaultManager defaultManager,
      CookieManager cookieManager) {
    return new Form2ViewModel(application, inputTextValidator, inputSelectValidator, inputDateValidator, form2Repository, webFormAutoCompleteRepository, locationRepository, defaultManager, cookieManager);
  }
}
