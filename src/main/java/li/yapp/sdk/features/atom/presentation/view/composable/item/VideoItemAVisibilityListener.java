/*
 * Reacts to a visibility flag. When it is visible, it registers the captured player with the
 * mediator under the blueprint's index; otherwise it unregisters that player.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

/* Registers the player view with the mediator while visible and removes it otherwise. */
public final class VideoItemAVisibilityListener extends kotlin.jvm.internal.Lambda implements Function1 {
    public final VideoItemAViewBlueprint $blueprint;
    /**
     * The same player object goes to both addPlayer and removePlayer, so a removal matches what
     * was added.
     */
    public final androidx.media3.exoplayer.ExoPlayer $playerView;
    public final VideoPlayerMediator $this_apply;

    public VideoItemAVisibilityListener(VideoPlayerMediator videoPlayerMediator, VideoItemAViewBlueprint videoItemAViewBlueprint, androidx.media3.exoplayer.ExoPlayer playerView) {
        super(1);
        this.$this_apply = videoPlayerMediator;
        this.$blueprint = videoItemAViewBlueprint;
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object visibleValue) {
        // Unboxes the argument; a null value would throw NullPointerException here.
        boolean visible = (Boolean) visibleValue;
        androidx.media3.exoplayer.ExoPlayer playerView = this.$playerView;
        VideoPlayerMediator videoPlayerMediator = this.$this_apply;
        if (visible) {
            videoPlayerMediator.addPlayer(this.$blueprint.getIndex(), playerView);
        } else {
            // Removal needs only the player, not the index, so it does not depend on the
            // blueprint.
            videoPlayerMediator.removePlayer(playerView);
        }
        return Unit.INSTANCE;
    }
}
