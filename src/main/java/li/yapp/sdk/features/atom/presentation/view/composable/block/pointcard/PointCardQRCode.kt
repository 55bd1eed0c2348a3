/*
 * Renders the logged-in point card with a QR code inside the item's container, sending a
 * LinkAction through AtomInterface on tap. QrCodeArea turns QRCodeData's text and size preset into
 * the code, and TextArea stacks the point text over the accessory texts in list order. TextArea
 * takes its modifier from the caller because weight is only available in RowScope. The preview
 * builds a sample item with one accessory text.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.item.ItemPreviewSamples

/**
 * ログイン済みのポイントカード(QRコード)
 *
 * The QR code sits at the start and the point and accessory texts take the rest of the row; the
 * card is clickable only when its action has a destination.
 */
@Composable
internal fun PointCardQRCode(
    modifier: Modifier,
    item: PointCardBlockViewBlueprint.Item.QRCode,
    atomInterface: AtomInterface,
) {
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
        // Centres the QR code and the text column against each other vertically, whichever is
        // taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            QrCodeArea(item.qrCode)
            // weight(1f) lets the QR code be measured first, then gives the text column all the
            // remaining width.
            TextArea(Modifier.weight(1f), item)
        }
    }
}

@Composable
fun QrCodeArea(qrCode: PointCardBlockViewBlueprint.Item.QRCode.QRCodeData) {
    // Only the encoded text and the size preset reach QRCode; no colour or margin is passed.
    QRCode(text = qrCode.text, size = qrCode.size)
}

@Composable
fun TextArea(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode) {
    Column(modifier = modifier) {
        PointText(item.pointText)
        // An empty accessory list leaves only the point text.
        item.accessoryTexts.forEach { AccessoryText(it) }
    }
}

@Preview
@Composable
@JvmName("Preview")
fun PreviewPointCardQRCode() {
    with(ItemPreviewSamples) {
        val container = PointCardBlockViewBlueprint.Container(background, border, rect, rect, cornerRadius, elevation)
        val pointText = PointCardBlockViewBlueprint.PointText(PointCardItemAppearance.PointText(HorizontalAlignment.Left, text, text, rect), "1,200", "pt")
        val accessoryText = PointCardBlockViewBlueprint.AccessoryText(
            PointCardItemAppearance.AccessoryText(background, border, rect, rect, cornerRadius, elevation, text),
            "Valid until 2027/03/31",
        )
        // The sample QR payload is a plain string with the Medium size preset.
        PointCardQRCode(
            Modifier,
            PointCardBlockViewBlueprint.Item.QRCode(
                container,
                PointCardBlockViewBlueprint.Item.QRCode.QRCodeData("https://host.example", PointCardItemAppearance.Size.Medium),
                pointText, listOf(accessoryText), action, eventTracking,
            ),
            atomInterface,
        )
    }
}
