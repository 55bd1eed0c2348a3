/*
 * Draws one tab of a tab bar: a 24dp icon with an optional title below it, which reports the tab's
 * index when clicked. Two stateful entry points each own a MutableInteractionSource and pass it to
 * StatelessTabItem. StatelessTabItem hands that source to its clickable, so press state flows back
 * out to the caller. The scaling entry point turns that press state into an animated scale, and
 * the plain one fixes the scale at 1. IconImage chooses the painter and its tint from the
 * blueprint's selection state.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

/**
 * Shrinks the tab while it is pressed. For example, a press sets the target to 0.7, and over 50 ms
 * the scale animates from 1 to 0.7; releasing it animates back to 1.
 */
@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (Int) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Reads the same source that StatelessTabItem gives to clickable, so a press on the tab
    // recomposes this function.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val scale: Float = remember(isPressed) {
        if (isPressed)0.7f
        else 1f
    }

    val doubleValue = animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(
            durationMillis = 50,
        ),
    ).value

    // Keyed on the listener and the blueprint, so the lambda keeps the same identity across
    // recompositions until either one changes. It always reports bluePrint.index.
    val onClick = remember(onClickListener, bluePrint) {{ onClickListener(bluePrint.index) }}

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = doubleValue,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * Same wiring as the scaling variant, but with a constant scale of 1, so pressing gives no visual
 * feedback.
 */
@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (Int) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val onClick = remember(onClickListener, bluePrint) {{ onClickListener(bluePrint.index) }}
    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = 1f,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Composable
fun StatelessTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // With indication set to null there is no ripple, so the only press feedback is the scale
    // passed in.
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )

    Box(
        clickableModifier.fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // The scale applies to the whole ConstraintLayout, so the icon and the title shrink
        // together.
        val size = Modifier.fillMaxSize().scale(scale).fillMaxWidth()
        ConstraintLayout(
            modifier = size,
        ) {
            // Both refs are created even when the title is hidden; in that case the text ref is
            // never constrained and the icon box links to the parent instead.
            val (box, text) = createRefs()

            Box(
                modifier = Modifier.constrainAs(
                    box,
                    remember(bluePrint, text) { TabItemLayoutConstraints(bluePrint, text) },
                ),
                contentAlignment = if (!bluePrint.isTextHidden) Alignment.BottomCenter else Alignment.Center,
            ) {
                IconImage(bluePrint)
            }
            if (!bluePrint.isTextHidden) {
                Text(
                    text = bluePrint.title,
                    modifier = Modifier.constrainAs(text, TabTitleConstraints.instance).fillMaxWidth(),
                    style = TextStyle(
                        color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor,
                        fontSize = 10.sp,
                        fontWeight = if (bluePrint.isTextBold) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp,
                    )
                )
            }
        }
    }

}

@Composable
fun IconImage(bluePrint: TabItemBluePrint) {
    // A non-empty url selects the remote icon pair, which has a selected variant; otherwise only
    // bluePrint.icon.icon is loaded.
    if (bluePrint.icon.url.isNotEmpty()) {
        // Both painters are requested on every composition, so the selected icon is fetched even
        // while the tab is unselected. Reading its state recomposes this function if loading
        // fails, which brings in the fallback.
        var iconPainter = rememberAsyncImagePainter(bluePrint.icon.selectedIconUrl)
        val painter = rememberAsyncImagePainter(bluePrint.icon.url)

        // The selected icon is only shown while selected and as long as it has not failed to load.
        if (!bluePrint.isSelected || iconPainter.state is AsyncImagePainter.State.Error) {
            iconPainter = painter
        }

        Image(
            painter = iconPainter,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp, 24.dp),
            colorFilter = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) {
                ColorFilter.tint(
                    color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
                )
            } else null
        )
    } else {
        val iconPainter = rememberAsyncImagePainter(bluePrint.icon.icon)
        Image(
            painter = iconPainter,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp, 24.dp),
            colorFilter = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) {
                ColorFilter.tint(
                    color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
                )
            } else null
        )
    }
}

/**
 * Renders a plain tab with a no-op click and an empty icon url, so it takes the
 * bluePrint.icon.icon branch.
 */
@Composable
fun TestStatelessTabItem() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Black, Color.Red),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

/**
 * Same as the plain sample, but the title is drawn in bold.
 */
@Composable
fun TestStatelessTabItemTextBold() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Black,
            Color.Red,
            isTextBold = true,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

/**
 * Same as the plain sample, but the title is hidden, so the icon is centred and fills the tab's
 * height.
 */
@Composable
fun TestStatelessTabItemTextNotShow() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Black,
            Color.Red,
            isTextHidden = true,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}
