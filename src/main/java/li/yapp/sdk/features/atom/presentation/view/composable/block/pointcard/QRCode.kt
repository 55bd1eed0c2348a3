/*
 * Renders a text value as a square QR code on a white box, with the side length taken from the
 * point-card size setting in dp and converted to pixels using the current screen density.
 * BarcodeEncoder produces the bitmap. If encoding throws WriterException, the error and the text
 * are reported to NewRelic, and an empty ARGB bitmap of the same pixel size is shown instead, so
 * the layout keeps the same footprint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.zxing.WriterException
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType
import com.journeyapps.barcodescanner.BarcodeEncoder

@Composable
internal fun QRCode(
    text: String,
    size: PointCardItemAppearance.Size
) {
    Box(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RectangleShape
            )
    ) {
        val qrCodeSize = when (size) {
            PointCardItemAppearance.Size.Small -> 84.dp
            PointCardItemAppearance.Size.Medium -> 104.dp
            PointCardItemAppearance.Size.Large -> 124.dp
        }
        // The dp size is converted to whole pixels for the encoder, and toInt drops any fraction.
        // For example, Medium is 104.dp; at density 2.0 that becomes 208 px, which is used for
        // both width and height.
        val qrCodeSizePx = with(LocalDensity.current) {
            qrCodeSize.toPx().toInt()
        }
        val bitmap =
            try {
                BarcodeEncoder().encodeBitmap(text, CodeType.QR.format, qrCodeSizePx, qrCodeSizePx)
            }
            catch (e: WriterException) {
                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-134", "data" to text))
                // A new ARGB_8888 bitmap starts fully transparent, so the white background of the
                // Box shows through where the code would be.
                Bitmap.createBitmap(qrCodeSizePx, qrCodeSizePx, Bitmap.Config.ARGB_8888)
            }

        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null
        )
    }
}

// region preview

@Preview
@Composable
@JvmName("Preview")
fun PreviewQRCode() {
    QRCode(
        text = "https://host.example",
        size = PointCardItemAppearance.Size.Medium
    )
}

// endregion
