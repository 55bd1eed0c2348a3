/*
 * Releases the SurfaceTexture held by the GLSupport singleton if there is one, then clears the
 * reference so later readers get null rather than a released texture.
 */
package app.auth.ui;

import android.graphics.SurfaceTexture;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class SurfaceTextureReleaser implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
        SurfaceTexture surfaceTexture = gLSupport.getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        gLSupport.setSurfaceTexture(null);
    }
}
