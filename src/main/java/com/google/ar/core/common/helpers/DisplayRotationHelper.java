package com.google.ar.core.common.helpers;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.ar.core.Session;

/**
 * Tracks the rotation of the default display and the size of the GL surface, and passes them to
 * the ARCore session when either has changed, so the camera image and projection fit the view.
 */
public final class DisplayRotationHelper implements DisplayManager.DisplayListener {
    private final DisplayManager displayManager;
    private final Display display;
    private boolean viewportChanged;
    private int viewportWidth;
    private int viewportHeight;

    public DisplayRotationHelper(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    /**
     * Starts listening for display changes; call from the host's onResume.
     */
    public void onResume() {
        displayManager.registerDisplayListener(this, null);
    }

    /**
     * Stops listening for display changes; call from the host's onPause.
     */
    public void onPause() {
        displayManager.unregisterDisplayListener(this);
    }

    /**
     * Records the new surface size; the session is updated on the next updateSessionIfNeeded.
     */
    public void onSurfaceChanged(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
        viewportChanged = true;
    }

    /**
     * Sends the display rotation and surface size to the session if they changed since the last
     * call; a null session is left alone.
     */
    public void updateSessionIfNeeded(Session session) {
        if (session != null && viewportChanged) {
            session.setDisplayGeometry(display.getRotation(), viewportWidth, viewportHeight);
            viewportChanged = false;
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {}

    @Override
    public void onDisplayRemoved(int displayId) {}

    @Override
    public void onDisplayChanged(int displayId) {
        viewportChanged = true;
    }
}
