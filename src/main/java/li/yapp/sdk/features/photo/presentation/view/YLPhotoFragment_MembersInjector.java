/*
 * Sets the view model factory field on a YLPhotoFragment from a provider each time injectMembers
 * runs. The static injectViewModelFactory does the write and accepts a factory from any source.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import javax.inject.Provider;

public final class YLPhotoFragment_MembersInjector implements MembersInjector<YLPhotoFragment> {
  public final Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoFragment> create(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    // Direct field assignment, so a second injection replaces the first factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
