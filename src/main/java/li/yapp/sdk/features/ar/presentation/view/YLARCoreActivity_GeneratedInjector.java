/*
 * Declares the injection method that Hilt's activity-scoped component implements, since
 * @InstallIn(ActivityComponent) makes that component extend this interface and fill the activity's
 * fields.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLARCoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}
