/*
 * Builds notification view models from five providers: the notification use case, the design
 * settings use case, the application, and an I/O and a main coroutine dispatcher. The constructor
 * and create only store the providers. Each get call pulls one value from every provider and
 * passes them, in constructor order, to newInstance, which builds a new view model every time.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import kotlinx.coroutines.CoroutineDispatcher;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

public final class YLNotificationViewModel_Factory implements Provider {
  public final Provider<YLNotificationUseCase> notificationUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This provider has the same type as the main dispatcher provider, so only argument position
   * tells them apart; swapping the two in a call would silently swap the dispatchers.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public YLNotificationViewModel_Factory(
      Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Providers are queried left to right on every call; a provider that throws stops construction
    // before any view model exists.
    return newInstance(notificationUseCaseProvider.get(), designSettingsUseCaseProvider.get(), applicationProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Static entry point that takes the same providers as the constructor.
    return new YLNotificationViewModel_Factory(notificationUseCaseProvider, designSettingsUseCaseProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static YLNotificationViewModel newInstance(YLNotificationUseCase notificationUseCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase, Application application,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // Can be called directly when the dependencies are already at hand, skipping the providers.
    return new YLNotificationViewModel(notificationUseCase, designSettingsUseCase, application, ioDispatcher, mainDispatcher);
  }
}
