/*
 * Provider for the free-word search view model with no per-call arguments: get pulls Resources and
 * the search repository from their providers and constructs the view model through newInstance.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.content.res.Resources;

import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;

public final class YLValviLiaFreeWordSearchViewModel_Factory implements Provider<YLValviLiaFreeWordSearchViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<YLValviLiaFreeWordSearchRepository> repositoryProvider;

  public YLValviLiaFreeWordSearchViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<YLValviLiaFreeWordSearchRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLValviLiaFreeWordSearchViewModel get() {
    // Both providers are queried on every get, so whether instances are shared depends on their
    // own scoping.
    return newInstance(resourcesProvider.get(), repositoryProvider.get());
  }

  public static YLValviLiaFreeWordSearchViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<YLValviLiaFreeWordSearchRepository> repositoryProvider) {
    return new YLValviLiaFreeWordSearchViewModel_Factory(resourcesProvider, repositoryProvider);
  }

  /**
   * Constructs directly from given resources and repository, bypassing the providers.
   */
  public static YLValviLiaFreeWordSearchViewModel newInstance(Resources resources,
      YLValviLiaFreeWordSearchRepository repository) {
    return new YLValviLiaFreeWordSearchViewModel(resources, repository);
  }
}
