/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the fields of YLNotificationDialogFragment.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLNotificationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLNotificationDialogFragment_GeneratedInjector {
  void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment);
}
