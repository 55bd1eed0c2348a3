/*
 * Entry point in the fragment component. Through it, Hilt_YLProductFragment's inject() fills
 * YLProductFragment's @Inject fields after casting the generated component.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLProductFragment_GeneratedInjector {
  void injectYLProductFragment(YLProductFragment yLProductFragment);
}
