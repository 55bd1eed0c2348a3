/*
 * Renders a block with a title and an optional trailing button in one row inside an AtomContainer.
 * The whole container and the button can each send a LinkAction through AtomInterface, each only
 * when its own Action reports hasAction. The row reports its measured width through onSizeChanged,
 * and a remembered state is set to the widest the button may be: row width minus the gap minus a
 * reserve of defaultSize dp for the title. The button's widthIn reads that state. So the first
 * layout is uncapped (infinite), and a recomposition applies the cap once the size is known.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * This is the dp width kept for the title when capping the button. As a top-level public value it
 * is also visible outside this file.
 */
val defaultSize = 70f
/**
 * The preview sample shows a yellow button with a black 2 dp border and an icon at the end, next
 * to the title, separated by a 10 dp gap.
 */
@Suppress("FunctionName")
@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
fun PreviewTitleButton() {
    TitleButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        blueprint = TitleButtonBlockViewBlueprint(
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
            elevation = 10.dp,
            gap = 10.dp,
            titleAppearance = Text(
                Font(
                    Color.BLUE,
                    20.sp,
                    1
                ),
                0,
                Text.Align.START
            ),
            buttonAppearance = Button(
                Background(
                    Color.YELLOW,
                    Uri.EMPTY
                ),
                Border(
                    Color.BLACK,
                    RectDp(
                        2.dp,
                        2.dp,
                        2.dp,
                        2.dp
                    )
                ),
                RectDp.EMPTY,
                RectDp(
                    4.dp,
                    4.dp,
                    4.dp,
                    4.dp
                ),
                10.dp,
                10.dp,
                4.dp,
                Text(
                    Font(
                        Color.RED,
                        16.sp,
                        0
                    ),
                    0,
                    Text.Align.START
                ),
                false,
                false,
                Button.IconPosition.END,
                HorizontalAlignment.Left
            ),
            titleText = "title",
            buttonText = "button",
            buttonIcon = Uri.parse("https://sample-vendor.example/logo.png"),
            action = Action(
                Uri.parse("http://sample-api.example/api/cell_tap"),
                "application/json",
                ""
            ),
            eventTrackingForAction = EventAnalytics(
                "event_category_action",
                "event_label_action"
            ),
            buttonAction = Action(
                Uri.parse("http://sample-api.example/button_tap.html"),
                "text/html",
                ""
            ),
            eventTrackingForButtonAction = EventAnalytics(
                "event_category_button_action",
                "event_label_button_action"
            )
        ),
        atomInterface = object : AtomInterface {
            // Events are discarded, so taps do nothing in the preview.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}

@Composable
public fun TitleButton(
    modifier: Modifier,
    blueprint: TitleButtonBlockViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The whole block is clickable only when blueprint.action has an action. Otherwise null is
    // passed, and a tap sends the block's action together with its own tracking event.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (blueprint.action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventTrackingForAction)) }
        } else null
    ) {
        // Density is needed to turn the pixel width from onSizeChanged into dp.
        val density = LocalDensity.current
        // The state holds the button's maximum width, despite its name. It is remembered without
        // keys, so it survives recompositions and only changes when the row's size callback writes
        // it.
        val titleTextWidth = remember {
            mutableStateOf(Dp(Float.POSITIVE_INFINITY))
        }
        // The size callback is remembered per density and blueprint, so it picks up a new gap when
        // the blueprint changes. Example: a 1080 px row at density 3 is 360 dp, and 360 - 10 gap -
        // 70 gives a 280 dp cap. A row narrower than gap plus 70 gives a cap of 0.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onSizeChanged(
                    remember(density, blueprint) {
                        { size: IntSize ->
                            // The button may take the row width left after the gap and the title's minimum width
                            titleTextWidth.value = with(density) {
                                (size.width.toDp() - blueprint.gap.composeDp - Dp(defaultSize)).coerceAtLeast(Dp(0f))
                            }
                        }
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures weighted children last, so the title gets whatever width the spacer and
            // the capped button leave. With the cap above, that is at least defaultSize dp
            // whenever the row is wider than gap plus defaultSize.
            AtomText(
                Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                blueprint.titleAppearance,
                blueprint.titleText
            )
            // The spacer and button are dropped only when both the button text and the icon are
            // hidden. The title then spans the full row with no trailing gap.
            if (!blueprint.buttonAppearance.textHidden || !blueprint.buttonAppearance.iconHidden) {
                Spacer(Modifier.width(blueprint.gap.composeDp))
                // The button sizes to its content, but never beyond the computed cap. Its click
                // handler is null when buttonAction has no action.
                AtomButton(
                    Modifier
                        .wrapContentWidth()
                        .widthIn(max = titleTextWidth.value)
                        .wrapContentHeight(),
                    blueprint.buttonAppearance,
                    blueprint.buttonText,
                    blueprint.buttonIcon,
                    if (blueprint.buttonAction.hasAction) {
                        {
                            // The button sends its own action and tracking event, separate from
                            // the container's.
                            atomInterface.event(
                                AtomInterface.Event.LinkAction(
                                    blueprint.buttonAction,
                                    blueprint.eventTrackingForButtonAction
                                )
                            )
                        }
                    } else null
                )
            }
        }
    }
}
