/*
 * Image-available listener whose callback does nothing; DispatchRunnableA kind 0 casts its first
 * argument to this type.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import impl.ImageReaderProxy;

public final class SurfaceCallbackImpl implements ImageReaderProxy.OnImageAvailableListener {
    @Override // impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(@NonNull ImageReaderProxy imageReaderProxy) {
    }
}
