/*
 * Callable that reloads the auth view model's data when invoked.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

internal class ReloadAction(private val model: YLAuthViewModel) : () -> Unit {

    override fun invoke() {
        model.reloadData()
    }
}
