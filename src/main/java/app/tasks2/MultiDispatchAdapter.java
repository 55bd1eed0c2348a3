/*
 * One class serving three callback interfaces, with kind choosing the behaviour in apply and
 * invoke. apply either returns an ImagePipeline's output or returns the static c field of d_2.
 * invoke notifies a player listener of playback parameters or media metadata. run ignores kind and
 * always treats target as a repository whose user id goes to the tracker's identify.
 */
package app.tasks2;

import android.content.Context;
import android.view.Surface;

import common.Player;

import internal.Intrinsics;

import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.support.YLKarteTracker;

import mapping.Mapper;

import media.ComponentProvider;

import player.PlaybackState;
import player.PlayerImpl;

import tasks.Action;

import utils.ContextUtils;

public final class MultiDispatchAdapter implements Mapper, ComponentProvider.Event, Action {
    public final int kind;
    public final Object target;

    public MultiDispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Only kind 0 maps to the pipeline; every other kind expects target to be a Context and
        // the argument a CameraRuntime.
        switch (kind) {
            case 0:
                ImagePipeline pipeline = (ImagePipeline) target;
                Surface surface = (Surface) obj;
                return pipeline.output;
            default:
                Context context = (Context) target;
                CameraRuntime cameraRuntime = (CameraRuntime) obj;
                androidx.camera.lifecycle.d_2 provider = androidx.camera.lifecycle.d_2.c;
                provider.getClass();
                ContextUtils.getApplicationContext(context);
                return provider;
        }
    }

    @Override // media.ComponentProvider.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Only kind 2 sends playback parameters; every other kind, including 0 and 1, takes
            // the metadata path and expects a StateListener target.
            case 2:
                PlaybackState playbackState = (PlaybackState) target;
                Player.Listener listener = (Player.Listener) obj;
                int instanceCount = PlayerImpl.instanceCount;
                listener.onPlaybackParametersChanged(playbackState.playbackParameters);
                return;
            default:
                PlayerImpl.StateListener stateListener = (PlayerImpl.StateListener) target;
                ((Player.Listener) obj).onMediaMetadataChanged(stateListener.this$0.mediaMetadata);
                return;
        }
    }

    @Override // tasks.Action
    public final void run() {
        YLBigBangRepository repository = (YLBigBangRepository) this.target;
        YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // userId is read from the repository when the action runs, not when this adapter was
        // created.
        YLKarteTracker.Companion.identify(repository.userId);
    }
}
