// Stand-in for the BlurView library (eightbitlab.com.blurview), which is not on Maven.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blur algorithm named after the library's RenderScript one. This stand-in returns the bitmap
 * unchanged, so a blurred view draws its content as it is.
 */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }

    @Override
    public void destroy() {
    }
}
