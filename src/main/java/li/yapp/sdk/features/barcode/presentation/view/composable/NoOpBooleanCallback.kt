/*
 * (Boolean) -> Unit object that ignores its argument; the screen preview passes it as setOnLight.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

object NoOpBooleanCallback: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
