/*
 * Image-available listener that forwards each reader notification to its ImagePipeline while
 * holding the pipeline's lock, so handleImage never overlaps other code synchronized on that lock.
 */
package app.tasks2;

import impl.ImageReaderProxy;

public final class CompleterCallbackAdapter implements ImageReaderProxy.OnImageAvailableListener {

    public final ImagePipeline pipeline;

    public CompleterCallbackAdapter(ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override // impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImagePipeline pipeline = this.pipeline;
        synchronized (pipeline.lock) {
            pipeline.handleImage(imageReaderProxy);
        }
    }
}
