/*
 * No-op () -> Unit object, used as the history action in the screen preview.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

object EmptyHistoryAction : () -> Unit {
    override fun invoke() {
    }
}
