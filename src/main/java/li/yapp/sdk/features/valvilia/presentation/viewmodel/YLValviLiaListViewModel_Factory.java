/*
 * Assisted factory for the list view model: the caller passes uri, feed id and callback, and get
 * adds the list, favorite and appearance use cases taken from injected providers. newInstance then
 * calls the constructor with caller values first and use cases after.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.net.Uri;

import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLValviLiaListViewModel_Factory {
  public final Provider<YLValviLiaListUseCase> listUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider;

  /**
   * Stores providers so no use case is created until a view model is requested.
   */
  public YLValviLiaListViewModel_Factory(Provider<YLValviLiaListUseCase> listUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
    this.listUseCaseProvider = listUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
  }

  public YLValviLiaListViewModel get(Uri uri, String feedId, YLValviLiaListViewModel.Callback callback) {
    // Resolves all three providers on each call, so two view models get whatever instances those
    // providers hand out.
    return newInstance(uri, feedId, callback, listUseCaseProvider.get(), favoriteUseCaseProvider.get(), appearanceUseCaseProvider.get());
  }

  public static YLValviLiaListViewModel_Factory create(
      Provider<YLValviLiaListUseCase> listUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
    return new YLValviLiaListViewModel_Factory(listUseCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
  }

  /**
   * Takes use cases already built, for construction without provider lookup.
   */
  public static YLValviLiaListViewModel newInstance(Uri uri, String feedId, YLValviLiaListViewModel.Callback callback,
      YLValviLiaListUseCase listUseCase, FavoriteUseCase favoriteUseCase,
      GetValviLiaAppearanceUseCase appearanceUseCase) {
    return new YLValviLiaListViewModel(uri, feedId, callback, listUseCase, favoriteUseCase, appearanceUseCase);
  }
}
