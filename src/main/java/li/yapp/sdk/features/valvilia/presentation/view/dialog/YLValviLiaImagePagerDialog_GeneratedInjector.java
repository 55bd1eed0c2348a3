/*
 * Hilt entry point installed in the fragment component. The component extends this interface, and
 * its inject method fills the image pager dialog's injected members.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLValviLiaImagePagerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLValviLiaImagePagerDialog_GeneratedInjector {
  void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog);
}
