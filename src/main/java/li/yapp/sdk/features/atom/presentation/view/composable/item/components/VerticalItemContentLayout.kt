/*
 * Stacks an item's image and text in a column, with the image above or below the text, and can
 * attach a disclosure indicator beside the whole stack or beside only the text.
 * VerticalItemContentLayout picks the order from imagePosition and the indicator placement from
 * the appearance's position. It hands the side-by-side layout to the withDisclosureIndicator
 * extension on a composable lambda. The top and bottom paddings it receives go only to the
 * indicator in the text-only case, so the indicator lines up with the text's padded band. The
 * other private composables are previews that render colored placeholders for each image and
 * indicator pairing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator
import androidx.compose.ui.graphics.Color

/**
 * The column is built as a local composable lambda so it can be invoked directly or wrapped whole
 * by withDisclosureIndicator; when wrapped, the caller's modifier stays on the inner Column rather
 * than on the outer Row.
 */
@Composable
fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    topPadding: androidx.compose.ui.unit.Dp,
    bottomPadding: androidx.compose.ui.unit.Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // 配置：Image top/bottom, (Disclosure indicator contents/textContents)
    val content = @Composable {
        // The caller's modifier comes first and the 2000dp height cap is added after it, so the
        // column never measures taller than 2000dp, whatever the caller's constraints allow.
        Column(
            modifier.heightIn(max = 2000.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For any value other than TOP or BOTTOM the else branch emits nothing, leaving an
            // empty column with neither image nor text.
            when (imagePosition) {
                VerticalItemImagePosition.TOP -> {
                    imageContent()

                    // With TEXT_CONTENTS only the text gets the indicator, so the image spans the
                    // full width; passing the paddings shifts the indicator by the same amount as
                    // the text, e.g. 20dp top in the TOP previews.
                    if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                        textContent.withDisclosureIndicator(
                            disclosureIndicatorAppearance, topPadding, bottomPadding
                        )
                    } else {
                        textContent()
                    }
                }
                // This mirrors the TOP branch but emits the text first, so the image lands beneath
                // it.
                VerticalItemImagePosition.BOTTOM -> {
                    if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                        textContent.withDisclosureIndicator(
                            disclosureIndicatorAppearance, topPadding, bottomPadding
                        )
                    } else {
                        textContent()
                    }

                    imageContent()
                }
                else -> {}
            }
        }
    }

    // CONTENTS wraps the whole column, image included, and leaves the paddings at their 0dp
    // defaults. Every other position renders the column unwrapped, and TEXT_CONTENTS has already
    // added its indicator inside it.
    if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
        content.withDisclosureIndicator(disclosureIndicatorAppearance)
    } else {
        content()
    }
}

/**
 * ComposableNaming is suppressed because this Unit-returning composable has a lowercase extension
 * name. The receiver is the content lambda to wrap, and the indicator always sits to its right in
 * a full-width, vertically centered Row.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun (@Composable () -> Unit).withDisclosureIndicator(
    appearance: DisclosureIndicatorAppearance,
    topPadding: androidx.compose.ui.unit.Dp = 0.dp,
    bottomPadding: androidx.compose.ui.unit.Dp = 0.dp
) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures the unweighted indicator first, and weight(1f) then gives the content only
        // the width left over. Without it, content that fills the maximum width would take the
        // whole row and squeeze the indicator.
        Box(Modifier.weight(1f)) {
            // This invokes the receiver lambda, i.e. the content being wrapped.
            this@withDisclosureIndicator()
        }

        // The padding goes on the indicator itself, so vertical centering happens within the
        // padded box and moves the icon off the row's center by half the padding difference.
        DisclosureIndicator(
            modifier = Modifier.padding(top = topPadding, bottom = bottomPadding),
            appearance = appearance
        )
    }
}

/**
 * Preview placeholder for an image: full width with a 4:3 ratio, so a 360dp-wide preview yields a
 * 270dp-tall green box.
 */
@Composable
private fun VerticalSampleImage() {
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
 * The padding is applied before the background, so the padded strip stays outside the gray area
 * and shows where the text's band begins.
 */
@Composable
private fun VerticalSampleText(topPadding: androidx.compose.ui.unit.Dp, bottomPadding: androidx.compose.ui.unit.Dp) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = bottomPadding)
            .background(Color.LightGray)
    ) {
        Text("テキスト1") // 固定値
        Text("テキスト2") // 固定値
        Text("テキスト3") // 固定値
    }
}

/**
 * In every preview the text placeholder gets the same paddings as the layout, so any indicator
 * offset can be checked against the gray text area.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorNone() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        topPadding = 20.dp,
        bottomPadding = 0.dp,
        imageContent = {
            VerticalSampleImage() // Dummy
        },
        textContent = {
            VerticalSampleText(topPadding = 20.dp, bottomPadding = 0.dp) // Dummy
        }
    )
}

/**
 * The padding moves to the bottom here because the text sits above the image.
 */
@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorNone() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        topPadding = 0.dp,
        bottomPadding = 20.dp,
        imageContent = {
            VerticalSampleImage() // Dummy
        },
        textContent = {
            VerticalSampleText(topPadding = 0.dp, bottomPadding = 20.dp) // Dummy
        }
    )
}

/**
 * With CONTENTS the indicator is centered against the image and text together, not against the
 * text alone.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.CONTENTS,
            iconUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            iconWidth = Dp(30f),
            iconOffsetX = Dp(10f)
        ),
        topPadding = 20.dp,
        bottomPadding = 0.dp,
        imageContent = {
            VerticalSampleImage() // Dummy
        },
        textContent = {
            VerticalSampleText(topPadding = 20.dp, bottomPadding = 0.dp) // Dummy
        }
    )
}

/**
 * Same CONTENTS case with the text first; the indicator still centers on the full stack.
 */
@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.CONTENTS,
            iconUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            iconWidth = Dp(30f),
            iconOffsetX = Dp(10f)
        ),
        topPadding = 0.dp,
        bottomPadding = 20.dp,
        imageContent = {
            VerticalSampleImage() // Dummy
        },
        textContent = {
            VerticalSampleText(topPadding = 0.dp, bottomPadding = 20.dp) // Dummy
        }
    )
}

/**
 * With TEXT_CONTENTS the indicator spans only the text block below the image, shifted down by the
 * 20dp top padding.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorTextContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            iconUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            iconWidth = Dp(30f),
            iconOffsetX = Dp(10f)
        ),
        topPadding = 20.dp,
        bottomPadding = 0.dp,
        imageContent = {
            VerticalSampleImage() // Dummy
        },
        textContent = {
            VerticalSampleText(topPadding = 20.dp, bottomPadding = 0.dp) // Dummy
        }
    )
}

/**
 * The text is above the image here, so the indicator takes the 20dp bottom padding and centers on
 * the upper text block.
 */
@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorTextContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            iconUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
            iconWidth = Dp(30f),
            iconOffsetX = Dp(10f)
        ),
        topPadding = 0.dp,
        bottomPadding = 20.dp,
        imageContent = {
            VerticalSampleImage() // Dummy
        },
        textContent = {
            VerticalSampleText(topPadding = 0.dp, bottomPadding = 20.dp) // Dummy
        }
    )
}
