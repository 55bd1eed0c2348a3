/*
 * Hilt entry point in the activity component. Hilt_YLBarcodeReaderActivity.inject() casts its
 * generated component to this interface.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBarcodeReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLBarcodeReaderActivity_GeneratedInjector {
  /**
   * Guarded by the injected flag, so it runs at most once per activity.
   */
  void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity);
}
