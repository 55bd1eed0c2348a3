/*
 * Restore half of MainSpaceState.saver: it ignores the saved list and returns a new state at
 * offset 0.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

internal object RestoreFunction : (List<Any?>) -> MainSpaceState {
    override fun invoke(value: List<Any?>): MainSpaceState {
        return MainSpaceState()
    }
}
