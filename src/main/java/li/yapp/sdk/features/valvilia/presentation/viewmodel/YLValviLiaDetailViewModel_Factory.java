/*
 * Assisted factory for the detail view model: uri, feed id, appearance and callback come from the
 * caller, while the detail, favorite and appearance use cases come from three injected providers.
 * get resolves the providers and hands everything to newInstance, which calls the constructor in
 * its parameter order.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.net.Uri;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLValviLiaDetailViewModel_Factory {
  public final Provider<YLValviLiaDetailUseCase> useCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider;

  /**
   * Keeps providers rather than use cases, so resolution is deferred until each get call.
   */
  public YLValviLiaDetailViewModel_Factory(Provider<YLValviLiaDetailUseCase> useCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
  }

  public YLValviLiaDetailViewModel get(Uri uri, String feedId, DetailViewAppearance appearance,
      YLValviLiaDetailViewModel.Callback callback) {
    // Caller arguments come first, then the three use cases, matching newInstance's order; each
    // call resolves all three providers again.
    return newInstance(uri, feedId, appearance, callback, useCaseProvider.get(), favoriteUseCaseProvider.get(), appearanceUseCaseProvider.get());
  }

  public static YLValviLiaDetailViewModel_Factory create(
      Provider<YLValviLiaDetailUseCase> useCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
    return new YLValviLiaDetailViewModel_Factory(useCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
  }

  /**
   * Direct construction with already resolved use cases and no provider lookup.
   */
  public static YLValviLiaDetailViewModel newInstance(Uri uri, String feedId,
      DetailViewAppearance appearance, YLValviLiaDetailViewModel.Callback callback, YLValviLiaDetailUseCase useCase,
      FavoriteUseCase favoriteUseCase, GetValviLiaAppearanceUseCase appearanceUseCase) {
    return new YLValviLiaDetailViewModel(uri, feedId, appearance, callback, useCase, favoriteUseCase, appearanceUseCase);
  }
}
