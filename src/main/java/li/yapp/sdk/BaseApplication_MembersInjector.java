/*
 * Fills eleven dependency fields of a BaseApplication from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then asks each provider for a value
 * once per call and passes it to the matching static setter, which assigns the field directly.
 * Because the setters are public and static, a single field can also be set without an injector
 * instance. Because they assign fields of another class, those fields must be visible within
 * li.yapp.sdk.
 */
package li.yapp.sdk;

import androidx.work.WorkerFactory;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Each provider is read only in injectMembers. Whether get() returns a shared or a fresh object
   * depends on how the binding is scoped, not on this class.
   */
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<WorkerFactory> workerFactoryProvider;

  public final Provider<YLNotifier> notifierProvider;

  public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public final Provider<NewRelicSupport> newRelicSupportProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public BaseApplication_MembersInjector(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<WorkerFactory> workerFactoryProvider, Provider<YLNotifier> notifierProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.notifierProvider = notifierProvider;
    this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
    this.newRelicSupportProvider = newRelicSupportProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking its arguments in the same order as the
   * fields.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<WorkerFactory> workerFactoryProvider, Provider<YLNotifier> notifierProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, workerFactoryProvider, notifierProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider, newRelicSupportProvider);
  }

  /**
   * Calls run in field order. No setter reads another field, so the order does not change the
   * result. A provider that throws stops injection midway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
    injectNewRelicSupport(instance, newRelicSupportProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private; a null argument is stored as it
   * is.
   */
  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }

  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  /**
   * The repository and the GetApplicationDesignSettingsUseCase below go to two separate fields,
   * each from its own provider.
   */
  public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
      ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  /**
   * Writes boomerangAppSettings; like the other setters, it neither checks nor copies the value.
   */
  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  /**
   * The same FirebaseCloudMessagingUseCase type is also injected into the splash activity, through
   * that injector's own provider.
   */
  public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  /**
   * Coil's ImageLoader is stored as given; building it is left to its provider.
   */
  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The NewRelicSupport instance comes from newRelicSupportProvider, the last provider read in
   * injectMembers.
   */
  public static void injectNewRelicSupport(BaseApplication instance,
      NewRelicSupport newRelicSupport) {
    instance.newRelicSupport = newRelicSupport;
  }

  /**
   * The notifier is the third value set, after the coroutine scope and the worker factory.
   */
  public static void injectNotifier(BaseApplication instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectReviewDialogManager(BaseApplication instance,
      ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  /**
   * The WorkerFactory is only stored on the application; this setter does not register it with
   * WorkManager.
   */
  public static void injectWorkerFactory(BaseApplication instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
