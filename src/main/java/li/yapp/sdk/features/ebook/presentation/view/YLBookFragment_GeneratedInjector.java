/*
 * Declares for Hilt's fragment component the method that injects a YLBookFragment's members; the
 * generated component implements this interface.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment yLBookFragment);
}
