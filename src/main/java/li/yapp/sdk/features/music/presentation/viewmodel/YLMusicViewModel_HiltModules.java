package li.yapp.sdk.features.music.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for YLMusicViewModel.
 */
public final class YLMusicViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified class name, which serves as the view model's key.
     */
    public static String provide() {
      return "li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel";
    }
  }

  public abstract static class BindsModule {
    /**
     * Declares that YLMusicViewModel is bound as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(YLMusicViewModel vm);
  }
}
