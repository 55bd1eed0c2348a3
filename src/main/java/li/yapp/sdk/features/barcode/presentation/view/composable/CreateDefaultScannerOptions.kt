package li.yapp.sdk.features.barcode.presentation.view.composable

import eh.b_2

/**
 * Ignores its Int argument and always returns the same options.
 */
object CreateDefaultScannerOptions : (Int) -> b_2 {
    override fun invoke(p1: Int): b_2 {
        return b_2(32)
    }
}
