/*
 * Function object matching the screen's (Int) -> BarcodeScannerOptions parameter; it ignores the
 * count and always builds options with one fixed format mask.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import com.google.mlkit.vision.barcode.BarcodeScannerOptions

object CreateDefaultScannerOptions : (Int) -> BarcodeScannerOptions {
    override fun invoke(p1: Int): BarcodeScannerOptions {
        return BarcodeScannerOptions.Builder().setBarcodeFormats(32).build()
    }
}
