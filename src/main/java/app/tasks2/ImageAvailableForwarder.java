/*
 * Bridges the platform ImageReader callback, which arrives on a Handler, to an ImageReaderProxy
 * listener that runs on an Executor the caller chose. ImageReaderSurfaceProvider installs it, and
 * the actual listener call is wrapped in DispatchRunnableC kind 0.
 */
package app.tasks2;

import android.media.ImageReader;

import impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {

    public final ImageReaderSurfaceProvider provider;

    public final Executor executor;

    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableForwarder(ImageReaderSurfaceProvider provider, Executor executor, ImageReaderProxy.OnImageAvailableListener listener) {
        this.provider = provider;
        this.executor = executor;
        this.listener = listener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderSurfaceProvider provider = this.provider;
        Executor executor = this.executor;
        ImageReaderProxy.OnImageAvailableListener listener = this.listener;
        // The check runs under the provider's lock, so once clearOnImageAvailableListener sets
        // listenerCleared no new dispatch is queued; runnables already handed to the executor
        // still run.
        synchronized (provider.lock) {
            if (!provider.listenerCleared) {
                executor.execute(new DispatchRunnableC(0, provider, listener));
            }
        }
    }
}
