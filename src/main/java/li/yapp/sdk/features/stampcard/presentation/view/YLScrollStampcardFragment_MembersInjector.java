/*
 * Dagger members injector for YLScrollStampcardFragment. injectMembers takes one YLService from
 * the provider and writes it into the fragment's apiService field. The static injectApiService
 * lets generated code assign an already resolved value directly.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.model.api.YLService;

public final class YLScrollStampcardFragment_MembersInjector implements MembersInjector<YLScrollStampcardFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLScrollStampcardFragment_MembersInjector(Provider<YLService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YLScrollStampcardFragment> create(
      Provider<YLService> apiServiceProvider) {
    return new YLScrollStampcardFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(YLScrollStampcardFragment instance) {
    // The provider is read on every injection, so each injected fragment gets whatever the
    // provider supplies at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(YLScrollStampcardFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }
}
