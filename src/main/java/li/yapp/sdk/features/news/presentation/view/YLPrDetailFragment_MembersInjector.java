/*
 * Fills the injected fields of a YLPrDetailFragment. injectMembers() takes a
 * SearchBarHistoryRepository and an ExoPlayerInstancePool from the stored providers and writes
 * them straight into the fragment's fields. The static inject methods each set one field, so they
 * can be called on their own, and create() builds the injector from the two providers.
 */
package li.yapp.sdk.features.news.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

import javax.inject.Provider;

public final class YLPrDetailFragment_MembersInjector implements MembersInjector<YLPrDetailFragment> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLPrDetailFragment_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLPrDetailFragment> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLPrDetailFragment_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLPrDetailFragment instance) {
    // Both providers are read again on each call. The repository is assigned before the player
    // pool, so if a provider throws, the fields after it stay unset.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectExoPlayerInstancePool(YLPrDetailFragment instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    // Writes the field directly with no null check, so the field must be reachable from this
    // package.
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }

  public static void injectSearchBarHistoryRepository(YLPrDetailFragment instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }
}
