/*
 * Builds Form2ViewModel instances for dependency injection. The constructor stores one
 * javax.inject Provider for each view-model dependency. get() pulls a value from each of the nine
 * providers and passes them to newInstance, which calls the view-model constructor directly.
 * create() is a static route to the constructor, and newInstance can be called on its own when the
 * dependencies are already resolved.
 */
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

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is built until get() runs. Whether
 * get() hands out shared or fresh dependencies depends entirely on each provider's own scoping.
 */
public final class Form2ViewModel_Factory implements Provider<Form2ViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<InputTextComponentValidator> inputTextValidatorProvider;

  public final Provider<InputSelectComponentValidator> inputSelectValidatorProvider;

  public final Provider<InputDateComponentValidator> inputDateValidatorProvider;

  public final Provider<Form2Repository> form2RepositoryProvider;

  public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  /**
   * The parameter order must stay the same here, in create() and in newInstance, because each of
   * them passes values positionally down this chain into the Form2ViewModel constructor.
   */
  public Form2ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InputTextComponentValidator> inputTextValidatorProvider,
      Provider<InputSelectComponentValidator> inputSelectValidatorProvider,
      Provider<InputDateComponentValidator> inputDateValidatorProvider,
      Provider<Form2Repository> form2RepositoryProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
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
    // Every call asks all nine providers again and creates a new Form2ViewModel. The providers are
    // read left to right, so any provider whose get() has side effects runs in that order.
    return newInstance(applicationProvider.get(), inputTextValidatorProvider.get(), inputSelectValidatorProvider.get(), inputDateValidatorProvider.get(), form2RepositoryProvider.get(), webFormAutoCompleteRepositoryProvider.get(), locationRepositoryProvider.get(), defaultManagerProvider.get(), cookieManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters, returning a new factory
   * around the given providers.
   */
  public static Form2ViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InputTextComponentValidator> inputTextValidatorProvider,
      Provider<InputSelectComponentValidator> inputSelectValidatorProvider,
      Provider<InputDateComponentValidator> inputDateValidatorProvider,
      Provider<Form2Repository> form2RepositoryProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new Form2ViewModel_Factory(applicationProvider, inputTextValidatorProvider, inputSelectValidatorProvider, inputDateValidatorProvider, form2RepositoryProvider, webFormAutoCompleteRepositoryProvider, locationRepositoryProvider, defaultManagerProvider, cookieManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching the
   * providers. get() goes through here, so a change to the view-model constructor has to be
   * mirrored in this signature, in the fields, and in the constructor and create() of this
   * factory.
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
