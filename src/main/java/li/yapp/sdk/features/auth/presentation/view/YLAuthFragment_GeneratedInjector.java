/*
 * Hilt entry point in the fragment component, through which the component fills the injected
 * members of YLAuthFragment.
 */
package li.yapp.sdk.features.auth.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLAuthFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected fields are set.
   */
  void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}
