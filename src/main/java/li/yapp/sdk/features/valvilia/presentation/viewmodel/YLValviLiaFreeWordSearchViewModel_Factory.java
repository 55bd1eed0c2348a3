package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.content.res.Resources;

import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;

/**
 * Plain provider: the free-word search view model needs no runtime arguments, so get() builds it
 * from injected values alone.
 */
public final class YLValviLiaFreeWordSearchViewModel_Factory implements qk.a_2<YLValviLiaFreeWordSearchViewModel> {
  public final qk.a_2<Resources> resourcesProvider;

  public final qk.a_2<YLValviLiaFreeWordSearchRepository> repositoryProvider;

  public YLValviLiaFreeWordSearchViewModel_Factory(qk.a_2<Resources> resourcesProvider,
      qk.a_2<YLValviLiaFreeWordSearchRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLValviLiaFreeWordSearchViewModel get() {
    // A new view model is built on every get(); nothing is cached here.
    return newInstance(resourcesProvider.get(), repositoryProvider.get());
  }

  public static YLValviLiaFreeWordSearchViewModel_Factory create(
      qk.a_2<Resources> resourcesProvider,
      qk.a_2<YLValviLiaFreeWordSearchRepository> repositoryProvider) {
    return new YLValviLiaFreeWordSearchViewModel_Factory(resourcesProvider, repositoryProvider);
  }

  public static YLValviLiaFreeWordSearchViewModel newInstance(Resources resources,
      YLValviLiaFreeWordSearchRepository repository) {
    return new YLValviLiaFreeWordSearchViewModel(resources, repository);
  }
}
