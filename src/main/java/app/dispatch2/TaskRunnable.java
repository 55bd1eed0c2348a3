/*
 * Delivers one deferred event chosen by type, casting target and payload to the classes that
 * branch needs. Type 1 passes a pair's first and second values to the outer tracker's event
 * listener. Type 2 passes an EngineEvent to a decoder dispatcher's listener. Type 3 passes a
 * request's primary and secondary values to a FrameRenderer.
 */
package app.dispatch2;

import android.util.Pair;

import kotlin.jvm.internal.Intrinsics;

import decoding.DecoderHost;

import engine.EngineEvent;
import engine.MediaSourceTracker;

import playback.PlaybackUtil;

import rendering.FrameRenderer;

import source.SourceInfo;

public final class TaskRunnable implements Runnable {
    private final int type;
    private final Object target;
    private final Object payload;

    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((PendingTask) target).getClass();
                throw null;
            case 1:
                MediaSourceTracker.EventForwarder forwarder = (MediaSourceTracker.EventForwarder) target;
                Pair<Integer, SourceInfo.PeriodKey> event = (Pair<Integer, SourceInfo.PeriodKey>) payload;
                // The listener is reached through the forwarder's outer this$0, and the pair's
                // Integer and PeriodKey are passed in that order.
                forwarder.this$0.eventListener.onEvent(event.first, event.second);
                return;
            case 2:
                DecoderHost.EventDispatcher dispatcher = (DecoderHost.EventDispatcher) target;
                EngineEvent event2 = (EngineEvent) payload;
                dispatcher.getClass();
                int i = PlaybackUtil.apiLevel;
                dispatcher.listener.onDecoderEvent(event2);
                return;
            case 3:
                // Roles swap in this branch: target is the request and payload is the renderer
                // that handles it.
                FrameRenderer.Request request = (FrameRenderer.Request) target;
                ((FrameRenderer) payload).handle(request.primary, request.secondary);
                return;
            default:
                androidx.activity.f_2.j(target);
                String query = (String) payload;
                Intrinsics.checkNotNullParameter(null, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                throw null;
        }
    }
}
