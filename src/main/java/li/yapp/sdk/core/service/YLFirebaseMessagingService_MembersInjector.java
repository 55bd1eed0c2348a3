/*
 * Fills the Firebase messaging service's three dependency fields. injectMembers takes one value
 * from each provider held since construction, in the order request cache, notifier, messaging use
 * case, and passes each to a matching static setter that assigns the field directly. The static
 * setters let a single field be set without a full injector.
 */
package li.yapp.sdk.core.service;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.notification.YLNotifier;

import javax.inject.Provider;

public final class YLFirebaseMessagingService_MembersInjector implements MembersInjector<YLFirebaseMessagingService> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a shared or a new
   * object depends on how it was bound.
   */
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<YLNotifier> notifierProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public YLFirebaseMessagingService_MembersInjector(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotifier> notifierProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notifierProvider = notifierProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new injector.
   */
  public static MembersInjector<YLFirebaseMessagingService> create(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotifier> notifierProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider) {
    return new YLFirebaseMessagingService_MembersInjector(requestCacheObservableProvider, notifierProvider, firebaseCloudMessagingUseCaseProvider);
  }

  @Override
  public void injectMembers(YLFirebaseMessagingService instance) {
    // If one provider throws, the fields assigned before it stay set and the rest stay untouched.
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
  }

  public static void injectRequestCacheObservable(YLFirebaseMessagingService instance,
      RequestCacheObservable requestCacheObservable) {
    // Writes the field directly, so the field must be visible from this package.
    instance.requestCacheObservable = requestCacheObservable;
  }

  public static void injectNotifier(YLFirebaseMessagingService instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectFirebaseCloudMessagingUseCase(YLFirebaseMessagingService instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    // Like the other setters, it assigns whatever it is given, null included.
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }
}
