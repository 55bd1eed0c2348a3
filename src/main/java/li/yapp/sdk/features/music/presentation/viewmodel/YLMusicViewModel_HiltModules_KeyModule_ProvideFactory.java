/*
 * Supplies the String from YLMusicViewModel_HiltModules.KeyModule.provide(), throwing via
 * Preconditions.checkNotNullFromProvides if it is null; create() returns one shared instance.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import dagger.internal.Preconditions;

public final class YLMusicViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLMusicViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Java initialises this holder only on first access, so the single instance is created when
   * create() is first called.
   */
  public static final class InstanceHolder {
    public static final YLMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
