/*
 * Renders a video element backed by an ExoPlayer, with a placeholder image until the first frame
 * appears, a delayed loading spinner and an error overlay with a retry button. AtomVideo owns
 * three state flags and a Player.Listener that writes to them. It passes their values to the
 * stateless AtomVideoContent, which stacks the layers and decides which are visible. PlayerView
 * embeds the media3 view, keeps it bound to the player and forwards lifecycle resume and pause to
 * it. The previews feed fixed flag combinations into AtomVideoContent so each visual state can be
 * checked without a player.
 */
@file:JvmName("AtomVideoKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

@Composable
fun AtomVideo(
  modifier: Modifier,
  player: ExoPlayer,
  placeHolderAppearance: Image,
  placeHolderUri: Uri
) {

  // Becomes true on the player's first rendered frame and false again at STATE_ENDED, so the
  // placeholder fades back in after playback finishes.
  val isFrameRendered = remember {
    mutableStateOf(false)
  }

  // Mirrors the player's isLoading callback and drives the spinner. It also holds back the error
  // overlay while a retry is loading.
  val isLoadingState = remember {
    mutableStateOf(false)
  }

  // True while the player reports a non-null PlaybackException, and cleared when the error goes
  // back to null.
  val hasError = remember {
    mutableStateOf(false)
  }

  AtomVideoContent(
    modifier = modifier,
    placeHolderAppearance = placeHolderAppearance,
    placeHolderUri = placeHolderUri,
    isFrameRendered = isFrameRendered.value,
    isLoading = isLoadingState.value,
    hasError = hasError.value,
    content = {
      PlayerView(
        modifier = Modifier.matchParentSize(),
        player = player
      )
    },
    onRetry = {
      if (player.playbackState == Player.STATE_IDLE) {
        // After an error the player is in STATE_IDLE and would not load again just by setting
        // playWhenReady. prepare() is therefore called first, and only in that state, so a retry
        // does not restart a player that is already preparing or playing.
        player.prepare()
      }
      player.playWhenReady = true
    }
  )


  // 動画の再生開始(1フレーム目が描画された時にvalidになる)判定と、エラーの判定を行う
  DisposableEffect(key1 = player) {
    // The listener is created inside the effect keyed on player. If the player instance changes,
    // it is removed from the old player and added to the new one.
    val listener = object : Player.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        // Other states leave the flag alone, so buffering in the middle of playback keeps the
        // video visible.
        if (playbackState == Player.STATE_ENDED) {
          isFrameRendered.value = false
        }

      }

      override fun onIsLoadingChanged(isLoading: Boolean) {
        isLoadingState.value = isLoading
      }

      override fun onRenderedFirstFrame() {
        isFrameRendered.value = true
      }

      override fun onPlayerErrorChanged(error: PlaybackException?) {
        hasError.value = error != null
      }
    }
    // Registered for as long as this composable is composed. onDispose removes it so the disposed
    // composable's state is not updated by a player that outlives it.
    player.addListener(listener)
    onDispose {
      player.removeListener(listener)
    }
  }
}

/**
 * Stacks its layers bottom to top in this order: video content, placeholder, spinner, error
 * overlay. The Box draws later children over earlier ones, so reordering them changes what covers
 * what. It takes plain booleans, so the previews can drive it directly.
 */
