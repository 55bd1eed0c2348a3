/*
 * Runs the photo-frame screen. A Camera preview draws into a TextureView, and the view model
 * drives actions through the CallBack methods here. A captured or picked bitmap goes into
 * trimmingPreview, where it can be rotated, merged with the selected frame, saved to MediaStore
 * and shared through a chooser. The camera opens only when a surface is ready and the view model
 * is not in picture mode. It is released on pause, surface loss, capture and camera switch. The
 * fragment is the view model's callback from onCreate to onDestroy, and binding exists only
 * between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.databinding.ToolbarPhotoFrameBinding
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.support.YLGlideSupport

/**
 * フォトフレームの撮影画面
 *
 * カメラのプレビューにフレームを重ねて表示し、撮影（またはライブラリから選んだ写真）とフレームを
 * 合成して保存・共有する。
 */
class YLPhotoFrameFragment : Fragment(), YLPhotoFrameViewModel.CallBack, TextureView.SurfaceTextureListener,
    Camera.PictureCallback {

    /**
     * Null outside the view's lifetime; callbacks from the view model or the camera check it
     * before touching views.
     */
    private var binding: FragmentPhotoFrameBinding? = null
    private val adapter = FrameAdapter()
    /**
     * Non-null only while a camera is open and previewing; startCamera returns early while it is
     * set, so no second open is attempted.
     */
    private var camera: Camera? = null
    /**
     * Holds a facing constant, not a camera index; findCamera maps it to an index.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK

    /**
     * Created on first use and builds its data source, repository and use case by hand from the
     * application.
     */
    private val viewModel: YLPhotoFrameViewModel by lazy {
        val application = requireActivity().application
        ViewModelProvider(
            this,
            YLPhotoFrameViewModel.Factory(
                application,
                YLPhotoFrameUseCase(
                    YLPhotoFrameRepository(
                        YLPhotoFrameRemoteDataSource(YLRetrofitModule.provideYLService(application))
                    )
                )
            )
        )[YLPhotoFrameViewModel::class.java]
    }

    /**
     * A cancelled pick delivers null and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // Stream errors, and images that decode to null, are dropped without a message.
        val bitmap = runCatching {
            requireContext().contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
        }.getOrNull() ?: return@registerForActivityResult
        showPicture(bitmap)
    }

    /**
     * The camera starts only when permission is granted and the view model is not in picture mode;
     * an unset isCameraMode counts as camera mode.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted && viewModel.isCameraMode.value != false) startCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created without the URL argument.
        viewModel.requestUrl = arguments?.getString(ARGS_REQUEST_URL)
        // Tied to the fragment's own lifecycle rather than the view's; onDestroy undoes both
        // steps.
        viewModel.callBack = this
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        this.binding = binding
        // Data binding needs a lifecycle owner to update from LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.navigationBar.viewModel = viewModel
        binding.navigationBar.lifecycleOwner = viewLifecycleOwner
        // 保存・共有ボタンのツールバーはプレビュー中だけ表示される
        val toolbar = ToolbarPhotoFrameBinding.inflate(inflater, binding.footerContainer, true)
        toolbar.viewModel = viewModel
        toolbar.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.frameList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.frameList.adapter = adapter
        binding.takePictureButton.setOnClickListener { viewModel.onClickShutterButton() }
        binding.changeCameraButton.setOnClickListener { viewModel.onChangeCameraButton() }
        binding.rotateButton.setOnClickListener { viewModel.onClickRotateButton() }
        binding.cameraPreview.surfaceTextureListener = this
        // The view model handles back presses; the callback is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onKey() }
        // Asks only when permission is missing; the launcher's result then starts the camera.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        viewModel.updateFrontCameraSupported(hasFrontCamera())
        // Each update replaces every frame and rebinds all rows; a null list shows none.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter.cells = cells ?: emptyList()
            adapter.notifyDataSetChanged()
        }
        // A null or empty URL leaves the previous frame image shown.
        viewModel.selectedFrameUrl.observe(viewLifecycleOwner) { url ->
            if (!url.isNullOrEmpty()) {
                YLGlideSupport.with(this).fitCenter(url, binding.framePreview)
            }
        }
        viewModel.reloadData()
    }

    override fun onResume() {
        super.onResume()
        // When the surface is not ready yet, onSurfaceTextureAvailable opens the camera later
        // instead.
        if (binding?.cameraPreview?.isAvailable == true && viewModel.isCameraMode.value != false) {
            startCamera()
        }
    }

    override fun onPause() {
        // Released on every pause; onResume or the surface callback opens it again.
        stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Cleared so the view model keeps no reference to the destroyed fragment.
        viewModel.callBack = null
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    // region Camera

    private fun hasFrontCamera(): Boolean = (0 until Camera.getNumberOfCameras()).any { id ->
        Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
    }

    /**
     * Returns the first index whose facing matches, or null; on a device with only a back camera,
     * asking for the front facing gives null.
     */
    private fun findCamera(facing: Int): Int? = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
        Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == facing
    }

    private fun startCamera() {
        // A camera that is already open is kept as it is.
        if (camera != null) return
        // Without a surface there is nowhere to draw the preview; the surface callback calls again
        // later.
        val texture = binding?.cameraPreview?.surfaceTexture ?: return
        // A facing with no matching camera returns quietly, without the error snackbar.
        val id = findCamera(cameraId) ?: return
        // Failures to open or preview, such as a camera in use elsewhere, give null and show the
        // error snackbar.
        camera = runCatching {
            Camera.open(id).apply {
                // A fixed 90-degree preview rotation, whatever the facing or device orientation.
                setDisplayOrientation(90)
                setPreviewTexture(texture)
                startPreview()
            }
        }.getOrNull()
        if (camera == null) showErrorSnackbar()
    }

    private fun stopCamera() {
        // Preview is stopped before release; with no open camera only the field is cleared.
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The surface may become ready after onResume, so the camera is opened here too.
        if (viewModel.isCameraMode.value != false) startCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopCamera()
        // Returning true lets the TextureView release the surface, after the camera has let go of
        // it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    // endregion

    private fun showPicture(bitmap: Bitmap) {
        // The bitmap is set before the mode switch, so the picture view shows the new image.
        binding?.trimmingPreview?.setImageBitmap(bitmap)
        viewModel.changeMode(false)
    }

    /**
     * 表示中の写真とフレームを重ねた画像を作る
     */
    private fun composeImage(): Bitmap? {
        val binding = binding ?: return null
        val picture = (binding.trimmingPreview.drawable as? BitmapDrawable)?.bitmap ?: return null
        // The result has the photo's size, and the frame is stretched to fill it. For example, a
        // 1080x1080 frame over a 1920x1080 photo is drawn at 1920x1080.
        val result = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(picture, 0f, 0f, null)
        (binding.framePreview.drawable as? BitmapDrawable)?.bitmap?.let { frame ->
            canvas.drawBitmap(frame, null, Rect(0, 0, result.width, result.height), null)
        }
        return result
    }

    override fun takePicture(analytics: YLAnalyticsEvent) {
        // Ignored while no camera is open, so no analytics event is sent then.
        val camera = camera ?: return
        activity?.let { AnalyticsManager.sendEventForPhotoFrameShutter(it, analytics) }
        // Only the JPEG callback is passed; the image arrives in onPictureTaken.
        camera.takePicture(null, null, this)
    }

    /**
     * 撮影したJPEGを受け取ってプレビューに表示する
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // Missing or undecodable data returns early and leaves the camera open.
        val bitmap = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return
        // The camera is released before the view switches to the still picture.
        stopCamera()
        showPicture(bitmap)
    }

    override fun showPhotoLibrary() {
        // Any image MIME type is accepted; the result arrives in pickImage.
        pickImage.launch("image/*")
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun changeCamera() {
        // Flips between back and front facing, then reopens the camera. If the new facing has no
        // camera, startCamera leaves camera null without a message.
        cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        } else {
            Camera.CameraInfo.CAMERA_FACING_BACK
        }
        stopCamera()
        startCamera()
    }

    override fun showErrorSnackbar() {
        // Nothing is shown once the view is gone.
        val view = view ?: return
        activity?.makeSnackbar(view, getString(li.yapp.sdk.R.string.no_data_found))?.show()
    }

    override fun changeMode(isOpen: Boolean) {
        val binding = binding ?: return
        // INVISIBLE rather than GONE keeps the space of both previews in the layout.
        binding.cameraPreview.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
        binding.picturePreview.visibility = if (isOpen) View.INVISIBLE else View.VISIBLE
        // Entering camera mode reopens the camera when the surface is ready.
        if (isOpen) startCamera()
    }

    override fun rotatePicture() {
        val preview = binding?.trimmingPreview ?: return
        val picture = (preview.drawable as? BitmapDrawable)?.bitmap ?: return
        // Each call turns the shown bitmap a further 90 degrees clockwise and swaps its sides; for
        // example, 1920x1080 becomes 1080x1920.
        val matrix = Matrix().apply { postRotate(90f) }
        preview.setImageBitmap(Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height, matrix, true))
    }

    override fun sendScreen(screenName: String, id: String?) {
        activity?.let { AnalyticsManager.sendScreenTrackingForPhotoFrame(it, screenName, id) }
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        activity?.let { AnalyticsManager.sendEventForPhotoFrameLibrary(it, analytics) }
    }

    /**
     * 合成した画像を端末のギャラリーに保存し、共有メニューを開く
     */
    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        val context = context ?: return
        // Nothing is saved when no photo is shown.
        val image = composeImage() ?: return
        val values = ContentValues().apply {
            // The millisecond timestamp gives each save its own display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo_frame_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // A failed insert shows the error snackbar and shares nothing.
        val uri: Uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: run {
            showErrorSnackbar()
            return
        }
        // Writes the composed image into the new entry as JPEG at quality 90.
        context.contentResolver.openOutputStream(uri)?.use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, message)
            // Lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity?.let { AnalyticsManager.sendEventForPhotoFrameShare(it, analytics) }
        startActivity(Intent.createChooser(intent, null))
    }

    override fun scrollList(left: Int, right: Int) {
        val list = binding?.frameList ?: return
        // 選んだフレームが端で切れている場合は見えるところまでスクロールする
        when {
            // Scrolls by the overflow. With left at -30 the list moves 30 pixels left; with right
            // at 1100 on a 1000-wide list it moves 100 right. left is checked first.
            left < 0 -> list.smoothScrollBy(left, 0)
            right > list.width -> list.smoothScrollBy(right - list.width, 0)
        }
    }

    /**
     * Each row holds a data-bound cell and loads its frame image scaled to fit.
     */
    private inner class FrameAdapter : RecyclerView.Adapter<FrameAdapter.ViewHolder>() {
        var cells: List<YLPhotoFrameCell> = emptyList()

        inner class ViewHolder(val binding: CellPhotoFrameBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CellPhotoFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Uses the view's lifecycle, so bound LiveData in a row stops updating with the view.
            binding.lifecycleOwner = viewLifecycleOwner
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = cells[position]
            holder.binding.cell = cell
            YLGlideSupport.with(holder.binding.root.context).fitCenter(cell.url, holder.binding.image)
        }

        override fun getItemCount(): Int = cells.size
    }

    companion object {
        private const val ARGS_REQUEST_URL = "ARGS_REQUEST_URL"

        /**
         * Stores the URL under ARGS_REQUEST_URL, which onCreate copies into the view model.
         */
        fun newInstance(requestUrl: String): YLPhotoFrameFragment = YLPhotoFrameFragment().apply {
            arguments = Bundle().apply { putString(ARGS_REQUEST_URL, requestUrl) }
        }
    }
}
