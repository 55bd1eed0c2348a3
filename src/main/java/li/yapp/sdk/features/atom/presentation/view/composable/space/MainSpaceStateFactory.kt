/*
 * Supplies a fresh MainSpaceState, at offset 0, as the rememberSaveable initializer.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

internal object MainSpaceStateFactory : () -> MainSpaceState {
    override fun invoke(): MainSpaceState {
        return MainSpaceState()
    }
}
