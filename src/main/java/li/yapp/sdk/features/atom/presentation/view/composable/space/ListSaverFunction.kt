/*
 * Saver half of MainSpaceState.saver: it turns any state into an empty list, so no scroll offset
 * is written out.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.saveable.SaverScope

internal object ListSaverFunction : (SaverScope, MainSpaceState) -> List<Any?> {
    override fun invoke(
        listSaverScope: SaverScope,
        value: MainSpaceState
    ): List<Any?> {
        return emptyList()
    }
}
