package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import ao.c0_2;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import qk.a_2;

/**
 * Builds a YLNotificationViewModel from five providers. Each get() call asks every provider again,
 * so scoping of the dependencies is decided by the providers, not here.
 */
public final class YLNotificationViewModel_Factory implements a_2 {
  public final a_2<YLNotificationUseCase> notificationUseCaseProvider;

  public final a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<c0_2> ioDispatcherProvider;

  public final a_2<c0_2> mainDispatcherProvider;

  public YLNotificationViewModel_Factory(
      a_2<YLNotificationUseCase> notificationUseCaseProvider,
      a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      a_2<Application> applicationProvider, a_2<c0_2> ioDispatcherProvider,
      a_2<c0_2> mainDispatcherProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Argument order must match the constructor: the two dispatcher providers share one type, so
    // swapping io and main would still compile but run work on the wrong dispatcher.
    return newInstance(notificationUseCaseProvider.get(), designSettingsUseCaseProvider.get(), applicationProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      a_2<YLNotificationUseCase> notificationUseCaseProvider,
      a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      a_2<Application> applicationProvider, a_2<c0_2> ioDispatcherProvider,
      a_2<c0_2> mainDispatcherProvider) {
    return new YLNotificationViewModel_Factory(notificationUseCaseProvider, designSettingsUseCaseProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Bypasses the providers, letting callers pass ready-made dependencies directly.
   */
  public static YLNotificationViewModel newInstance(YLNotificationUseCase notificationUseCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase, Application application,
      c0_2 ioDispatcher, c0_2 mainDispatcher) {
    return new YLNotificationViewModel(notificationUseCase, designSettingsUseCase, application, ioDispatcher, mainDispatcher);
  }
}
