/*
 * Renders a title block as one text inside an AtomContainer. The container takes its background,
 * border, margin, padding, corner radius and elevation straight from a TitleBlockViewBlueprint,
 * and its content is pinned to the top. PreviewTitle builds a fixed sample blueprint so the layout
 * can be seen in the IDE preview.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/**
 * Preview only. The sample uses a gray background, a white 1 dp border and 10 dp corners, so
 * margin, border and rounding stand out against the white preview background.
 */
@Suppress("FunctionName")
@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
fun PreviewTitle() {
    Title(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        blueprint = TitleBlockViewBlueprint(
            text = "title",
            textAppearance = Text(
                Font(
                    Color.BLUE,
                    20.sp,
                    1
                ),
                0,
                Text.Align.START
            ),
            background = Background(
                Color.GRAY,
                Uri.EMPTY
            ),
            border = Border(
                Color.WHITE,
                RectDp(
                    1.dp,
                    1.dp,
                    1.dp,
                    1.dp
                )
            ),
            margin = RectDp(
                10.dp,
                4.dp,
                10.dp,
                4.dp
            ),
            padding = RectDp(
                10.dp,
                10.dp,
                10.dp,
                10.dp
            ),
            cornerRadius = 10.dp,
            elevation = 10.dp
        )
    )
}

@Composable
fun Title(
    modifier: Modifier,
    blueprint: TitleBlockViewBlueprint,
) {
    // No onClick is passed to this container, unlike the one in TitleButton. Every styling value
    // is forwarded unchanged from the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        // The text fills the container's inner width and grows in height with its content.
        // Horizontal placement of the words within that width follows textAppearance's alignment.
        AtomText(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            blueprint.textAppearance,
            blueprint.text
        )
    }
}
