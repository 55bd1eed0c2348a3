/*
 * Shows an ARCore camera view that recognizes reference images and plays a movie clip anchored on
 * each one, and opens a link when a tracked image is tapped. The view model supplies the content
 * list. When it arrives, configureSession loads each image with Glide, adds it to the session's
 * augmented image database and reconfigures the session. The GLSurfaceView calls this fragment as
 * its renderer: each onDrawFrame updates the session, handles one pending tap and draws the camera
 * background, then updateAugmentedImages keeps augmentedImageDataMap in step with tracking and
 * starts, plays and releases clips by image index. Pause and destroy stop and release the clip
 * manager.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.common.helpers.DisplayRotationHelper
import com.google.ar.core.common.helpers.TapHelper
import com.google.ar.core.common.rendering.BackgroundRenderer
import com.google.ar.core.exceptions.ImageInsufficientQualityException
import com.newrelic.agent.android.NewRelic

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import kotlinx.coroutines.launch

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBinding
import li.yapp.sdk.features.ar.presentation.YLMovieClipManager
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment(), GLSurfaceView.Renderer {
    /**
     * Read only when viewModel is first accessed, so injection must have happened before that.
     */
    @Inject
    lateinit var viewModelFactory: YLARCoreAugmentedImageViewModel.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access here assumes it
     * runs inside that window.
     */
    private var binding: FragmentArcoreAugmentedImageBinding? = null

    /**
     * Read once from the arguments set by newInstance; a fragment created without them throws
     * IllegalArgumentException the first time viewModel is used.
     */
    private val requestUrl by lazy {
        arguments?.getString(BUNDLE_REQUEST_URL)
            ?: throw IllegalArgumentException("requestUrlが設定されていません")
    }
    private val viewModel: YLARCoreAugmentedImageViewModel by viewModels {
        YLARCoreAugmentedImageViewModel.provideFactory(viewModelFactory, requestUrl)
    }

    /**
     * Both helpers are created in onViewCreated, so they stay null until then and are used through
     * null-aware calls.
     */
    private var tapHelper: TapHelper? = null
    private var displayRotationHelper: DisplayRotationHelper? = null
    /**
     * Per-image state keyed by AugmentedImage.index. Entries are added when an image first reaches
     * TRACKING with matching content, and removed on STOPPED, on any non-TRACKING state in the
     * second pass, or after the 3000 ms timeout. Only onDrawFrame and the handleTap it calls touch
     * this map.
     */
    private val augmentedImageDataMap = HashMap<Int, AugmentedImageData>()

    /**
     * One recognized image: the ARCore image, its center anchor (matched against tap hits), the
     * content's movie link, analytics, transition target and loop flag, plus trackingTime, the
     * last millisecond the image was reported, which drives the timeout.
     */
    class AugmentedImageData(
        val augmentedImage: AugmentedImage,
        val centerPoseAnchor: Anchor,
        val movieUrl: YLLink?,
        val analytics: YLAnalyticsEvent,
        val transitionUrl: String,
        var trackingTime: Long,
        val isLoop: Boolean
    )

    // - GLSurfaceView.Renderer functions -------------------------------------------------------------------------------------
    private val backgroundRenderer: BackgroundRenderer = BackgroundRenderer()

    // - Android functions ----------------------------------------------------------------------------------------------------
    override fun resumeSession() {
        // Resumes the session, the GL thread and the rotation listener; onPause undoes these in
        // the reverse order.
        arSession?.resume()
        binding!!.surfaceView.onResume()
        displayRotationHelper?.onResume()
    }

    override fun onPause() {
        // The view and rotation helper are paused only when a session exists; the clip manager is
        // stopped either way.
        arSession?.let {
            displayRotationHelper?.onPause()
            binding!!.surfaceView.onPause()
            it.pause()
        }
        movieClipManager.stop()
        super.onPause()
    }

    override fun onDestroy() {
        movieClipManager.release()
        super.onDestroy()
    }
    // --------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentArcoreAugmentedImageBinding.inflate(inflater, container, false)

        // Set up renderer.
        binding!!.surfaceView.apply {
            // Asks GLSurfaceView to keep the GL context across pauses, so the background texture
            // created in onSurfaceCreated can outlive a pause.
            preserveEGLContextOnPause = true
            setEGLContextClientVersion(2)
            // 8 bits per RGBA channel, a 16-bit depth buffer and no stencil buffer.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)

            setRenderer(this@YLARCoreAugmentedImageFragment)
            // Continuous mode makes onDrawFrame run every frame, which is where the session is
            // polled.
            renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Important for LiveData
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // Every contents emission calls configureSession, which does nothing while
        // shouldConfigureSession is false.
        viewModel.contents.observe(viewLifecycleOwner) { configureSession() }

        binding!!.viewModel = viewModel

        displayRotationHelper = DisplayRotationHelper(context)
        setupTapHelper()

        binding!!.closeButton.background = IconUtil.createZabuton(requireContext(), 0f)

        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event: ScreenEvent ->
                when (event) {
                    is ShowRecoverableErrorEvent -> {
                        showError(event.exception, event.errorMessageResId)
                    }
                }
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /**
     * Acts only when configuration is allowed, contents are non-empty and a context is attached.
     * Otherwise nothing changes and the flag stays set, so a later contents emission can retry.
     * Glide delivers bitmaps asynchronously: the flag is cleared as soon as the loads are started,
     * and each image is added and the session reconfigured as its bitmap arrives.
     */
    override fun configureSession() {
        val contents = viewModel.contents.value
        val context = this.context
        if (shouldConfigureSession && !contents.isNullOrEmpty() && context != null) {
            val session = arSession

            session?.let { sm ->
                val config = sm.config
                // Reuses the database already in the config, so images added earlier are kept.
                val augmentedImageDatabase =
                        config.augmentedImageDatabase ?: AugmentedImageDatabase(sm)

                // These counters are shared by all of the load callbacks.
                val totalCount = contents.size
                val errorContenturlList = arrayListOf<String>()
                var successCount = 0
                contents.forEach { content ->
                    YLGlideSupport.with(context).loadWithDontTransform(content.imageUrl,
                            object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap,
                                                             transition: Transition<in Bitmap>?) {
                                    // Counts every delivered bitmap, including ones ARCore
                                    // rejects. With 3 contents, the summary check passes on the
                                    // third callback even if one image was rejected.
                                    successCount++
                                    try {
                                        // The image URL is used as the database name;
                                        // updateAugmentedImages matches AugmentedImage.name back
                                        // to content.imageUrl.
                                        augmentedImageDatabase.addImage(content.imageUrl, resource)
                                        config.augmentedImageDatabase = augmentedImageDatabase
                                        // Reconfigures after each added image, so each image can
                                        // be recognized without waiting for the rest.
                                        sm.configure(config)
                                    }
                                    catch (e: ImageInsufficientQualityException) {
                                        NewRelic.recordHandledException(e,
                                            mapOf(
                                                "errorNo" to "202311-117",
                                                "data" to content)
                                        )
                                        // Rejected images are only listed for the summary dialog;
                                        // the others stay in the database.
                                        errorContenturlList.add(content.imageUrl)
                                    }
                                    if (successCount >= totalCount) {
                                        showInsufficientQualityError(errorContenturlList)
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                }
                // Cleared synchronously, before any bitmap has arrived.
                shouldConfigureSession = false
            }
        }
    }

    /**
     * Shows a dialog only when BaseApplication.isPreview returns true and at least one image was
     * rejected. The dialog lists one object name for each rejected URL whose path has more than
     * one segment.
     */
    private fun showInsufficientQualityError(errorContentUrls: ArrayList<String>) {
        val context = context
        if (context != null && BaseApplication.isPreview(context) && errorContentUrls.isNotEmpty()) {
            var errorMessage = getString(R.string.arcore_message_insufficient_quality_error)
            errorContentUrls.forEach { url ->
                Uri.parse(url)?.let {
                    if (it.pathSegments.size > 1) {
                        // Uses the second path segment of the URL.
                        val lastPath = it.pathSegments[1]
                        // 末尾から7番目の "." より前をオブジェクト名とする
                        var middleIdx = lastPath.length
                        // Walks back over seven dots from the end. For i = 0..5 the index steps
                        // one before the dot found, so the next search skips it; after the seventh
                        // search middleIdx points at that dot, and everything before it is kept.
                        // If fewer than seven dots exist, the whole segment is kept.
                        for (i in 0..6) {
                            middleIdx = lastPath.lastIndexOf(".", middleIdx)
                            if (middleIdx < 0) {
                                middleIdx = lastPath.length
                                break
                            }
                            if (i < 6) {
                                middleIdx--
                            }
                        }
                        // For the segment "photo.a.b.c.d.e.f.g", the seventh search lands on the
                        // dot at index 5, so objectName is "photo".
                        val objectName = lastPath.substring(0, middleIdx)
                        errorMessage += "\n・$objectName"
                    }
                }
            }
            // Shown with no title, through childFragmentManager.
            YLMessageDialog.newInstance(null, errorMessage, getString(android.R.string.ok))
                .show(childFragmentManager, "MessageDialog")
        }
    }

    /**
     * Autofocus, and LATEST_CAMERA_IMAGE so that update() returns at once instead of waiting for a
     * new camera frame. The image database is added later, by configureSession.
     */
    override fun getSessionConfiguration(session: Session): Config {
        val config = Config(session)
        config.focusMode = Config.FocusMode.AUTO
        config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        return config
    }

    /**
     * Holds one clip per augmented image index; its GL resources are created and drawn on the
     * renderer thread.
     */
    private val movieClipManager = YLMovieClipManager()

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f)

        // Prepare the rendering objects. This involves reading shaders, so may throw an
        // IOException.
        try {
            // Creates the camera background texture, whose id onDrawFrame hands to the session
            // every frame.
            backgroundRenderer.createOnGlThread(context)
        } catch (e: IOException) {
            showError(e,R.string.arcore_message_can_not_use_camera)
            NewRelic.recordHandledException(e,
                mapOf(
                    "errorNo" to "202311-118"
                )
            )
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        displayRotationHelper?.onSurfaceChanged(width, height)
        // Matches the GL viewport to the new surface size.
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10) {
        // Clear screen to notify driver it should not load any pixels from previous frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        // With no session yet, the frame is only cleared.
        if (arSession == null) {
            return
        }
        // Notify ARCore session that the view size changed so that the perspective matrix and
        // the video background can be properly adjusted.
        displayRotationHelper?.updateSessionIfNeeded(arSession)
        try {
            arSession?.apply {
                // Obtain the current frame from ARSession.
                setCameraTextureName(backgroundRenderer.textureId)
                val frame = update()
                val camera = frame.camera

                // Handle taps. Handling only one tap per frame, as taps are usually low frequency
                // compared to frame rate.
                handleTap(frame, camera)

                // Draw background.
                backgroundRenderer.draw(frame)

                // If tracking is paused, don't draw 3D objects.
                if (camera.trackingState == TrackingState.PAUSED) {
                    return@onDrawFrame
                }

                // Get projection matrix.
                val projectionMatrix = FloatArray(16)
                // Near and far clip planes at 0.1 and 100 in ARCore world units.
                camera.getProjectionMatrix(projectionMatrix, 0, 0.1f, 100.0f)

                // Get camera matrix.
                val viewMatrix = FloatArray(16)
                camera.getViewMatrix(viewMatrix, 0)

                // Compute lighting from average intensity of the image.
                val colorCorrectionRgba = FloatArray(4)
                frame.lightEstimate.getColorCorrection(colorCorrectionRgba, 0)

                // Visualize augmented images.
                updateAugmentedImages(frame, projectionMatrix, viewMatrix)
            }
        } catch (t: Throwable) {
            // Any throwable from the session or the drawing is reported and that frame is dropped;
            // the next frame tries again.
            NewRelic.recordHandledException(t,
                mapOf(
                    "errorNo" to "202311-119"
                )
            )
            // Avoid crashing the application due to unhandled exceptions.
        }
    }

    /**
     * Works in two passes. The first updates the map from the trackables that changed this frame.
     * The second walks a snapshot of the keys and times out, plays or removes each entry.
     */
    private fun updateAugmentedImages(frame: Frame,
                                      projectionMatrix: FloatArray,
                                      viewMatrix: FloatArray) {
        // 検知された候補を取得.
        val updatedAugmentedImages = frame.getUpdatedTrackables(AugmentedImage::class.java)
        for (augmentedImage in updatedAugmentedImages) {
            //augmentedImageのライフサイクルは、ARCoreのtrackingState状態に応じて変動.
            when (augmentedImage.trackingState) {
                TrackingState.PAUSED -> {
                    if (augmentedImageDataMap.containsKey(augmentedImage.index)) {
                        augmentedImageDataMap[augmentedImage.index]?.trackingTime = System.currentTimeMillis()
                    }
                }
                TrackingState.TRACKING -> {
                    if (!augmentedImageDataMap.containsKey(augmentedImage.index)) {
                        // Content is matched by name, which configureSession set to the image URL.
                        // With no match nothing is stored, so the image is considered again the
                        // next time it is updated.
                        val centerPoseAnchor = augmentedImage.createAnchor(augmentedImage.centerPose)
                        viewModel.contents.value?.let { contents ->
                            contents.firstOrNull { it.imageUrl == augmentedImage.name }?.let { content ->
                                movieClipManager.createOnGlThread(augmentedImage.index)
                                augmentedImageDataMap[augmentedImage.index] = AugmentedImageData(
                                        augmentedImage,
                                        centerPoseAnchor,
                                        content.contentUrl,
                                        content.analytics,
                                        content.transitionUrl,
                                        System.currentTimeMillis(),
                                        content.isLoop
                                )
                                // Recognition analytics go out once for each new entry; an image
                                // that is removed and found again sends them again.
                                viewModel.sendEventForArRecognition(content.analytics)
                            }
                        }
                    } else {
                        augmentedImageDataMap[augmentedImage.index]?.trackingTime = System.currentTimeMillis()
                    }
                }
                // A null state is handled like STOPPED, so its clip and entry are dropped.
                TrackingState.STOPPED, null -> {
                    movieClipManager.release(augmentedImage.index)
                    augmentedImageDataMap.remove(augmentedImage.index)
                }
            }
        }

        // Iterates a copy of the keys because entries are removed inside the loop.
        for (key in augmentedImageDataMap.keys.toList()) {
            augmentedImageDataMap[key]?.apply {
                // 3秒以上TRACKINGが継続して発火されなかった場合は強制的にremove
                if (System.currentTimeMillis() - this.trackingTime > 3000L) {
                    movieClipManager.release(key)
                    augmentedImageDataMap.remove(key)
                    // This return leaves updateAugmentedImages entirely, so the remaining keys are
                    // handled on a later frame.
                    return
                }
                val augmentedImage = this.augmentedImage
                val centerPose = this.centerPoseAnchor
                when (augmentedImage.trackingState) {
                    TrackingState.TRACKING -> {
                        // Plays or continues the clip every frame while the image tracks; this is
                        // skipped when the fragment has no context.
                        context?.let { context ->
                            movieClipManager.play(
                                    context = context,
                                    augmentImageIndex = augmentedImage.index,
                                    movieUrl = this.movieUrl,
                                    loop = this.isLoop,
                                    centerPoseAnchor = centerPose,
                                    frame = frame,
                                    augmentedImageCenter = augmentedImage,
                                    viewMatrix = viewMatrix,
                                    projectionMatrix = projectionMatrix
                            )
                        }
                    }
                    else -> {
                        // Any state other than TRACKING releases the clip and forgets the image.
                        movieClipManager.release(augmentedImage.index)
                        augmentedImageDataMap.remove(augmentedImage.index)
                    }
                }
            }
        }
    }

    /**
     * Takes at most one queued tap per frame and ignores it unless the camera is tracking. Hits
     * are scanned in order. The first anchor that equals a stored center anchor with a non-empty
     * transitionUrl sends tap analytics, asks the host YLARCoreActivity to finish with that URL,
     * and ends the search. Matches with an empty transitionUrl are skipped and the scan continues.
     */
    private fun handleTap(frame: Frame, camera: Camera) {
        tapHelper?.poll()?.let { tap ->
            if (camera.trackingState == TrackingState.TRACKING) {
                val hitArray = frame.hitTest(tap)
                for (hit in hitArray) {
                    val trackable = hit.trackable
                    for (anchor in trackable.anchors) {
                        augmentedImageDataMap.values.firstOrNull { anchor == it.centerPoseAnchor }?.let { data ->
                            if (data.transitionUrl.isNotEmpty()) {
                                viewModel.sendEventForArTap(data.analytics)
                                (activity as? YLARCoreActivity)?.finishActivity(data.transitionUrl)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupTapHelper() {
        tapHelper = TapHelper(context)
        // TapHelper receives the surface's touches and queues taps for poll() in handleTap.
        binding!!.surfaceView.setOnTouchListener(tapHelper)
    }

    companion object {
        private const val TAG = "YLARCoreAugmentedImageFragment"

        private const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"

        /**
         * The only place the requestUrl argument is set; the fragment's lazy requestUrl reads it
         * back.
         */
        fun newInstance(requestUrl: String): YLARCoreAugmentedImageFragment {
            return YLARCoreAugmentedImageFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_REQUEST_URL, requestUrl)
                }
            }
        }
    }
}
