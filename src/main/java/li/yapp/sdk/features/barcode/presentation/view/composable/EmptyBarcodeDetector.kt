package li.yapp.sdk.features.barcode.presentation.view.composable

import fh.a_2

/**
 * Always returns the empty string, whatever the input is.
 */
object EmptyBarcodeDetector : (Int, List<a_2>) -> String {
    override fun invoke(p1: Int, p2: List<a_2>): String {
        return ""
    }
}
