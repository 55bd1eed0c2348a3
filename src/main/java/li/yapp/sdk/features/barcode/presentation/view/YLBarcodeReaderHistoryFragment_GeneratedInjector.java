/*
 * Hilt entry point in the fragment component. Hilt_YLBarcodeReaderHistoryFragment.inject() casts
 * its generated component to this interface.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBarcodeReaderHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  /**
   * Runs from either onAttach after ensureContextWrapper, and only once because of the injected
   * flag.
   */
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment);
}
