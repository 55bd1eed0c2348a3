/*
 * Lays out an item row with an image slot and a text slot, plus an optional disclosure indicator
 * after them. The row measures its own width after layout and stores a fraction of it in
 * remembered state as the image width. The image slot is composed only once that width is
 * positive, on the side chosen by the image position. The text slot takes whatever width is left.
 * Sample composables and six previews cover START or END images with no indicator, a text-aligned
 * indicator and a whole-item indicator.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * Lays out image and text contents in a row, with an optional disclosure indicator.
 *
 * @param modifier Modifier
 * @param weight Image component width as a fraction of the row width (0.0 ~ 1.0)
 * @param imagePosition Position of image in item
 * @param disclosureIndicatorAppearance Appearance of [DisclosureIndicator]
 * @param paddingTop Top padding of [DisclosureIndicator]
 * @param paddingBottom Bottom padding of [DisclosureIndicator]
 * @param imageContent Image Content
 * @param textContent Text Content
 */
@Composable
fun HorizontalItemContentLayout(
    modifier: Modifier,
    weight: Float,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    paddingTop: androidx.compose.ui.unit.Dp,
    paddingBottom: androidx.compose.ui.unit.Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit
) {
    // Density is captured here so the onSizeChanged callback can turn the measured pixel width
    // into dp.
    val density = LocalDensity.current
    // Starts at 0.dp, so the first composition shows no image. The first size change then sets a
    // real width, and that state change recomposes the row with the image in place.
    var imageWidth by remember {
        mutableStateOf(0.dp)
    }
    Row(
        modifier = modifier.onSizeChanged { intSize ->
            val width = with(density) { (intSize.width * weight).toInt().toDp() }
            // Writing an equal Dp value does not invalidate the state, so recomposition follows
            // only when the row width really changes.
            imageWidth = width
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The positive-width check keeps the image out until a width has been measured. It also
        // hides the image for good when weight is 0 or negative.
        if (imagePosition == HorizontalItemImagePosition.START && imageWidth.value > 0.0f) {
            // The fixed-width Box caps the image slot, and its content sizes itself within that
            // width.
            Box(Modifier.width(imageWidth)) {
                imageContent()
            }
        }
        // Weighted children are measured after unweighted ones. The text therefore gets the row
        // width minus the image box and any indicator.
        Box(
            modifier = Modifier.weight(1.0f)
        ) {
            textContent()
        }
        if (imagePosition == HorizontalItemImagePosition.END && imageWidth.value > 0.0f) {
            Box(Modifier.width(imageWidth)) {
                imageContent()
            }
        }
        // A TEXT_CONTENTS indicator gets the same top and bottom padding the caller gives the
        // text, so it centres against the text area. A CONTENTS indicator below gets no padding
        // and centres against the whole row. Any other position shows no indicator.
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
            DisclosureIndicator(
                Modifier.padding(
                    top = paddingTop,
                    bottom = paddingBottom
                ),
                disclosureIndicatorAppearance,
            )
        }
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
            DisclosureIndicator(
                Modifier,
                disclosureIndicatorAppearance,
            )
        }
    }
}

/**
 * A preview placeholder that fills its slot's width with a 4:3 green box. In a 160.dp image slot
 * it would be 120.dp tall.
 */
@Composable
internal fun SampleImage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .background(Color.Green),
        contentAlignment = Alignment.Center
    ) {
        Text("画像", color = Color.White)
    }
}

/**
 * A preview placeholder whose padding should match the paddingTop and paddingBottom passed to the
 * layout. That match is what lets a TEXT_CONTENTS indicator line up with the grey text block.
 */
@Composable
internal fun SampleText(
    paddingTop: androidx.compose.ui.unit.Dp,
    paddingBottom: androidx.compose.ui.unit.Dp
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTop, bottom = paddingBottom)
            .background(Color.LightGray)
    ) {
        Text("テキスト1")
        Text("テキスト2")
        Text("テキスト3")
    }
}

/**
 * Every preview uses weight 0.4 and a 20.dp bottom padding that is given to both the layout and
 * SampleText. Only the image side and the indicator appearance vary between them.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        weight = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        paddingTop = 0.dp,
        paddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
    )
}

@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorTextContents() {
    // The indicator previews build the appearance directly with Uri.EMPTY, a tint colour and two
    // Dp sizes, so only the position differs between TEXT_CONTENTS and CONTENTS.
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        weight = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            Dp(30f),
            Dp(10f),
        ),
        paddingTop = 0.dp,
        paddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
    )
}

/**
 * Same as the previous preview except the indicator uses CONTENTS, so it is drawn without the text
 * padding.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        weight = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            Dp(30f),
            Dp(10f),
        ),
        paddingTop = 0.dp,
        paddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
    )
}

/**
 * The image moves to the END branch, after the weighted text box.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        weight = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        paddingTop = 0.dp,
        paddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
    )
}

@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        weight = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            Dp(30f),
            Dp(10f),
        ),
        paddingTop = 0.dp,
        paddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
    )
}

/**
 * The END image and the CONTENTS indicator both come after the text, in that order, because the
 * indicator is composed last in the row.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        weight = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            Dp(30f),
            Dp(10f),
        ),
        paddingTop = 0.dp,
        paddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
    )
}
