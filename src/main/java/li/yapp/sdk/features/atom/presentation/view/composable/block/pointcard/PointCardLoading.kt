/*
 * Draws a point card placeholder: a full-width box with a 1.6 width-to-height ratio, 8 dp rounded
 * corners and a colour taken from resources.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R

@Composable
internal fun PointCardLoading(modifier: Modifier) {
    // aspectRatio after fillMaxWidth sets height from width, so a box 320 dp wide is 200 dp tall.
    Box(
        modifier = modifier.fillMaxWidth()
            .aspectRatio(1.6f)
            .background(color = colorResource(id = R.color.atom_point_card_placeholder_color), shape = RoundedCornerShape(8.dp)),
    )
}
