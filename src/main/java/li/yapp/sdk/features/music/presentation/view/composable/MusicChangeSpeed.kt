/*
 * Builds a playback-speed picker in Compose: a pill showing the current speed expands into a row
 * of circular speed buttons, and picking one reports it and collapses back to the pill.
 * MusicChangeSpeed owns the expanded flag and the chosen speed, and swaps the two views with
 * AnimatedVisibility. Each stateful wrapper collects press state from a MutableInteractionSource
 * and turns it into an animated scale, plus an animated color for list items. It hands these
 * values to a stateless drawing function, which wires the same interaction source into clickable
 * so that presses feed back into the wrapper.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

@Composable
fun MusicChangeSpeed(
    list: List<Float>,
    initialSpeed: Float = 1.0f,
    onChangeSpeed: (Float) -> Unit
) {
    // Selects which of the two AnimatedVisibility blocks below is visible; at rest exactly one
    // shows, and on a toggle one slides out while the other slides in.
    var menuExpanded by remember { mutableStateOf(false) }
    // Speed lives only in this composable and starts at the player's saved speed, to which it
    // resets whenever this leaves composition.
    var speed by remember { mutableStateOf(initialSpeed) }

    BoxWithConstraints {
        // Slide distance is the box's maximum height in pixels, so content enters from and leaves
        // toward a full height below its place.
        val maxHeightPx = constraints.maxHeight
        // both visibility states share the same vertical slide transitions
        val enterTransition = slideInVertically(
            initialOffsetY = { maxHeightPx },
            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow)
        )
        // Using IntOffset.VisibilityThreshold lets the exit spring settle once it is within a
        // pixel of the target instead of using a float threshold.
        val exitTransition = slideOutVertically(
            targetOffsetY = { maxHeightPx },
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
        )
        AnimatedVisibility(
            visible = menuExpanded,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // The select handler updates the local speed before collapsing, so the pill already
            // shows the new value as it slides back in; the caller is notified in between.
            MusicSpeedsSelectList(
                speeds = list,
                currentSpeed = speed,
                onSpeedSelected = { selectedSpeed ->
                    speed = selectedSpeed
                    onChangeSpeed(selectedSpeed)
                    menuExpanded = false
                }
            )
        }
        AnimatedVisibility(
            visible = !menuExpanded,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // Since this block is only shown while collapsed, toggling here in practice always
            // expands the menu.
            StateFulCurrentMusicSpeed(speed = speed, onClick = { menuExpanded = !menuExpanded })
        }
    }
}

@Composable
fun MusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    selected: Boolean,
    onClick: () -> Unit
) {
    // managing pressed state
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()

    // A pressed unselected item takes the selected color, so the highlight previews the choice
    // while the finger is down.
    val color = if (selected || isPressed) {
        colorResource(id = R.color.music_selected_speed_background)
    } else {
        colorResource(id = R.color.music_unselected_speed_background)
    }

    // animating the background color
    val backgroundColor = animateColorAsState(
        targetValue = color,
        animationSpec = tween(durationMillis = 100),
        label = "ColorAnimation"
    )

    // animating the scale to replicate press effect
    val targetScale = remember(isPressed) { if (isPressed) 0.8F else 1F }
    // Pressing shrinks the item to 0.8 and releasing returns it to 1, each over 100 ms; this
    // replaces the ripple, which is turned off.
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMillis = 100)
    )

    // The animated color is read here, so this wrapper recomposes on each color frame and the
    // stateless item only draws.
    StatelessMusicSpeedItem(
        modifier,
        speed,
        backgroundColor.value,
        scale,
        interactionSource,
        onClick
    )
}

@Composable
internal fun StateFulCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    onClick: () -> Unit
) {
    // managing pressed state
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()

    // animating the scale to replicate press effect
    val targetScale = remember(isPressed) { if (isPressed) 0.8F else 1F }
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMillis = 100)
    )

    // Only scale is animated for the pill; its background stays one fixed color, unlike the list
    // items.
    StatelessCurrentMusicSpeed(
        modifier,
        speed,
        scale,
        interactionSource,
        onClick
    )
}

@Composable
fun StatelessCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // Modifier.scale shrinks the pill only when drawn, so its layout size and its neighbours'
    // positions stay fixed while pressed.
    Box(modifier = modifier.scale(scale)) {
        // indication = null removes the ripple; the shared interaction source still reports
        // presses, which drive the scale in the stateful wrapper.
        Box(
            modifier = Modifier
                .size(72.dp, 32.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(id = R.color.music_current_speed_background))
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .wrapContentSize(Alignment.Center)
        ) {
            // The label uses Float.toString, so 1.0f shows as "1.0x" and 1.25f as "1.25x".
            Text(
                text = "${speed}x",
                modifier = Modifier.background(Color.Transparent, RectangleShape),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

@Composable
private fun StatelessMusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    color: Color,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    Box(modifier = modifier.scale(scale)) {
        // Each item is a fixed 56 dp circle whose label is centred by wrapContentSize after the
        // click area is set.
        Box(
            modifier = modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(color)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .wrapContentSize(Alignment.Center)
        ) {
            Text(
                text = "${speed}x",
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

@Composable
internal fun MusicSpeedsSelectList(
    speeds: List<Float>,
    currentSpeed: Float,
    modifier: Modifier = Modifier,
    onSpeedSelected: (Float) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
    ) {
        // Selection is an exact Float equality test: with speeds [0.5, 1.0, 1.5] and currentSpeed
        // 1.0 only the middle item is highlighted, and a current speed not in the list highlights
        // none.
        speeds.forEach { number ->
            val selected = currentSpeed == number
            MusicSpeedItem(
                speed = number,
                selected = selected,
                onClick = {
                    onSpeedSelected(number)
                }
            )
        }
    }
}

@Preview
@Composable
private fun MusicSpeedPreview() {
    MaterialTheme {
        // With an empty list and the menu collapsed, this preview shows only the "1.0x" pill.
        MusicChangeSpeed(list = emptyList(), onChangeSpeed = {})
    }
}

@Preview
@Composable
private fun MusicSpeedItemPreview() {
    MaterialTheme {
        // A selected item at rest, showing the selected background color at full scale.
        MusicSpeedItem(speed = 1.0f, selected = true, onClick = {})
    }
}

@Preview
@Composable
private fun MusicSpeedSelectListPreview() {
    MaterialTheme {
        // An empty speed list leaves the row with no children, so this preview renders nothing
        // visible.
        MusicSpeedsSelectList(speeds = emptyList(), currentSpeed = 1.0f, onSpeedSelected = {})
    }
}

@Preview
@Composable
private fun CurrentSpeedPreview() {
    MaterialTheme {
        // Shows the pill at its unpressed scale of 1.
        StateFulCurrentMusicSpeed(speed = 1.0f, onClick = {})
    }
}
