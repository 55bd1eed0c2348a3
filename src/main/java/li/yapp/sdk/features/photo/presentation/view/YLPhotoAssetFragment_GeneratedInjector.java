/*
 * Declares the Hilt entry point, installed in the fragment component, whose method performs field
 * injection into YLPhotoAssetFragment.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPhotoAssetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPhotoAssetFragment_GeneratedInjector {
  void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment);
}
