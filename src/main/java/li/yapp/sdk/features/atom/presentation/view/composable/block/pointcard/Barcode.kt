/*
 * Draws a barcode for a code string on a white, vertically padded column. The size preset picks a
 * width and height in dp, which are turned into whole pixels at the current density, and the
 * encoder renders a bitmap of exactly that size. If encoding throws, the error goes to NewRelic
 * with the code and type, and a blank bitmap of the same size is drawn instead so the layout keeps
 * its dimensions. The code text can be printed below the image.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.journeyapps.barcodescanner.BarcodeEncoder

import com.google.zxing.WriterException
import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
internal fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    showText: Boolean,
) {
    Column(
        modifier
            .background(Color.White, RectangleShape)
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current
        // For example, Medium is 244 by 72 dp; at density 2.0 that becomes 488 by 144 pixels, and
        // toInt drops any fraction.
        val (width, height) = when (size) {
            PointCardItemAppearance.Size.Small -> {
                listOf(224.dp, 40.dp)
            }
            PointCardItemAppearance.Size.Medium -> {
                listOf(244.dp, 72.dp)
            }
            PointCardItemAppearance.Size.Large -> {
                listOf(304.dp, 92.dp)
            }
        }.map { with(density) { it.toPx().toInt() } }
        // The catch takes any Exception thrown by the encoder, so every failure ends in the same
        // report and fallback.
        val barcode = try {
            BarcodeEncoder().encodeBitmap(code, codeType.format, width, height)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e, mapOf("errorNo" to "202311-133", "data" to mapOf("code" to code, "type" to codeType))
            )
            // Falls back to an empty bitmap of the same size when the code cannot be encoded.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }

        Image(barcode!!.asImageBitmap(), contentDescription = null)
        // The spacer and text appear when showText is false; true leaves only the image.
        if (!showText) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The sample is a 13-digit EAN13 code at Medium size, and false here makes the text line
    // render.
    Barcode(Modifier, "0123456789012", CodeType.EAN13, PointCardItemAppearance.Size.Medium, false)
}
