/*
 * Builds YLPrSearchUseCase objects for dependency injection. It holds one provider for each of the
 * three constructor arguments, and each get() pulls a value from every provider and passes them to
 * the constructor in a fixed order. The static create() wraps the providers in a factory, while
 * newInstance() lets a caller that already holds the values build the use case directly.
 */
package li.yapp.sdk.features.news.domain.usecase;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;

import javax.inject.Provider;

public final class YLPrSearchUseCase_Factory implements Provider {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLPrSearchRepository> searchRepositoryProvider;

  public final Provider<YLPrSearchHistoryRepository> searchHistoryRepositoryProvider;

  public YLPrSearchUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchRepository> searchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public YLPrSearchUseCase get() {
    // Each call asks every provider again, so whether the application and repositories are shared
    // between use cases depends on how those providers are scoped; this factory keeps no instance
    // of its own.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), searchHistoryRepositoryProvider.get());
  }

  public static YLPrSearchUseCase_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchRepository> searchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new YLPrSearchUseCase_Factory(applicationProvider, searchRepositoryProvider, searchHistoryRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: application, then the search repository, then the
   * history repository.
   */
  public static YLPrSearchUseCase newInstance(BaseApplication application,
      YLPrSearchRepository searchRepository, YLPrSearchHistoryRepository searchHistoryRepository) {
    return new YLPrSearchUseCase(application, searchRepository, searchHistoryRepository);
  }
}
