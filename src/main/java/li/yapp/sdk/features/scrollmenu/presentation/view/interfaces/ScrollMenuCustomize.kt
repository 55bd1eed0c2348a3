/*
 * Lets an implementer publish, as a stream, whether scroll menu swiping is allowed.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

interface ScrollMenuCustomize {
    val scrollMenuSwipeEnabled: Flow<Boolean>
}
