/*
 * (String) -> Unit object that ignores its value; the screen preview passes it as onFinish.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

object EmptyStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
