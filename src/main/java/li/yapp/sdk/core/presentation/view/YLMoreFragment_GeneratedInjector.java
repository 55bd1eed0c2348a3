/*
 * Hilt entry point in the fragment component whose single method injects the members of a
 * YLMoreFragment.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLMoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLMoreFragment_GeneratedInjector {
  void injectYLMoreFragment(YLMoreFragment yLMoreFragment);
}
