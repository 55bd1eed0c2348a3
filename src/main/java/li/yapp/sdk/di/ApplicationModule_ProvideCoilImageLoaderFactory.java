/*
 * Supplies a Coil ImageLoader that ApplicationModule builds from a Context and an OkHttpClient.
 * get draws one value from each provider on every call, the Context first. It passes both to the
 * static provideCoilImageLoader, which runs the module method and refuses a null result.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import coil.ImageLoader;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  /**
   * Yields the OkHttpClient handed to the module alongside the Context.
   */
  public final Provider<OkHttpClient> dependencyProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ImageLoader get() {
    return provideCoilImageLoader(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> dependencyProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, dependencyProvider);
  }

  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      OkHttpClient dependency) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, dependency);
    // NullPointerException is thrown here if the module returned no loader.
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