@Composable
fun AtomVideoContent(
  modifier: Modifier,
  placeHolderAppearance: Image,
  placeHolderUri: Uri,
  isFrameRendered: Boolean,
  isLoading: Boolean,
  hasError: Boolean,
  content:@Composable BoxScope.()->Unit,
  onRetry:  () -> Unit
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
  ) {



    // 動画を再生するPlayerを設定
    Box(
      modifier = Modifier
        .matchParentSize()
        .alpha(
          if (isFrameRendered) 1f else 0f
        )
    ) {
      // The content is hidden with alpha 0 rather than left out of composition. This keeps the
      // PlayerView attached so the player has a surface to render into and onRenderedFirstFrame
      // can fire.
      content()
    }
    AnimatedVisibility(
      modifier = Modifier.matchParentSize(),
      visible = !isFrameRendered,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      // hasError is passed on as hideNoImageIcon, so the placeholder is told to hide its icon
      // while the error overlay covers it.
      AtomVideoPlaceHolder(
        modifier = Modifier.matchParentSize(),
        placeHolderAppearance = placeHolderAppearance,
        placeHolderUri = placeHolderUri,
        hideNoImageIcon = hasError
      )
    }

    // The fade-in waits 500 ms. If loading ends before then, the exit starts and the spinner
    // barely appears, so a short load of about 200 ms causes no flicker.
    AnimatedVisibility(
      visible = isLoading,
      enter = fadeIn(
        animationSpec = tween(delayMillis = 500)
      ),
      exit = fadeOut()
    ) {
      CircularProgressIndicator()
    }

    // Shown only when there is an error and no loading is in progress. Pressing retry sets
    // isLoading to true, which swaps the overlay for the spinner until loading ends.
    AnimatedVisibility(
      modifier = Modifier.matchParentSize(),
      visible = hasError && !isLoading,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      Box(
        modifier = Modifier
          .matchParentSize()
          .background(
            color = Color.Black.copy(
              alpha = 0.32f
            )
          ),
        contentAlignment = Alignment.Center
      ) {
        // Both children are centered in the Box. The 40 dp bottom padding moves the message above
        // the centered reload button so they do not overlap.
        Text(
          modifier = Modifier.padding(
            bottom = 40.dp
          ),
          text = stringResource(id = R.string.atom_message_video_loading_error),
          fontSize = 10.sp,
          fontWeight = FontWeight.Bold,
          color = Color.White
        )
        // onRetry comes from the caller. In AtomVideo it re-prepares an idle player and resumes
        // playback.
        IconButton(onClick = onRetry) {
          Icon(
            painter = painterResource(id = R.drawable.ic_reload),
            contentDescription = null,
            tint = Color.White
          )
        }
      }
    }
  }
}

// 動画を表示するPlayerViewをComposeに埋め込み、ライフサイクルに合わせて再開・一時停止する
@Composable
fun PlayerView(
  modifier: Modifier,
  player: ExoPlayer
) {
  val context = LocalContext.current
  val lifecycleOwner = LocalLifecycleOwner.current

  // remember has no key, so the view is created once per composition with the first player it
  // receives. Later player changes are applied by AndroidView's update block.
  val playerView = remember {
    PlayerView(context, null).apply {
      layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
      )
      // Hides the built-in playback controls, so this view only displays frames.
      useController = false
      // Scales the video to fit inside the bounds while keeping its aspect ratio, leaving empty
      // bands instead of cropping.
      resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
      this.player = player
    }
  }

  // Unbinds the player when the view leaves composition, so the player no longer holds onto a view
  // that is gone.
  DisposableEffect(playerView) {
    onDispose {
      playerView.player = null
    }
  }

  // Forwards only ON_RESUME and ON_PAUSE to the view's own onResume and onPause. The effect
  // re-registers the observer if the lifecycle owner changes.
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_RESUME -> playerView.onResume()
        Lifecycle.Event.ON_PAUSE -> playerView.onPause()
        else -> {}
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }

  // The factory returns the remembered view, so recomposition reuses it. update runs on each
  // recomposition and rebinds whatever player was passed.
  AndroidView(
    factory = { playerView },
    modifier = modifier,
    update = { it.player = player }
  )
}

/**
 * Fills the video slot with a red box and a centered label, so the previews show where the video
 * layer sits and whether its alpha is applied.
 */
@Composable
internal fun BoxScope.VideoContentForPreview() {
  Box(
    modifier = Modifier
      .matchParentSize()
      .background(color = Color.Red),
    contentAlignment = Alignment.Center
  ) {
    Text(
      text = "\u52d5\u753b",
      color = Color.White,
      fontSize = 30.sp,
      textAlign = TextAlign.Center
    )
  }
}

/**
 * Each preview passes one combination of isFrameRendered, isLoading and hasError. This one shows
 * the placeholder alone, with nothing loading and no error.
 */
