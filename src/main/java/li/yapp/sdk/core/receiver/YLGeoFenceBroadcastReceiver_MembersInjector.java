/*
 * Copies two dependencies into the geofence receiver's fields. injectMembers pulls one value from
 * each provider held since construction and passes it to a static setter that writes the receiver
 * field directly. The static setters can also be called alone to set a single field without a full
 * injector.
 */
package li.yapp.sdk.core.receiver;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;

import javax.inject.Provider;

public final class YLGeoFenceBroadcastReceiver_MembersInjector implements MembersInjector<YLGeoFenceBroadcastReceiver> {
  /**
   * Asked once per injectMembers call; whether it hands back a shared or a new scope depends on
   * how it was bound.
   */
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<YLNotifier> notifierProvider;

  public YLGeoFenceBroadcastReceiver_MembersInjector(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<YLNotifier> notifierProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.notifierProvider = notifierProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new injector.
   */
  public static MembersInjector<YLGeoFenceBroadcastReceiver> create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<YLNotifier> notifierProvider) {
    return new YLGeoFenceBroadcastReceiver_MembersInjector(applicationCoroutineScopeProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLGeoFenceBroadcastReceiver instance) {
    // The scope is fetched and assigned before the notifier; an exception from the notifier
    // provider leaves the scope already set.
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  /**
   * The qualifier selects which CoroutineScope binding fills this field, apart from any other
   * CoroutineScope in the graph.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectNotifier(YLGeoFenceBroadcastReceiver instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }
}
