/*
 * Hilt entry point installed in the activity component. Hilt_YLAuthActivity casts its generated
 * component to this type to inject YLAuthActivity once.
 */
package li.yapp.sdk.features.auth.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLAuthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLAuthActivity_GeneratedInjector {
  void injectYLAuthActivity(YLAuthActivity yLAuthActivity);
}