@Preview
@Composable
fun PreviewAtomVideoUnloaded() {
  AtomVideoContent(
    modifier = Modifier.size(width = 400.dp, height = 300.dp),
    placeHolderAppearance = Image(
      1f,
      Ratio(4f, 3f),
      Image.TrimType.Circumscribed,
      Dp(0f),
      VerticalAlignment.Center,
      Image.ErrorContent.NoImage,
      0xFF888888.toInt()
    ),
    placeHolderUri = Uri.parse("http://media.example/image.jpg"),
    isFrameRendered = false,
    isLoading = false,
    hasError = false,
    content = {
      VideoContentForPreview()
    },
    onRetry = {}
  )
}

@Preview
@Composable
fun PreviewAtomVideoLoaded() {
  AtomVideoContent(
    modifier = Modifier.size(width = 400.dp, height = 300.dp),
    placeHolderAppearance = Image(
      1f,
      Ratio(4f, 3f),
      Image.TrimType.Circumscribed,
      Dp(0f),
      VerticalAlignment.Center,
      Image.ErrorContent.NoImage,
      0xFF888888.toInt()
    ),
    placeHolderUri = Uri.parse("http://media.example/image.jpg"),
    isFrameRendered = true,
    isLoading = false,
    hasError = false,
    content = {
      VideoContentForPreview()
    },
    onRetry = {}
  )
}

@Preview
@Composable
fun PreviewAtomVideoUnloadedLodingProgress() {
  AtomVideoContent(
    modifier = Modifier.size(width = 400.dp, height = 300.dp),
    placeHolderAppearance = Image(
      1f,
      Ratio(4f, 3f),
      Image.TrimType.Circumscribed,
      Dp(0f),
      VerticalAlignment.Center,
      Image.ErrorContent.NoImage,
      0xFF888888.toInt()
    ),
    placeHolderUri = Uri.parse("http://media.example/image.jpg"),
    isFrameRendered = false,
    isLoading = true,
    hasError = false,
    content = {
      VideoContentForPreview()
    },
    onRetry = {}
  )
}

@Preview
@Composable
fun PreviewAtomVideoLoadedLoadingProgress() {
  AtomVideoContent(
    modifier = Modifier.size(width = 400.dp, height = 300.dp),
    placeHolderAppearance = Image(
      1f,
      Ratio(4f, 3f),
      Image.TrimType.Circumscribed,
      Dp(0f),
      VerticalAlignment.Center,
      Image.ErrorContent.NoImage,
      0xFF888888.toInt()
    ),
    placeHolderUri = Uri.parse("http://media.example/image.jpg"),
    isFrameRendered = true,
    isLoading = true,
    hasError = false,
    content = {
      VideoContentForPreview()
    },
    onRetry = {}
  )
}

@Preview
@Composable
fun PreviewAtomVideoUnloadedError() {
  AtomVideoContent(
    modifier = Modifier.size(width = 400.dp, height = 300.dp),
    placeHolderAppearance = Image(
      1f,
      Ratio(4f, 3f),
      Image.TrimType.Circumscribed,
      Dp(0f),
      VerticalAlignment.Center,
      Image.ErrorContent.NoImage,
      0xFF888888.toInt()
    ),
    placeHolderUri = Uri.parse("http://media.example/image.jpg"),
    isFrameRendered = false,
    isLoading = false,
    hasError = true,
    content = {
      VideoContentForPreview()
    },
    onRetry = {}
  )
}

/**
 * Frame rendered with an error, so the video layer stays at full alpha under the dimmed overlay
 * while the placeholder is hidden.
 */
@Preview
@Composable
fun PreviewAtomVideoLoadedError() {
  AtomVideoContent(
    modifier = Modifier.size(width = 400.dp, height = 300.dp),
    placeHolderAppearance = Image(
      0.3f,
      Ratio(4f, 3f),
      Image.TrimType.Circumscribed,
      Dp(0f),
      VerticalAlignment.Center,
      Image.ErrorContent.NoImage,
      0xFF888888.toInt()
    ),
    placeHolderUri = Uri.parse("http://media.example/image.jpg"),
    isFrameRendered = true,
    isLoading = false,
    hasError = true,
    content = {
      VideoContentForPreview()
    },
    onRetry = {}
  )
}
