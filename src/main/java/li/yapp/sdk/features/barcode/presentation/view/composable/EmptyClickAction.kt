/*
 * No-op () -> Unit object, passed as the footer's click handler in its preview.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

object EmptyClickAction : () -> Unit {
    override fun invoke() {}
}
