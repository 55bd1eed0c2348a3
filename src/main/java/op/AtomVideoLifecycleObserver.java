/*
 * Keeps a PlayerView's GL video surface in step with a lifecycle. On a resume event it calls
 * GLSurfaceView.onResume, on a pause event it calls GLSurfaceView.onPause, and it ignores every
 * other event.
 */
package op;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

public final class AtomVideoLifecycleObserver implements LifecycleEventObserver {

    public final PlayerView playerView;

    public AtomVideoLifecycleObserver(PlayerView playerView) {
        this.playerView = playerView;
    }

    public final void onStateChanged(LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        PlayerView playerView = this.playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerView, "$playerView");
        int ordinal = event.ordinal();
        // The surface is read on each event, before the switch. A surface that is null or not a
        // GLSurfaceView fails the instanceof tests, so nothing happens.
        View view = playerView.getVideoSurfaceView();
        switch (ordinal) {
            // By the declaration order of Lifecycle.Event, ordinal 2 is ON_RESUME and ordinal 3 is
            // ON_PAUSE.
            case 2:
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onResume();
                    return;
                }
                return;
            case 3:
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onPause();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
