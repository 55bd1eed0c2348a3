/*
 * Sets the view model factory field on a YLPhotoAssetFragment, taking a factory from the provider
 * each time injectMembers runs. The static injectViewModelFactory performs the assignment itself
 * and can be called with a factory obtained elsewhere.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import javax.inject.Provider;

public final class YLPhotoAssetFragment_MembersInjector implements MembersInjector<YLPhotoAssetFragment> {
  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoAssetFragment_MembersInjector(
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoAssetFragment> create(
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoAssetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoAssetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoAssetFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    // Plain field write: it overwrites any earlier factory on repeated injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
