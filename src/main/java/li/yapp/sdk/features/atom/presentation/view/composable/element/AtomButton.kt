/*
 * Draws a configurable button. AtomContainer supplies the background, border, margin, padding,
 * corner radius, elevation and click handling from the Button appearance. Inside it, a Row places
 * an optional icon and an optional label, in the order given by iconPosition. Icon sizes a square
 * box to the height of one line of text in the button's font, then loads the image into it with
 * Coil. The preview functions cover four cases: icon only, text only, icon at the start and icon
 * at the end.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height

@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    appearance: Button,
    label: String,
    iconImageUri: Uri,
    onClick: (() -> Unit)?,
) {
    // The arguments are passed by position, so their order has to match AtomContainer's parameter
    // list. The vertical alignment is fixed to Top instead of coming from the appearance.
    AtomContainer(
        modifier,
        appearance.align.composeAlignment,
        appearance.background,
        VerticalAlignment.Top,
        appearance.border,
        appearance.margin,
        appearance.padding,
        appearance.cornerRadius,
        appearance.elevation,
        onClick,
    ) {
        Row(
            // The content stretches only when the button itself fills the available width
            modifier = if (modifier.any { it == Modifier.fillMaxWidth() }) Modifier.fillMaxWidth() else Modifier.wrapContentWidth(),
            horizontalArrangement = appearance.align.composeArrangementHorizontal,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The start icon is drawn only when it is not hidden, its position is START, and a
            // non-empty Uri was given. The gap Spacer is added only if the label will also be
            // drawn, using the same test as below, so an icon-only button has no stray gap.
            if (!appearance.iconHidden && appearance.iconPosition == Button.IconPosition.START && iconImageUri != Uri.EMPTY) {
                Icon(font = appearance.text.font, uri = iconImageUri)
                if (!appearance.textHidden && label.isNotEmpty()) {
                    Spacer(Modifier.width(appearance.gap.composeDp))
                }
            }
            // The label is skipped when it is hidden or empty. weight(1f) gives it the width the
            // icons leave, so the text alignment from the appearance works within that space.
            if (!appearance.textHidden && label.isNotEmpty()) {
                AtomText(
                    modifier = Modifier.weight(1f),
                    appearance = appearance.text,
                    text = label
                )
            }
            // This mirrors the START branch. The gap comes before the icon here, and again only
            // when the label is shown.
            if (!appearance.iconHidden && appearance.iconPosition == Button.IconPosition.END && iconImageUri != Uri.EMPTY) {
                if (!appearance.textHidden && label.isNotEmpty()) {
                    Spacer(Modifier.width(appearance.gap.composeDp))
                }
                Icon(font = appearance.text.font, uri = iconImageUri)
            }
        }
    }
}

/**
 * Shows an image in a square whose side equals the line height of the given font, so the icon
 * scales with the label's font size, style and weight.
 */
@Composable
fun Icon(
    modifier: Modifier = Modifier,
    font: Font,
    uri: Uri,
) {
    // height(IntrinsicSize.Min) sizes the box to the minimum intrinsic height of its content,
    // which is the one-line text below. aspectRatio(1f) with matchHeightConstraintsFirst then sets
    // the width from that height, making a square.
    Box(modifier = modifier.then(Modifier.height(IntrinsicSize.Min).aspectRatio(1f, matchHeightConstraintsFirst = true))) {
        // A zero-width space draws nothing visible but still lays out one line of text. That line
        // gives the box its height.
        androidx.compose.material3.Text(
            text = "\u200B",
            fontSize = font.size.composeSp,
            fontStyle = font.fontStyle,
            fontWeight = font.fontWeight
        )
        // A placeholder drawable is used only in inspection mode, as in these previews, and only
        // when a Uri was given. At runtime there is no placeholder.
        val placeholder = if (LocalInspectionMode.current && uri != Uri.EMPTY)
            painterResource(R.drawable.ic_camera)
        else
            null
        // The image fills the square box that the text line has already sized.
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholder
        )
    }
}

// region preview

@Preview
@Composable
fun PreviewIconOnly() {
    // Icon-only case: the label is empty and textHidden is set, so only the icon is drawn.
    // wrapContentWidth on the modifier keeps the inner Row wrapped to its content.
    AtomButton(
        modifier = Modifier.wrapContentWidth(),
        appearance =  Button(
            background = Background(
                color = Color.Blue.toArgb(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 0.dp,
            textHidden = true,
            text = Text(
                font = Font(
                    color = Color.White.toArgb(),
                    size = 20.sp,
                    typeface = 1
                ),
                lineCount = 0,
                align = Text.Align.CENTER,
            ),
            iconPosition = Button.IconPosition.START,
            iconHidden = false,
            align = HorizontalAlignment.Left
        ),
        label = "",
        iconImageUri = Uri.parse("https://host.example/icon/example.png"),
        onClick = null
    )
}

@Preview
@Composable
fun PreviewTextOnly() {
    // Text-only case: iconHidden is set and the Uri is EMPTY, so neither icon branch runs and the
    // label takes the Row.
    AtomButton(
        appearance =  Button(
            background = Background(
                color = Color.Blue.toArgb(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 0.dp,
            textHidden = false,
            text = Text(
                font = Font(
                    color = Color.White.toArgb(),
                    size = 20.sp,
                    typeface = 1
                ),
                lineCount = 0,
                align = Text.Align.CENTER,
            ),
            iconPosition = Button.IconPosition.START,
            iconHidden = true,
            align = HorizontalAlignment.Left
        ),
        label = "ATOM",
        iconImageUri = Uri.EMPTY,
        onClick = null
    )
}

@Preview
@Composable
fun PreviewWithLeftIcon() {
    // The icon comes first with a 20.dp gap, because iconPosition is START and both the label and
    // the icon are present.
    AtomButton(
        appearance =  Button(
            background = Background(
                color = Color.Blue.toArgb(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 20.dp,
            textHidden = false,
            text = Text(
                font = Font(
                    color = Color.White.toArgb(),
                    size = 20.sp,
                    typeface = 1
                ),
                lineCount = 0,
                align = Text.Align.CENTER,
            ),
            iconPosition = Button.IconPosition.START,
            iconHidden = false,
            align = HorizontalAlignment.Left
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://host.example/icon/example.png"),
        onClick = null
    )
}

@Preview
@Composable
fun PreviewWithRightIcon() {
    // Same as the previous preview except iconPosition is END, so the gap and icon come after the
    // label.
    AtomButton(
        appearance =  Button(
            background = Background(
                color = Color.Blue.toArgb(),
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.Red.toArgb(),
                width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 20.dp,
            textHidden = false,
            text = Text(
                font = Font(
                    color = Color.White.toArgb(),
                    size = 20.sp,
                    typeface = 1
                ),
                lineCount = 0,
                align = Text.Align.CENTER,
            ),
            iconPosition = Button.IconPosition.END,
            iconHidden = false,
            align = HorizontalAlignment.Left
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://host.example/icon/example.png"),
        onClick = null
    )
}

// endregion
