/*
 * Gives a composable a circular backdrop, 44 dp by default, filled with the background color at
 * the given alpha.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

@Composable
fun Modifier.zabuton(alpha: Float, size: Dp = 44.dp, backgroundColor: Color = colorResource(R.color.zabuton_base_background_color)): Modifier {
    // The alpha argument replaces the color's own alpha rather than multiplying it.
    val backgroundColor = backgroundColor.copy(
        alpha = alpha
    )
    // Clipping comes before background so that the fill takes the circle shape.
    return this
        .size(size = size)
        .clip(shape = CircleShape)
        .background(color = backgroundColor)
}
