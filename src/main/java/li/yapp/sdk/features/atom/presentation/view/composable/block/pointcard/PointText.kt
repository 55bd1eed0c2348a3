/*
 * A full-width row inset by the appearance margin holds two AtomText calls, each styled separately
 * from the appearance, so the point and its unit can differ in size.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * The point and its unit on one baseline, placed by the appearance alignment.
 */
@Composable
internal fun PointText(pointText: PointCardBlockViewBlueprint.PointText) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(pointText.appearance.margin),
        horizontalArrangement = pointText.appearance.alignment.composeArrangementHorizontal
    ) {
        // alignByBaseline on both texts makes a smaller unit sit on the number's baseline instead
        // of at its top.
        AtomText(Modifier.alignByBaseline(), pointText.appearance.text, pointText.pointText)
        // A fixed 8 dp gap, not taken from the appearance, separates the value and the unit.
        Spacer(Modifier.width(8.dp))
        AtomText(Modifier.alignByBaseline(), pointText.appearance.unitText, pointText.pointUnitText)
    }
}
