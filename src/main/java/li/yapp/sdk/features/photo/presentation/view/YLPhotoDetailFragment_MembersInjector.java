package li.yapp.sdk.features.photo.presentation.view;

import gj.b_2;

import k8.f_2;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import qk.a_2;

/**
 * Sets the image loader and the view model factory on YLPhotoDetailFragment. The loader is
 * assigned first, but neither field depends on the other.
 */
public final class YLPhotoDetailFragment_MembersInjector implements b_2<YLPhotoDetailFragment> {
  public final a_2<f_2> imageLoaderProvider;

  public final a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(a_2<f_2> imageLoaderProvider,
      a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLPhotoDetailFragment> create(
      a_2<f_2> imageLoaderProvider,
      a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // Both values are taken from their providers on every injectMembers call, so reinjecting a
    // fragment may replace earlier instances.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
