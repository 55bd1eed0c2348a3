/*
 * Runnable carrying two untyped arguments that picks one of three deferred actions by kind. Kind 0
 * notifies an image-available listener, kind 1 reports an exception to a video listener, and every
 * other kind arms a one-shot camera preview callback. Both arguments are cast according to kind,
 * so the creator must pair them correctly or a ClassCastException follows.
 */
package app.tasks2;

import android.hardware.Camera;

import impl.ImageReaderProxy;

import media.DeviceInfo;

import scanner.CameraController;
import scanner.CameraHandle;
import scanner.FrameListener;

import video.VideoRendererEvents;

public final class DispatchRunnableA implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnableA(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SurfaceCallbackImpl surfaceCallbackImpl = (SurfaceCallbackImpl) first;
                ImageReaderProxy.OnImageAvailableListener callback = (ImageReaderProxy.OnImageAvailableListener) second;
                surfaceCallbackImpl.getClass();
                // Kind 0 calls the listener with null rather than with a reader.
                callback.onImageAvailable(null);
                return;
            case 1:
                VideoRendererEvents.VideoEventDispatcher dispatcher = (VideoRendererEvents.VideoEventDispatcher) first;
                Exception exc = (Exception) second;
                dispatcher.getClass();
                int sdkInt = DeviceInfo.SDK_INT;
                dispatcher.listener.onError(exc);
                return;
            default:
                CameraHandle cameraHandle = (CameraHandle) first;
                FrameListener frameListener = (FrameListener) second;
                CameraController controller = cameraHandle.controller;
                Camera camera = controller.camera;
                // The preview callback is armed only while a camera exists and preview is running;
                // otherwise the frame listener is dropped without notice.
                if (camera != null && controller.previewing) {
                    CameraController.FrameCallback frameCallback = controller.previewCallback;
                    // The listener is set on the shared callback before it is registered, so the
                    // next single preview frame goes to this frameListener.
                    frameCallback.listener = frameListener;
                    camera.setOneShotPreviewCallback(frameCallback);
                    return;
                }
                return;
        }
    }
}
