/*
 * Provider for the search view model: get fetches the Application and the search repository from
 * their providers and passes them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;

public final class YLValviLiaSearchViewModel_Factory implements Provider<YLValviLiaSearchViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLValviLiaSearchRepository> repositoryProvider;

  public YLValviLiaSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLValviLiaSearchRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLValviLiaSearchViewModel get() {
    // Queried fresh on every get; the application comes first to match the constructor.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLValviLiaSearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLValviLiaSearchRepository> repositoryProvider) {
    return new YLValviLiaSearchViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Builds directly from an application and repository already in hand, with no provider involved.
   */
  public static YLValviLiaSearchViewModel newInstance(Application application,
      YLValviLiaSearchRepository repository) {
    return new YLValviLiaSearchViewModel(application, repository);
  }
}
