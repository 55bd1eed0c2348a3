/*
 * Supplies the DownloadManager that ApplicationModule obtains from a Context. Each get call reads
 * contextProvider and forwards to the static downloadManager, which runs the module method and
 * checks its result. Nothing is kept between calls.
 */
package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DownloadManagerFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    // A null result from the module stops here with NullPointerException rather than reaching
    // callers.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
