/*
 * Shows one video block: for the blueprint's URI it builds an HLS media source, takes a muted
 * ExoPlayer from the shared pool and shows it in an AtomContainer, or shows a placeholder image
 * while no player exists. Player lifetime follows the blueprint: a LaunchedEffect retains the
 * player and a DisposableEffect hands it back to the pool and detaches it from the block's
 * mediator. The mediator gets the play type, each visibility change of the video and each change
 * in the scroll state, so it can coordinate playback.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.support.YLExoPlayer

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // One mediator per block; the play type is written on every recomposition, so it always
    // matches the current appearance.
    val mediator = VideoPlayerMediator.instanceForBlock(block = blueprint.block)
    mediator.videoPlayType = blueprint.appearance.videoPlayType
    // Remembered across recompositions; null means no player yet or none available, and the
    // placeholder branch renders.
    val videoSource = remember { mutableStateOf<ExoPlayer?>(null) }

    val context = LocalContext.current
    LaunchedEffect(
        blueprint
    ) {
        // An empty URI clears the player so the placeholder shows and nothing is taken from the
        // pool.
        if (blueprint.videoUri == Uri.EMPTY) {
            videoSource.value = null
            return@LaunchedEffect
        }

        val mediaSource = YLExoPlayer.createMediaSource(
            context,
            blueprint.videoUri,
            "application/vnd.apple.mpegurl",
            YLExoPlayer.Companion.VideoType.EmbedVideo,
        )
        // The pool may return null, which also leads to the placeholder; a player that is returned
        // starts muted.
        videoSource.value = exoPlayerInstancePool.retain(mediaSource)?.apply {
            volume = 0f
        }
    }
    // Keyed on the blueprint, so disposal runs when the blueprint changes or the item leaves
    // composition. It releases whichever player the state holds at that moment, both to the pool
    // and from the mediator.
    DisposableEffect(blueprint) {
        onDispose {
            videoSource.value?.let { source ->
                exoPlayerInstancePool.release(source)
                mediator.removePlayer(source)
            }
        }
    }

    // An EMPTY action gives a null onClick, so the container has no click handler.
    val action = blueprint.action.takeIf { it != Action.EMPTY }
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = action?.let { { atomInterface.event(AtomInterface.Event.LinkAction(it, blueprint.eventTracking)) } }
    ) {
        // A new player gets a fresh composition group.
        key(videoSource.value) {
            videoSource.value?.apply {
                AtomVideo(
                    modifier = Modifier.padding()
                        .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)
                        .onActiveChanged { isActive -> mediator.updateActiveState(blueprint.block, this, isActive) },
                    player = this,
                    placeHolderAppearance = blueprint.appearance.placeholder,
                    placeHolderUri = blueprint.placeholderImageUri
                )
                // The effect restarts each time the scroll flag flips, so the mediator sees each
                // start and stop of scrolling.
                val isScrollInProgress = LocalAtomScrollableContainerState.current.isScrollInProgress
                LaunchedEffect(isScrollInProgress) {
                    mediator.onScrollStateChanged(isScrollInProgress)
                }
            } ?: kotlin.run {
                AtomVideoPlaceHolder(
                    modifier = Modifier.padding()
                        .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio),
                    placeHolderAppearance = blueprint.appearance.placeholder,
                    placeHolderUri = blueprint.placeholderImageUri,
                )
            }
        }
    }
}

// Reports whether the element is visible in the window whenever that changes.
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    // Starts as null so the first layout pass always reports, even when the element is not
    // visible.
    var isActive by remember { mutableStateOf<Boolean?>(null) }
    onGloballyPositioned { coordinates ->
        val active = coordinates.boundsInWindow().height > 0f
        if (active != isActive) {
            isActive = active
            onActiveChanged(active)
        }
    }
}
