/*
 * Entry point installed in the activity component through which Hilt injects
 * ForPreviewHiltFragmentActivity; OriginatingElement ties it to that class.
 */
package li.yapp.sdk.di.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForPreviewHiltFragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForPreviewHiltFragmentActivity_GeneratedInjector {
  void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity);
}
