/*
 * Keeps one MainSpaceState across recompositions and saved-state restores, creating it with
 * MainSpaceStateFactory and saving it through MainSpaceState.saver.
 */
@file:JvmName("MainSpaceStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.saveable.rememberSaveable

@androidx.compose.runtime.Composable
internal fun rememberMainSpaceState():  MainSpaceState {
    return rememberSaveable(saver = MainSpaceState.saver, init = MainSpaceStateFactory)

}
