/*
 * Delivers a video size change: run casts target to a video event dispatcher and payload to
 * VideoDimensions, then hands the size to that dispatcher's listener.
 */
package app.dispatch2;

import playback.PlaybackUtil;

import player.VideoDimensions;

import video.VideoRenderer;

public final class VideoSizeChangedRunnable implements Runnable {
    private final Object target;
    private final Object payload;

    public VideoSizeChangedRunnable(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        VideoRenderer.EventDispatcher videoListener = (VideoRenderer.EventDispatcher) target;
        VideoDimensions size = (VideoDimensions) payload;
        // A null target fails here with NullPointerException before any listener is called.
        videoListener.getClass();

        int i = PlaybackUtil.apiLevel;
        videoListener.listener.onVideoSizeChanged(size);
    }
}
