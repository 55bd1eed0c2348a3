/*
 * Creates YLMusicLocalDataSource objects from two providers, one for a Context and one for a
 * CoroutineDispatcher. get() fetches both on every call and passes them to newInstance(), which
 * calls the constructor with the context first. create() only stores the providers.
 */
package li.yapp.sdk.features.music.data;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class YLMusicLocalDataSource_Factory implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * This field supplies a CoroutineDispatcher, which is passed on as the constructor's second
   * argument.
   */
  public final Provider<CoroutineDispatcher> settingsProvider;

  public YLMusicLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public YLMusicLocalDataSource get() {
    // Both providers are asked on each call; any reuse of the context or dispatcher comes from the
    // providers themselves.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static YLMusicLocalDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> settingsProvider) {
    return new YLMusicLocalDataSource_Factory(contextProvider, settingsProvider);
  }

  public static YLMusicLocalDataSource newInstance(Context context, CoroutineDispatcher settings) {
    return new YLMusicLocalDataSource(context, settings);
  }
}
