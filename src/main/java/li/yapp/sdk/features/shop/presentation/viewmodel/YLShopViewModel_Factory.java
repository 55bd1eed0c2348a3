/*
 * Dagger factory that builds a YLShopViewModel from three providers: an Application, a
 * YLShopUseCase and a FavoriteUseCase. get() takes one value from each provider on every call and
 * passes them to newInstance, so every call constructs a new view model. The static create and
 * newInstance methods are the entry points the generated graph uses.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class YLShopViewModel_Factory implements Provider<YLShopViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLShopUseCase> ylShopUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public YLShopViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLShopUseCase> ylShopUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.ylShopUseCaseProvider = ylShopUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public YLShopViewModel get() {
    // Providers are read in constructor argument order. Whether each one returns a shared or a
    // fresh object depends on that provider, not on this factory.
    return newInstance(applicationProvider.get(), ylShopUseCaseProvider.get(), favoriteUseCaseProvider.get());
  }

  /**
   * Wraps the providers without reading them; no dependency is obtained until get() is called.
   */
  public static YLShopViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLShopUseCase> ylShopUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new YLShopViewModel_Factory(applicationProvider, ylShopUseCaseProvider, favoriteUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers.
   */
  public static YLShopViewModel newInstance(Application application,
      YLShopUseCase ylShopUseCase, FavoriteUseCase favoriteUseCase) {
    return new YLShopViewModel(application, ylShopUseCase, favoriteUseCase);
  }
}
