/*
 * Entry point installed in FragmentComponent. Hilt_YLBioFragment.inject casts its component to
 * this interface and calls injectYLBioFragment once, on the first attach.
 */
package li.yapp.sdk.features.telretor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment yLBioFragment);
}
