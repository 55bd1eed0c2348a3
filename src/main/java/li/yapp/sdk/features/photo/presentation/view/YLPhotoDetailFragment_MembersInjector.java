/*
 * Fills two fields of a YLPhotoDetailFragment, the image loader and the view model factory, from
 * their providers. injectMembers sets the image loader first and the factory second. Each field
 * also has its own static setter that works on its own.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;

import coil.ImageLoader;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import javax.inject.Provider;

public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<YLPhotoDetailFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoDetailFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // If the image loader provider throws, the factory field is left as it was.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, ImageLoader imageLoader) {
    // Direct assignment that replaces any earlier loader.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
