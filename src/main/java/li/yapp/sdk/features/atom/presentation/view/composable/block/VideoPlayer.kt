/*
 * Renders a video block whose player lives in one remembered state holder shared by two effects
 * keyed on the video URI and repeat flag. A launched effect passes the holder, pool, context and
 * both keys to RememberExoPlayerEffect, and a disposable effect releases the held player to the
 * same pool. The holder then goes to the block content, which is drawn inside an outer container
 * styled by the block appearance and an inner one styled by the item appearance. A modifier
 * extension tracks whether an element has visible height in the window.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext

import androidx.compose.runtime.currentComposer
import androidx.media3.exoplayer.ExoPlayer
import app.atom.carousel.RememberExoPlayerEffect

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    val videoSource = blueprint.videoUri
    val repeatMode = blueprint.appearance.videoRepeatEnabled
    val player = remember { mutableStateOf<ExoPlayer?>(null) }

    val context = LocalContext.current
    LaunchedEffect(key1 = videoSource, key2 = repeatMode) {
        RememberExoPlayerEffect(player, exoPlayerInstancePool, context, videoSource, repeatMode)
    }
    // When the element leaves composition or either key changes, the result releases whatever
    // player the holder has at that moment; it does not clear the holder.
    DisposableEffect(key1 = videoSource, key2 = repeatMode) { ExoPlayerDisposeResult(player, exoPlayerInstancePool) }

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,

    ) {
        // With no border, margin or padding, only the item background, corner radius and elevation
        // set the inner box apart from the outer block.
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            verticalAlignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation,
        ) {
            VideoPlayerBlockContent(
                blueprint, player
            ).invoke(this, currentComposer, 0)
        }
    }
}

// Reports whether the element currently has a visible area in the window.
internal fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    // Starts false, so an element first laid out with zero height reports nothing.
    var isActive by remember { mutableStateOf(false) }
    onGloballyPositioned { coordinates ->
        val active = coordinates.boundsInWindow().height > 0f
        // Only changes are forwarded: heights 0, 120 and 80 give one call with true, and a later 0
        // gives one call with false.
        if (active != isActive) {
            isActive = active
            onActiveChanged(active)
        }
    }
}
