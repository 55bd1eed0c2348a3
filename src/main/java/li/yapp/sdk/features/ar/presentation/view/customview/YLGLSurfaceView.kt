package li.yapp.sdk.features.ar.presentation.view.customview

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * GLSurfaceView the AR camera image and the movies on the markers are drawn in.
 */
class YLGLSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GLSurfaceView(context, attrs)
