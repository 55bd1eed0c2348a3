/*
 * Adapts an android.media.Image to the ImageProxy interface. Size, close and the raw image come
 * straight from the wrapped Image. Plane wrappers and an immutable info record are built once in
 * the constructor and never change afterwards.
 */
package app.tasks2;

import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;

import impl.ImageTagBundle;

public final class MediaImageProxy implements ImageProxy {

    public final Image image;

    public final PlaneProxy[] planeProxies;

    public final ImmutableImageInfo imageInfo;

    public MediaImageProxy(@NonNull Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        int i = 0;
        // A null planes array yields an empty proxy array, so planeProxies is never null;
        // otherwise there is one proxy per plane, in the same order.
        if (planes != null) {
            this.planeProxies = new PlaneProxy[planes.length];
            while (true) {
                PlaneProxy[] planeProxyArr = this.planeProxies;
                if (i >= planeProxyArr.length) {
                    break;
                }
                planeProxyArr[i] = new PlaneProxy(planes[i]);
                i++;
            }
        } else {
            this.planeProxies = new PlaneProxy[0];
        }
        ImageTagBundle tagBundle = ImageTagBundle.EMPTY;
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        // The info holds an empty tag bundle, the image's timestamp captured at construction, and
        // a new Matrix, which starts as identity.
        this.imageInfo = new ImmutableImageInfo(tagBundle, timestamp, 0, matrix);
    }

    @Override // camera.ImageProxy
    @NonNull
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override // camera.ImageProxy
    public final void close() {
        // Closing releases the underlying Image; the image must not be used through getImage
        // afterwards.
        this.image.close();
    }

    @Override // camera.ImageProxy
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override // camera.ImageProxy
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override // camera.ImageProxy
    public final Image getImage() {
        return this.image;
    }

    /**
     * PlaneProxy keeps nothing from the plane it is given.
     */
    public static final class PlaneProxy {
        public PlaneProxy(Image.Plane plane) {
        }
    }
}
