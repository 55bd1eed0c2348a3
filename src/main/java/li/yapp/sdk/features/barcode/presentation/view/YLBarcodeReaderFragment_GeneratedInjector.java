/*
 * Hilt entry point in the fragment component. Hilt_YLBarcodeReaderFragment.inject() casts its
 * component to this interface.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBarcodeReaderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBarcodeReaderFragment_GeneratedInjector {
  /**
   * Runs from onAttach after the context wrapper exists, at most once per fragment.
   */
  void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment);
}
