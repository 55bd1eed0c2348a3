/*
 * Creates YLMusicRemoteDataSource objects. get() fetches a YLService from the stored provider on
 * each call and passes it to newInstance(), which calls the constructor directly. create() only
 * wraps the provider.
 */
package li.yapp.sdk.features.music.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLMusicRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public YLMusicRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLMusicRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLMusicRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLMusicRemoteDataSource_Factory(serviceProvider);
  }

  public static YLMusicRemoteDataSource newInstance(YLService service) {
    return new YLMusicRemoteDataSource(service);
  }
}
