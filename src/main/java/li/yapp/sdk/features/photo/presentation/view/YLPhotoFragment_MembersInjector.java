package li.yapp.sdk.features.photo.presentation.view;

import gj.b_2;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import qk.a_2;

/**
 * Sets the view model factory field on YLPhotoFragment. The value comes from the provider on every
 * injectMembers call.
 */
public final class YLPhotoFragment_MembersInjector implements b_2<YLPhotoFragment> {
  public final a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(
      a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLPhotoFragment> create(
      a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the component can assign the field directly with an already-resolved factory.
   */
  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
