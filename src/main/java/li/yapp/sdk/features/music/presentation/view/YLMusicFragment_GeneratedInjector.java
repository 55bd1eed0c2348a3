/*
 * Hilt entry point installed in the fragment component that exposes a member-injection method for
 * YLMusicFragment, so the component can fill that fragment's injected fields.
 */
package li.yapp.sdk.features.music.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLMusicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLMusicFragment_GeneratedInjector {
  void injectYLMusicFragment(YLMusicFragment yLMusicFragment);
}
