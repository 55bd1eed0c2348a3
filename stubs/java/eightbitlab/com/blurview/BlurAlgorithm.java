// Stand-in for the BlurView library (eightbitlab.com.blurview), which is not on Maven.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with the given radius.
 */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
