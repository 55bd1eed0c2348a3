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
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            QrCodeArea(item.qrCode)
            TextArea(Modifier.weight(1f), item)
        }
    }
}

@Composable
fun QrCodeArea(qrCode: PointCardBlockViewBlueprint.Item.QRCode.QRCodeData) {
    QRCode(text = qrCode.text, size = qrCode.size)
}

@Composable
fun TextArea(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode) {
    Column(modifier = modifier) {
        PointText(item.pointText)
        item.accessoryTexts.forEach { AccessoryText(it) }
    }
}
