/*
 * Hilt entry point installed in the fragment component. The component extends this interface, and
 * its inject method fills the search fragment's injected members.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLValviLiaSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLValviLiaSearchFragment_GeneratedInjector {
  void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment);
}
