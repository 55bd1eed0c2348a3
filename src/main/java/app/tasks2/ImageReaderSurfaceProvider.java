/*
 * Wraps an Android ImageReader behind ImageReaderProxy, guarding every reader call with one lock
 * object and wrapping acquired images as MediaImageProxy. setOnImageAvailableListener installs an
 * ImageAvailableForwarder on a shared main-thread handler, which in turn posts to the caller's
 * executor. clearOnImageAvailableListener sets listenerCleared, so callbacks that are still
 * arriving stop forwarding.
 */
package app.tasks2;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;

import impl.ImageReaderProxy;

import java.util.concurrent.Executor;

import utils.MainThreadHandler;

public class ImageReaderSurfaceProvider implements ImageReaderProxy {

    public final ImageReader imageReader;

    /**
     * Shared with ImageAvailableForwarder, which reads listenerCleared under this same lock.
     */
    public final Object lock = new Object();

    /**
     * Starts true, so nothing is forwarded until a listener has been set.
     */
    public boolean listenerCleared = true;

    public ImageReaderSurfaceProvider(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override // impl.ImageReaderProxy
    public ImageProxy acquireLatestImage() {
        synchronized (this.lock) {
            Image image = null;
            try {
                image = this.imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // Only a RuntimeException with exactly this message is swallowed and treated as no
                // image available; any other exception propagates to the caller.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            // null means no image was ready, or the swallowed case above occurred; callers must
            // handle it.
            if (image == null) {
                return null;
            }
            return new MediaImageProxy(image);
        }
    }

    @Override // impl.ImageReaderProxy
    public final void clearOnImageAvailableListener() {
        synchronized (this.lock) {
            this.listenerCleared = true;
            // Because the flag is set under the lock, a platform callback already queued on the
            // handler sees it and dispatches nothing.
            this.imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override // impl.ImageReaderProxy
    public final void close() {
        synchronized (this.lock) {
            this.imageReader.close();
        }
    }

    @Override // impl.ImageReaderProxy
    public final void setOnImageAvailableListener(@NonNull ImageReaderProxy.OnImageAvailableListener listener, @NonNull Executor executor) {
        synchronized (this.lock) {
            // The flag is reset before registering, so the new forwarder is allowed to dispatch.
            this.listenerCleared = false;
            ImageAvailableForwarder forwarder = new ImageAvailableForwarder(this, executor, listener);
            // lazily created shared main-thread handler
            Handler handler;
            // Double-checked creation: the outer read skips locking once the handler exists, and
            // the re-check under the class lock stops two threads from creating separate handlers.
            if (MainThreadHandler.instance != null) {
                handler = MainThreadHandler.instance;
            } else {
                synchronized (MainThreadHandler.class) {
                    if (MainThreadHandler.instance == null) {
                        // An async handler's messages are not held back by synchronization
                        // barriers on the main looper.
                        MainThreadHandler.instance = Handler.createAsync(Looper.getMainLooper());
                    }
                }
                handler = MainThreadHandler.instance;
            }
            this.imageReader.setOnImageAvailableListener(forwarder, handler);
        }
    }

    @Override // impl.ImageReaderProxy
    public final int getMaxImages() {
        int maxImages;
        synchronized (this.lock) {
            maxImages = this.imageReader.getMaxImages();
        }
        return maxImages;
    }

    @Override // impl.ImageReaderProxy
    public ImageProxy acquireNextImage() {
        synchronized (this.lock) {
            Image image = null;
            try {
                // Same handling as acquireLatestImage, but takes the next queued image instead of
                // discarding older ones.
                image = this.imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image == null) {
                return null;
            }
            return new MediaImageProxy(image);
        }
    }

    @Override // impl.ImageReaderProxy
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.imageReader.getSurface();
        }
        return surface;
    }
}
