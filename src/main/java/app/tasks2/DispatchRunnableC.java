/*
 * Two-argument Runnable that dispatches by kind to six deferred actions. They are: delivering an
 * image-available callback for an ImageReaderSurfaceProvider, passing a surface request to a
 * preview's provider, tagging views, forwarding a period event, reporting a released audio
 * decoder, and registering a ValueProvider with a LazyCollection. ImageAvailableForwarder posts
 * kind 0 onto the listener's executor. Any kind above 4 takes the collection path.
 */
package app.tasks2;

import android.util.Pair;
import android.view.View;

import audio.AudioRendererEvents;

import components.LazyCollection;

import impl.ImageReaderProxy;

import inject.ValueProvider;

import media.DeviceInfo;

import player.SourceList;

import preview.PreviewSurfaceForwarder;

import source.MediaItemSource;

public final class DispatchRunnableC implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnableC(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageReaderSurfaceProvider imageReaderSurfaceProvider = (ImageReaderSurfaceProvider) this.first;
                ImageReaderProxy.OnImageAvailableListener listener = (ImageReaderProxy.OnImageAvailableListener) this.second;
                imageReaderSurfaceProvider.getClass();
                // The provider itself is passed as the reader, so the listener acquires images
                // through the provider's locked methods.
                listener.onImageAvailable(imageReaderSurfaceProvider);
                return;
            case 1:
                PreviewSurfaceForwarder forwarder = (PreviewSurfaceForwarder) this.first;
                PendingSurfaceRequest request = (PendingSurfaceRequest) this.second;
                forwarder.this$0.surfaceProvider.onSurfaceRequested(request);
                return;
            case 2:
                androidx.constraintlayout.motion.widget.x_2 transition = (androidx.constraintlayout.motion.widget.x_2) this.first;
                View[] views = (View[]) this.second;
                int tagId = transition.p;
                int i = 0;
                // -1 skips this pass; otherwise each view gets the current System.nanoTime() as a
                // Long under key p.
                if (tagId != -1) {
                    for (View view : views) {
                        view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // Likewise, unless q is -1, the q tag is cleared to null on every view; i is still
                // 0 from above.
                if (transition.q != -1) {
                    int length = views.length;
                    for (; i < length; i++) {
                        views[i].setTag(transition.q, null);
                    }
                }
                return;
            case 3:
                SourceList.ForwardingListener forwardingListener = (SourceList.ForwardingListener) this.first;
                Pair pair = (Pair) this.second;
                // The Pair is unpacked into its Integer and PeriodId before being handed to the
                // outer source list's event listener.
                forwardingListener.this$0.eventListener.onPeriodEvent((Integer) pair.first, (MediaItemSource.PeriodId) pair.second);
                return;
            case 4:
                AudioRendererEvents.AudioEventDispatcher dispatcher = (AudioRendererEvents.AudioEventDispatcher) this.first;
                String decoderName = (String) this.second;
                dispatcher.getClass();
                int sdkInt = DeviceInfo.SDK_INT;
                // The decoder name is forwarded to the listener unchanged.
                dispatcher.listener.onDecoderReleased(decoderName);
                return;
            default:
                LazyCollection collection = (LazyCollection) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                // Locking the collection makes the null check on values and the add atomic against
                // other code synchronized on it.
                synchronized (collection) {
                    // While values is still null the provider is queued for later; once values
                    // exist, the provider is resolved immediately through get() and only its
                    // result is stored.
                    if (collection.values == null) {
                        collection.providers.add(valueProvider);
                    } else {
                        collection.values.add(valueProvider.get());
                    }
                }
                return;
        }
    }
}
