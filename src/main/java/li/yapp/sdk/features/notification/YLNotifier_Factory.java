/*
 * Creates YLNotifier objects for injection from three providers: a notification use case, a
 * Firebase Cloud Messaging use case and an Android Context. get() reads each provider and passes
 * the values through newInstance() to the constructor, while create() only stores the providers in
 * a new factory.
 */
package li.yapp.sdk.features.notification;

import android.content.Context;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

public final class YLNotifier_Factory implements Provider {
  public final Provider<YLNotificationUseCase> notificationUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> fcmUseCaseProvider;

  public final Provider<Context> contextProvider;

  public YLNotifier_Factory(Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> fcmUseCaseProvider,
      Provider<Context> contextProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.fcmUseCaseProvider = fcmUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLNotifier get() {
    // The providers are read in constructor order on every call, so each get() yields a new
    // notifier. Whether the use cases or the context are shared depends on their own providers.
    return newInstance(notificationUseCaseProvider.get(), fcmUseCaseProvider.get(), contextProvider.get());
  }

  public static YLNotifier_Factory create(
      Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> fcmUseCaseProvider,
      Provider<Context> contextProvider) {
    return new YLNotifier_Factory(notificationUseCaseProvider, fcmUseCaseProvider, contextProvider);
  }

  public static YLNotifier newInstance(YLNotificationUseCase notificationUseCase,
      FirebaseCloudMessagingUseCase fcmUseCase, Context context) {
    // Code that already holds all three values can call this directly, without going through the
    // providers.
    return new YLNotifier(notificationUseCase, fcmUseCase, context);
  }
}
