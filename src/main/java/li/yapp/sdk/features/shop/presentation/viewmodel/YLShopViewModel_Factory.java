package li.yapp.sdk.features.shop.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

/**
 * Builds a YLShopViewModel by pulling a fresh value from each provider on every get call.
 */
public final class YLShopViewModel_Factory implements qk.a_2<YLShopViewModel> {
  public final qk.a_2<Application> applicationProvider;

  public final qk.a_2<YLShopUseCase> ylShopUseCaseProvider;

  public final qk.a_2<FavoriteUseCase> favoriteUseCaseProvider;

  public YLShopViewModel_Factory(qk.a_2<Application> applicationProvider,
      qk.a_2<YLShopUseCase> ylShopUseCaseProvider,
      qk.a_2<FavoriteUseCase> favoriteUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.ylShopUseCaseProvider = ylShopUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public YLShopViewModel get() {
    // Arguments must keep the constructor's order: application, shop use case, favourite use case.
    return newInstance(applicationProvider.get(), ylShopUseCaseProvider.get(), favoriteUseCaseProvider.get());
  }

  public static YLShopViewModel_Factory create(qk.a_2<Application> applicationProvider,
      qk.a_2<YLShopUseCase> ylShopUseCaseProvider,
      qk.a_2<FavoriteUseCase> favoriteUseCaseProvider) {
    return new YLShopViewModel_Factory(applicationProvider, ylShopUseCaseProvider, favoriteUseCaseProvider);
  }

  /**
   * Creates the view model directly from ready dependencies, without going through any provider.
   */
  public static YLShopViewModel newInstance(Application application,
      YLShopUseCase ylShopUseCase, FavoriteUseCase favoriteUseCase) {
    return new YLShopViewModel(application, ylShopUseCase, favoriteUseCase);
  }
}
