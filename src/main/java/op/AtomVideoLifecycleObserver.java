package op;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.media3.ui.PlayerView;

/**
 * Forwards lifecycle events to the player's surface view.
 */
public final class AtomVideoLifecycleObserver implements d0_2 {

    public final PlayerView playerView;

    public AtomVideoLifecycleObserver(PlayerView playerView) {
        this.playerView = playerView;
    }

    public final void c(f0_2 lifecycleOwner, androidx.lifecycle.u_2.a_2 event) {
        PlayerView playerView = this.playerView;
        il.l_2.f(playerView, "$playerView");
        // Only ordinals 2 and 3 act; all other events are ignored.
        int ordinal = event.ordinal();
        // Nothing happens unless this view is a GLSurfaceView.
        View view = playerView.g;
        switch (ordinal) {
            // Ordinal 2 resumes the surface.
            case 2:
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onResume();
                    return;
                }
                return;
            // Ordinal 3 pauses the surface.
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
