package li.yapp.sdk.features.photo.presentation.view;

import gj.b_2;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import qk.a_2;

/**
 * Sets the view model factory field on YLPhotoAssetFragment. Only that field is set here, and the
 * fragment is expected to read it after injection runs.
 */
public final class YLPhotoAssetFragment_MembersInjector implements b_2<YLPhotoAssetFragment> {
  public final a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoAssetFragment_MembersInjector(
      a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLPhotoAssetFragment> create(
      a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoAssetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoAssetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the component can assign the field directly with an already-resolved factory.
   */
  public static void injectViewModelFactory(YLPhotoAssetFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
