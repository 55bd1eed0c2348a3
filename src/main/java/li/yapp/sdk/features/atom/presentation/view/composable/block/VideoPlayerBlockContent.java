/*
 * Composes the body of a video-player block inside an AtomContainer. It draws a full-width box
 * whose height follows the blueprint's video width ratio. When the player state holds a player, it
 * remembers a visibility flag that starts false and a listener that writes to that flag. It
 * attaches the listener through onActiveChanged and shows AtomVideo with the blueprint's
 * placeholder. It then launches VideoPlayerScrollEffect, keyed on the visibility flag and on
 * whether the surrounding scrollable container is scrolling. Together these drive when the video
 * plays or pauses.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

public final class VideoPlayerBlockContent extends Lambda implements Function3 {
    public final VideoPlayerBlockViewBlueprint $blueprint;
    public final MutableState<ExoPlayer> $playerState;

    public VideoPlayerBlockContent(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, MutableState<ExoPlayer> mutableStateHolder) {
        super(3);
        this.$blueprint = videoPlayerBlockViewBlueprint;
        this.$playerState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope atomContainer = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(atomContainer, "$this$AtomContainer");
        // The method returns early only when the flags mark the inputs as unchanged and the
        // composer allows skipping.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Composer.Companion defaults = Composer.Companion;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint = this.$blueprint;
        // The box takes the full width and a height from the width ratio. For example, a value of
        // 1.5 on a 360 dp width gives 240 dp. The space is reserved even before a player exists.
        Modifier aspectRatio = AspectRatioKt.aspectRatio(fillMaxWidth,
                videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio(), false);
        BoxKt.Box(aspectRatio, Alignment.Companion.getTopStart(), false, (BoxScope boxScope, Composer boxComposer, Integer boxChanged) -> {
            // The player is read from state inside the box content, so setting the player later
            // recomposes this lambda and shows the video.
            ExoPlayer player = this.$playerState.getValue();
            // This group opens before the null check, so the end call after the block closes it on
            // both paths.
            composer.startReplaceableGroup(1528396660);
            if (player != null) {
                composer.startReplaceableGroup(-105070375);
                // The flag is created only when the slot is empty, so it starts false once and
                // survives recompositions.
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue == empty) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState<Boolean> visibleState = (MutableState<Boolean>) rememberedValue;
                composer.endReplaceableGroup();
                Modifier videoModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio(), false);
                composer.startReplaceableGroup(-105070058);
                // The listener is created once and reused, so the modifier always gets the same
                // instance, and that instance writes into the same visibility state.
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new VideoPlayerVisibilityUpdater(visibleState);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 visibilityListener = (Function1) rememberedValue2;
                composer.endReplaceableGroup();
                // The listener receives visibility changes through onActiveChanged, and the flag
                // it sets is one of the two effect keys below.
                Modifier onActiveChanged = VideoPlayerKt.onActiveChanged(videoModifier, visibilityListener);
                AtomVideoKt.AtomVideo(onActiveChanged, player, videoPlayerBlockViewBlueprint.getAppearance().getPlaceholder(),
                        videoPlayerBlockViewBlueprint.getPlaceholderImageUri(), composer, 4160);
                videoPlayerBlockViewBlueprint.getAppearance().getFullScreenButtonHidden();
                videoPlayerBlockViewBlueprint.getAppearance().getSoundButtonHidden();
                // The scroll flag is read from the nearest AtomScrollableContainerState
                // composition local. When either key changes, the effect is cancelled and
                // relaunched. The new scroll flag is captured by value, while visibility is read
                // from state when the effect runs.
                boolean scrollInProgress = ((AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()))
                        .isScrollInProgress();
                // Re-run the playback effect whenever visibility or scrolling changes.
                EffectsKt.LaunchedEffect(visibleState.getValue(), scrollInProgress,
                        new VideoPlayerScrollEffect(scrollInProgress, player, visibleState, null), composer, 0);
            }
            // The end call closes the group opened above around the player content.
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
