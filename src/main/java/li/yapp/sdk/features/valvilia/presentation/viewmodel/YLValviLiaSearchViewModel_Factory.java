package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;

/**
 * Provider for the search view model, built from the Application and the search repository.
 */
public final class YLValviLiaSearchViewModel_Factory implements qk.a_2<YLValviLiaSearchViewModel> {
  public final qk.a_2<Application> applicationProvider;

  public final qk.a_2<YLValviLiaSearchRepository> repositoryProvider;

  public YLValviLiaSearchViewModel_Factory(qk.a_2<Application> applicationProvider,
      qk.a_2<YLValviLiaSearchRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLValviLiaSearchViewModel get() {
    // Every get() returns a new instance built from freshly provided dependencies.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLValviLiaSearchViewModel_Factory create(
      qk.a_2<Application> applicationProvider,
      qk.a_2<YLValviLiaSearchRepository> repositoryProvider) {
    return new YLValviLiaSearchViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static YLValviLiaSearchViewModel newInstance(Application application,
      YLValviLiaSearchRepository repository) {
    return new YLValviLiaSearchViewModel(application, repository);
  }
}
