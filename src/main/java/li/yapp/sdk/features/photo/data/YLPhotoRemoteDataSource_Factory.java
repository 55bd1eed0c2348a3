package li.yapp.sdk.features.photo.data;

import li.yapp.sdk.model.api.YLService;

import qk.a_2;

/**
 * Creates a new YLPhotoRemoteDataSource on every get(); any sharing depends on how the YLService
 * provider is scoped.
 */
public final class YLPhotoRemoteDataSource_Factory implements a_2 {
  public final a_2<YLService> ylServiceProvider;

  public YLPhotoRemoteDataSource_Factory(a_2<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    return newInstance(ylServiceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(a_2<YLService> ylServiceProvider) {
    return new YLPhotoRemoteDataSource_Factory(ylServiceProvider);
  }

  public static YLPhotoRemoteDataSource newInstance(YLService ylService) {
    return new YLPhotoRemoteDataSource(ylService);
  }
}
