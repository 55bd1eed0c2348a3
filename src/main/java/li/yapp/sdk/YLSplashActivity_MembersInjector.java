/*
 * Fills six dependency fields of a YLSplashActivity from Dagger providers. The constructor, or
 * create, stores the providers. injectMembers reads each provider once per call and passes the
 * value to a static setter that assigns the field directly, so those fields must be visible within
 * li.yapp.sdk.
 */
package li.yapp.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

import okhttp3.OkHttpClient;

public final class YLSplashActivity_MembersInjector implements MembersInjector<YLSplashActivity> {
  /**
   * Providers are not called until injectMembers, so building this injector creates no dependency.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public YLSplashActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<YLSplashActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider) {
    return new YLSplashActivity_MembersInjector(okHttpClientProvider, authenticationManagerProvider, requestCacheObservableProvider, welcomeUseCaseProvider, activationManagerProvider, firebaseCloudMessagingUseCaseProvider);
  }

  /**
   * The setters run in field order and are independent of each other. A provider that throws
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(YLSplashActivity instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectWelcomeUseCase(instance, welcomeUseCaseProvider.get());
    // The ActivationManager value goes to the field named activationCodeManager, through
    // injectActivationCodeManager.
    injectActivationCodeManager(instance, activationManagerProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
  }

  /**
   * Public and static, so this single field can be set without building the injector.
   */
  public static void injectActivationCodeManager(YLSplashActivity instance,
      ActivationManager activationCodeManager) {
    instance.activationCodeManager = activationCodeManager;
  }

  public static void injectAuthenticationManager(YLSplashActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  /**
   * Same FirebaseCloudMessagingUseCase type as the application injector uses, but read from this
   * injector's own provider.
   */
  public static void injectFirebaseCloudMessagingUseCase(YLSplashActivity instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  /**
   * The OkHttpClient is stored as supplied; no client is created or configured here.
   */
  public static void injectOkHttpClient(YLSplashActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Stores the RequestCacheObservable reference without subscribing to it.
   */
  public static void injectRequestCacheObservable(YLSplashActivity instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }

  /**
   * Last setter called by injectMembers; the value is assigned without a null check.
   */
  public static void injectWelcomeUseCase(YLSplashActivity instance,
      WelcomeUseCase welcomeUseCase) {
    instance.welcomeUseCase = welcomeUseCase;
  }
}
