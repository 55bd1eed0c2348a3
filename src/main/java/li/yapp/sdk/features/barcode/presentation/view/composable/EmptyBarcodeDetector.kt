/*
 * Function object for the detectBarcode parameter; it always returns an empty string, which
 * barcodeDetectedCallback treats as no result.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import com.google.mlkit.vision.barcode.common.Barcode

object EmptyBarcodeDetector : (Int, List<Barcode>) -> String {
    override fun invoke(p1: Int, p2: List<Barcode>): String {
        return ""
    }
}
