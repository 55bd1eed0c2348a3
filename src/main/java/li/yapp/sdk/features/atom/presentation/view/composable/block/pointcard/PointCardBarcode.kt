/*
 * Renders the logged-in point card that shows a barcode: the item's container styling goes to
 * AtomContainer, and inside it a centred column holds the barcode, the point text and the
 * accessory texts. A tap sends a LinkAction event with the item's action and tracking through
 * AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ログイン済みのポイントカード(バーコード)
 *
 * The barcode, the point and the accessory texts are stacked; the card is clickable only when its
 * action has a destination.
 */
@Composable
internal fun PointCardBarcode(
    modifier: Modifier,
    item: PointCardBlockViewBlueprint.Item.Barcode,
    atomInterface: AtomInterface,
) {
    // Content is pinned to the top whatever the container's height; onClick is null when there is
    // no action, which leaves the container without a click handler.
    AtomContainer(
        modifier = modifier,
        background = item.container.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.container.border,
        margin = item.container.margin,
        padding = item.container.padding,
        cornerRadius = item.container.cornerRadius,
        elevation = item.container.elevation,
        onClick = if (item.action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.eventTracking)) }
        } else null
    ) {
        // Centres each child horizontally within the full width, so the barcode and the texts
        // share one axis.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The code text is drawn under the barcode unless the appearance hides it.
            Barcode(
                Modifier.fillMaxWidth(),
                item.barcode.code,
                item.barcode.codeType,
                item.barcode.size,
                item.barcode.textHidden
            )
            PointText(item.pointText)
            // Accessory texts follow in list order; an empty list adds nothing below the point.
            item.accessoryTexts.forEach { AccessoryText(it) }
        }
    }
}
