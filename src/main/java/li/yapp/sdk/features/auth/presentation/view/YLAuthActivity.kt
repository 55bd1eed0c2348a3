/*
 * Hosts the sign-in fragment over a GLSurfaceView whose renderer draws the background from state
 * kept in the GLSupport object. The view model reaches the activity through BackgroundCallback.
 * setBackground queues bitmaps onto the GL thread and starts the image loop. setBackgroundVideo
 * builds an ExoPlayer that decodes into an external texture. The other callbacks show a dialog,
 * show a retry snackbar or end the activity. GLSupport is shared by the UI thread and the GL
 * thread, so its list is changed through queueEvent and a synchronized list, and blurSigma is
 * volatile. Because GLSupport is a process-wide object that outlives any one activity, onCreate
 * resets it before the renderer is attached.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.os.Bundle
import android.view.Surface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commit
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.auth.ui.BlurSigmaListener
import app.auth.ui.ImageCrossfadeListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * Sign-in screen. The background (a looping video, or images that cross-fade) is drawn with
 * OpenGL behind the sign-in form and is blurred once the form shows. The activity ends with
 * RESULT_OK after a successful sign-in; backing out leaves it cancelled.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity(), YLAuthViewModel.BackgroundCallback {

    lateinit var binding: ActivityAuthBinding

    /**
     * Null until a video background is requested, and null again after onDestroy. The lifecycle
     * methods use safe calls, so screens with only images skip it.
     */
    @JvmField
    var player: ExoPlayer? = null

    /**
     * Index of the background image shown last; it only grows, the image is this modulo the count.
     */
    @JvmField
    var imageIndex = 0

    /**
     * Created by the first setBackground call. While it is set, later images do not start a second
     * loop.
     */
    private var imageAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears images, texture ids, blur and the video texture left in the shared object by an
        // earlier instance of this activity.
        GLSupport.reset()
        // GLSurfaceView needs the client version set before setRenderer. The shaders are written
        // for OpenGL ES 2.0.
        binding.multimedia.setEGLContextClientVersion(2)
        binding.multimedia.setRenderer(GLSupport.Renderer())
        // Set after setRenderer, as GLSurfaceView requires. Continuous rendering redraws every
        // frame, so video frames and fades appear without any requestRender call.
        binding.multimedia.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.login.id, YLAuthFragment.newInstance())
            }
        }
        // Runs a value from 0 to BLUR_SIGMA (8) over 600 ms, starting 1000 ms after creation, and
        // passes each value to BlurSigmaListener.
        ValueAnimator.ofFloat(0f, BLUR_SIGMA).apply {
            duration = BLUR_DURATION
            startDelay = BLUR_DELAY
            addUpdateListener(BlurSigmaListener())
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        // GLSurfaceView must be told about pause and resume so that its GL thread stops and
        // restarts with the activity. The video follows the same cycle.
        binding.multimedia.onResume()
        player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        binding.multimedia.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel triggers onAnimationEnd, which restarts the loop only if the activity is neither
        // finishing nor destroyed.
        imageAnimator?.cancel()
        player?.release()
        player = null
        // The SurfaceTexture is tied to the GL context, so it is released on the GL thread through
        // queueEvent rather than here on the UI thread.
        binding.multimedia.queueEvent {
            GLSupport.surfaceTexture?.release()
            GLSupport.surfaceTexture = null
        }
    }

    override fun setBackground(bitmap: Bitmap) {
        // The isEmpty check runs on the GL thread inside the queued event. The first bitmap gets
        // alpha 1 and shows at once, while later ones start at alpha 0 and wait for the
        // cross-fade.
        binding.multimedia.queueEvent {
            GLSupport.imageInfo.add(ImageInfo(bitmap, alpha = if (GLSupport.imageInfo.isEmpty()) 1f else 0f))
        }
        // Only the first call starts the loop. Later bitmaps join the same list, which the running
        // loop already uses.
        if (imageAnimator == null) {
            startImageLoop()
        }
    }

    /**
     * Plays the video muted and looping into a texture of the GL view.
     */
    override fun setBackgroundVideo(url: String) {
        // The field keeps the player for the lifecycle methods. The local name ties the lambdas
        // below to this particular instance.
        val player = ExoPlayer.Builder(this).build().also { player = it }
        // Volume 0 and REPEAT_MODE_ALL make the clip loop silently. prepare starts loading before
        // any surface exists.
        player.volume = 0f
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // The texture id has to be generated on the GL thread, which owns the context. The surface
        // is then handed back to the UI thread for the player, and playback starts only once
        // frames have somewhere to go.
        binding.multimedia.queueEvent {
            val surfaceTexture = SurfaceTexture(GLSupport.createVideoTextureId())
            GLSupport.surfaceTexture = surfaceTexture
            runOnUiThread {
                player.setVideoSurface(Surface(surfaceTexture))
                player.playWhenReady = true
            }
        }
    }

    override fun finishLogin() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showDialog(titleResId: Int, messageResId: Int) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(titleResId)
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showReloadError(onRetry: () -> Unit) {
        // LENGTH_INDEFINITE keeps the message up until its action is tapped or another snackbar
        // replaces it. Tapping OK calls onRetry.
        Snackbar.make(binding.root, R.string.api_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(android.R.string.ok) { onRetry() }
            .show()
    }

    /**
     * Every few seconds the next background image fades in.
     */
    private fun startImageLoop() {
        // Each cycle waits 5000 ms, then runs a 1500 ms value from 0 to 1 through
        // ImageCrossfadeListener. Because onAnimationEnd restarts it, a new fade begins about
        // every 6.5 s.
        imageAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = IMAGE_FADE_DURATION
            startDelay = IMAGE_INTERVAL
            addUpdateListener(ImageCrossfadeListener(this@YLAuthActivity))
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    // The index advances as each fade starts and is copied into
                    // GLSupport.imageInfoIndex.
                    imageIndex += 1
                    GLSupport.imageInfoIndex = imageIndex
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Restarting the same animator repeats both the delay and the fade. The checks
                    // stop the loop once the activity is going away.
                    if (!isFinishing && !isDestroyed) start()
                }
            })
            start()
        }
    }

    /**
     * One background image: its texture, once uploaded, and how far it is faded in and zoomed.
     */
    class ImageInfo(
        val bitmap: Bitmap,
        var alpha: Float = 0f,
        var progress: Float = 0f,
    ) {
        /**
         * 0 means the bitmap is not uploaded yet. The renderer uploads it on its first visible
         * frame and sets it back to 0 when the GL surface is recreated.
         */
        var textureId: Int = 0
    }

    /**
     * State shared with the GL thread and the renderer drawing the background.
     */
    object GLSupport {
        /**
         * Iterating a synchronized list requires holding its lock, which is why the renderer
         * copies the list inside synchronized(imageInfo).
         */
        val imageInfo: MutableList<ImageInfo> = java.util.Collections.synchronizedList(ArrayList())

        var imageInfoIndex = 0

        /**
         * Blur strength in pixels; 0 draws the background sharp.
         */
        @Volatile
        var blurSigma = 0f

        /**
         * Set on the GL thread when a video is requested, and released there in onDestroy. When it
         * is non-null and videoTextureId is non-zero, the renderer draws the video.
         */
        var surfaceTexture: SurfaceTexture? = null

        /**
         * 0 means there is no video texture. glGenTextures never returns 0, so 0 cannot clash with
         * a real id.
         */
        private var videoTextureId = 0

        fun reset() {
            imageInfo.clear()
            imageInfoIndex = 0
            blurSigma = 0f
            surfaceTexture = null
            videoTextureId = 0
        }

        /**
         * Creates the external texture the video is decoded into. Must run on the GL thread.
         */
        fun createVideoTextureId(): Int {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
            // Only linear or nearest filtering and CLAMP_TO_EDGE wrapping are allowed on external
            // textures, and they have no mipmaps.
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // Stored before returning so that onDrawFrame can tell the video texture exists.
            videoTextureId = ids[0]
            return ids[0]
        }

        /**
         * Draws the video when there is one, otherwise the images with their alpha, each slowly
         * zooming with its progress; both blurred by blurSigma.
         */
        class Renderer : GLSurfaceView.Renderer {
            /**
             * 8 floats × 4 bytes gives 32 bytes of direct, native-order memory, which
             * glVertexAttribPointer needs for a client-side array. position(0) rewinds the buffer
             * after the put.
             */
            private val quad: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(QUAD).position(0) }
            private var imageProgram = 0
            private var videoProgram = 0
            /**
             * Start at 1 rather than 0 so that blurSigma / width in draw stays finite before
             * onSurfaceChanged runs.
             */
            private var width = 1
            private var height = 1

            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                // Both programs share the vertex shader and the blur body; only the sampler type
                // differs. The 3x3 weights are 4/16 at the centre, 2/16 on each edge and 1/16 at
                // each corner. They sum to 16/16, so brightness is kept. Output alpha comes from
                // uAlpha, not from the texture.
                imageProgram = program(FRAGMENT_HEADER_2D)
                videoProgram = program(FRAGMENT_HEADER_OES)
                // A new surface comes with a new GL context in which the old texture ids are gone,
                // so every image is marked for re-upload.
                synchronized(imageInfo) { imageInfo.forEach { it.textureId = 0 } }
                // Source-alpha blending lets an image with alpha between 0 and 1 mix over the
                // images drawn before it.
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
                this.width = width
                this.height = height
                GLES20.glViewport(0, 0, width, height)
            }

            override fun onDrawFrame(gl: GL10?) {
                GLES20.glClearColor(0f, 0f, 0f, 1f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                // The video path wins whenever its texture exists. updateTexImage latches the
                // newest decoded frame, which must happen on this GL thread, and the images are
                // skipped for that frame.
                val texture = surfaceTexture
                if (texture != null && videoTextureId != 0) {
                    texture.updateTexImage()
                    draw(videoProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureId, 1f, 1f)
                    return
                }
                // Copying under the list's lock gives a stable snapshot to iterate. Images are
                // drawn in list order, so later entries blend over earlier ones.
                val images = synchronized(imageInfo) { imageInfo.toList() }
                images.forEach { info ->
                    if (info.alpha <= 0f) return@forEach
                    // Uploaded here, on first use, because creating a texture needs the GL context
                    // that only this thread holds. Images at alpha 0 are never uploaded.
                    if (info.textureId == 0) {
                        info.textureId = upload(info.bitmap)
                    }
                    // The scale grows with progress. At progress 1 it is 1 + 0.1 × 1 = 1.1, a 10%
                    // zoom.
                    draw(imageProgram, GLES20.GL_TEXTURE_2D, info.textureId, info.alpha, 1f + ZOOM * info.progress)
                }
            }

            private fun draw(program: Int, target: Int, textureId: Int, alpha: Float, scale: Float) {
                GLES20.glUseProgram(program)
                val position = GLES20.glGetAttribLocation(program, "aPosition")
                // GL reads the array from the buffer's current position, so the buffer is rewound
                // on every draw. Attribute and uniform locations are looked up on each call.
                quad.position(0)
                GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad)
                GLES20.glEnableVertexAttribArray(position)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(target, textureId)
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
                GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAlpha"), alpha)
                GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uScale"), scale)
                // Converts the blur from pixels to texture units. blurSigma 8 on a 1080-pixel-wide
                // surface gives 8 / 1080 ≈ 0.0074, so neighbours are sampled 8 pixels apart.
                // blurSigma 0 samples the same texel nine times, which leaves the image sharp.
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uStep"), blurSigma / width, blurSigma / height)
                // Four vertices drawn as a triangle strip make two triangles covering the whole
                // viewport.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                GLES20.glDisableVertexAttribArray(position)
            }

            private fun upload(bitmap: Bitmap): Int {
                val ids = IntArray(1)
                GLES20.glGenTextures(1, ids, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                // Copies the bitmap's pixels into the bound texture at level 0. No mipmaps are
                // built, which matches the linear min filter.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
                return ids[0]
            }

            /**
             * The header goes first because the OES variant needs its #extension line before any
             * other statement.
             */
            private fun program(fragmentHeader: String): Int {
                fun shader(type: Int, source: String) = GLES20.glCreateShader(type).also {
                    GLES20.glShaderSource(it, source)
                    GLES20.glCompileShader(it)
                }
                return GLES20.glCreateProgram().also {
                    GLES20.glAttachShader(it, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
                    GLES20.glAttachShader(it, shader(GLES20.GL_FRAGMENT_SHADER, fragmentHeader + FRAGMENT_BODY))
                    GLES20.glLinkProgram(it)
                }
            }

            companion object {
                private const val ZOOM = 0.1f
                /**
                 * Corners in strip order: bottom-left, bottom-right, top-left, top-right of clip
                 * space.
                 */
                private val QUAD = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
                /**
                 * Maps clip space to texture space with y flipped, so the bitmap appears upright,
                 * then scales about the centre. At uScale 1.1 the corner (-1, -1) samples (0.045,
                 * 0.955) instead of (0, 1), which crops the edges and zooms in.
                 */
                private const val VERTEX_SHADER = """
                    attribute vec2 aPosition;
                    uniform float uScale;
                    varying vec2 vTexCoord;
                    void main() {
                        vec2 coord = vec2(aPosition.x * 0.5 + 0.5, 0.5 - aPosition.y * 0.5);
                        vTexCoord = (coord - 0.5) / uScale + 0.5;
                        gl_Position = vec4(aPosition, 0.0, 1.0);
                    }
                """
                private const val FRAGMENT_HEADER_2D = """
                    precision mediump float;
                    uniform sampler2D uTexture;
                """
                /**
                 * samplerExternalOES is the sampler type that SurfaceTexture frames require.
                 */
                private const val FRAGMENT_HEADER_OES = """
                    #extension GL_OES_EGL_image_external : require
                    precision mediump float;
                    uniform samplerExternalOES uTexture;
                """
                // A 3x3 Gaussian-weighted sample around each pixel, spaced by the blur step.
                private const val FRAGMENT_BODY = """
                    uniform float uAlpha;
                    uniform vec2 uStep;
                    varying vec2 vTexCoord;
                    void main() {
                        vec4 sum = vec4(0.0);
                        for (int x = -1; x <= 1; x++) {
                            for (int y = -1; y <= 1; y++) {
                                float weight = (x == 0 ? 2.0 : 1.0) * (y == 0 ? 2.0 : 1.0) / 16.0;
                                sum += texture2D(uTexture, vTexCoord + vec2(float(x), float(y)) * uStep) * weight;
                            }
                        }
                        gl_FragColor = vec4(sum.rgb, uAlpha);
                    }
                """
            }
        }
    }

    /**
     * Durations are in milliseconds. BLUR_SIGMA is the final blur strength in pixels.
     */
    companion object {
        private const val BLUR_SIGMA = 8f
        private const val BLUR_DELAY = 1000L
        private const val BLUR_DURATION = 600L
        private const val IMAGE_INTERVAL = 5000L
        private const val IMAGE_FADE_DURATION = 1500L
    }
}
