/*
 * Dagger members injector that fills two fields of an existing YLTelreTorDialog: its
 * SearchBarHistoryRepository and its ExoPlayerInstancePool. injectMembers resolves each provider
 * at call time and assigns the fields through the static inject methods, repository first and pool
 * second. The static methods also let a caller set one field with a value it already holds.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

import javax.inject.Provider;

public final class YLTelreTorDialog_MembersInjector implements MembersInjector<YLTelreTorDialog> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLTelreTorDialog_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLTelreTorDialog> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLTelreTorDialog_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLTelreTorDialog instance) {
    // Providers are resolved only here, not when the injector is built. If the repository provider
    // throws, the pool field is left unassigned.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLTelreTorDialog instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLTelreTorDialog instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
