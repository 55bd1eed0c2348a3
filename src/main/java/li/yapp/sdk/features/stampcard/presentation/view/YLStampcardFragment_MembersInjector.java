/*
 * Dagger members injector for YLStampcardFragment. injectMembers fetches a YLService from its
 * provider and stores it in the fragment's apiService field. The static injectApiService performs
 * the same assignment for callers that already hold a service.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.model.api.YLService;

public final class YLStampcardFragment_MembersInjector implements MembersInjector<YLStampcardFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLStampcardFragment_MembersInjector(Provider<YLService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YLStampcardFragment> create(
      Provider<YLService> apiServiceProvider) {
    return new YLStampcardFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(YLStampcardFragment instance) {
    // The provider is queried once per injectMembers call, not once per injector.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(YLStampcardFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }
}
