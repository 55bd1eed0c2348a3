/*
 * Builds a photo remote data source from a service provider; each get call pulls a service and
 * constructs a new data source around it.
 */
package li.yapp.sdk.features.photo.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLPhotoRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> ylServiceProvider;

  public YLPhotoRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    // Nothing is cached here, so two get calls give two distinct data sources.
    return newInstance(ylServiceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(Provider<YLService> ylServiceProvider) {
    return new YLPhotoRemoteDataSource_Factory(ylServiceProvider);
  }

  public static YLPhotoRemoteDataSource newInstance(YLService ylService) {
    return new YLPhotoRemoteDataSource(ylService);
  }
}
