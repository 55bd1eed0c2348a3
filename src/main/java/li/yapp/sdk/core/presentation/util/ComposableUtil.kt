/*
 * Composable helpers that convert between dp and pixels with the current LocalDensity, so they can
 * only be called during composition.
 */
package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun convertDpToPixel(dp: Dp): Float {
    val density = LocalDensity.current
    return with(density) { dp.toPx() }
}

@Composable
fun convertPixelToDp(dp: Int): Dp {
    val density = LocalDensity.current
    // For example 30 px at density 3 gives 10.dp.
    return with(density) { dp.toDp() }
}
