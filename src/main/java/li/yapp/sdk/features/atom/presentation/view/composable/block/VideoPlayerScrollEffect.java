/*
 * Coroutine body used as the playback effect of a video block. It plays the player when the block
 * is visible and no scroll is in progress, and pauses it otherwise. It never suspends, so a run
 * finishes within a single invokeSuspend call.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;


@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$VideoPlayer$1$1$1$2", f = "VideoPlayer.kt", l = {}, m = "invokeSuspend")
public final class VideoPlayerScrollEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $scrollInProgress;
    public final ExoPlayer $player;
    public final MutableState<Boolean> $isVisibleState;

    public VideoPlayerScrollEffect(boolean scrollInProgress, ExoPlayer player, MutableState<Boolean> isVisibleState, Continuation<? super VideoPlayerScrollEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$scrollInProgress = scrollInProgress;
        this.$player = player;
        this.$isVisibleState = isVisibleState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance bound to the new continuation, carrying the same player,
        // scroll flag and visibility state.
        return (Continuation<Unit>) (Continuation) new VideoPlayerScrollEffect(this.$scrollInProgress, this.$player, this.$isVisibleState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPlayerScrollEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Player player = this.$player;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the player is
        // touched.
        ResultKt.throwOnFailure(obj);
        if (this.$isVisibleState.getValue().booleanValue() && !this.$scrollInProgress) {
            // prepare is called only from the idle state. Reruns while the player is already
            // prepared or playing just set the play flag again.
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            }
            player.setPlayWhenReady(true);
        } else {
            // Pausing only clears play-when-ready, so the loaded media and position stay in place
            // for the next resume.
            player.setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
