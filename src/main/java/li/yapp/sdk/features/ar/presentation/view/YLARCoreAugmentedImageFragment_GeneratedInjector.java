/*
 * Declares the injection method that the fragment-scoped component implements;
 * Hilt_YLARCoreAugmentedImageFragment.inject casts generatedComponent() to this interface and
 * calls it at most once, from onAttach.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLARCoreAugmentedImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
  void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment);
}
