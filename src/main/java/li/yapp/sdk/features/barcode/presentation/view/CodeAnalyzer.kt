package li.yapp.sdk.features.barcode.presentation.view

import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.util.Size

import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.TaskExecutors

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * codes analyzer is responsible to process barcodes data and forward a success callback with the list of barcodes.
 * Only barcodes inside the detection area are forwarded.
 */
internal class CodeAnalyzer(
    private val scanner: BarcodeScanner,
    private val inputImageProxy: InputImageProxy = InputImageProxy(),
    private val previewSize: Size,
    private val detectArea: Rect,
    private val callback: (List<Barcode>) -> Unit
) {

    /**
     * Process barcodes frame and forward the codes list if they are inside the detection rect.
     *
     *
     * @param imageProxy the frame data
     */
    fun analyze(imageProxy: ImageProxy) {
        // A frame without a media image is closed at once, so the camera is not stalled waiting
        // for it.
        imageProxy.image?.let { mediaImage ->
            val task = scanner.process(
                inputImageProxy.fromMediaImage(
                    mediaImage,
                    imageProxy.imageInfo.rotationDegrees
                )
            )
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barcodes ->
                    val availableBarcodes = barcodes.filterNotNull()
                    // Results arrive on the main thread, so the callback may touch views directly.
                    callback(filterDetectionArea(availableBarcodes, imageProxy))
            }

            // The frame is closed on completion, success or failure, and only after the success
            // listener has used its image size and rotation.
            task.addOnCompleteListener { imageProxy.close() }
        } ?: imageProxy.close()
    }

    /**
     * Remove barcodes that are not inside the detection area.
     *
     * @param barcodes list of available detected barcodes
     * @param imageProxy the frame data
     *
     * @return filtered barcodes
     */
    private fun filterDetectionArea(barcodes: List<Barcode>, imageProxy: ImageProxy): List<Barcode> {

        // because we rotate (if needed) the frame that comes from the camera, we need to re-invert dimensions
        return imageProxy.image?.let {
            val width: Int = it.width
            // A null image here yields an empty list, so no barcode is forwarded.
            val height: Int = imageProxy.image?.height ?: return emptyList()
            // For 90 degrees a 640x480 frame becomes 480x640 here, and the same swap is made for
            // 270, while 180 keeps the original order.
            val inputImageSize =
                when (imageProxy.imageInfo.rotationDegrees) {
                    0 -> Size(width, height)
                    90 -> Size(height, width)
                    180 -> Size(width, height)
                    270 -> Size(height, width)
                    else -> Size(width, height)
                }
            // calculated scale between real input image size and image render on device
            val widthScaleFactor =
                previewSize.width.toFloat() / inputImageSize.width.toFloat()
            // With a 1080-wide preview and a 480-wide input, widthScaleFactor is 2.25, so a left
            // edge of 100 maps to 225.
            val heightScaleFactor =
                previewSize.height.toFloat() / inputImageSize.height.toFloat()


            // A barcode without a bounding box is always dropped.
            return barcodes.filter { barcode ->

                var isInDetectedArea = false
                barcode.boundingBox?.let {
                    // transform detected barcode top, left position as they were in the input image size
                    val top = it.top * heightScaleFactor
                    val left: Float  = it.left * widthScaleFactor
                    val bottom = it.bottom * heightScaleFactor
                    val right: Float = it.right * widthScaleFactor

                    // Float edges are truncated toward zero by toInt, so the scaled box can shrink
                    // by under a pixel on each side.
                    val barcodeBoundingBox =
                            Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

                    // check whether barcode is inside the detection rect, if yes then forward it
                    isInDetectedArea = detectArea.contains(barcodeBoundingBox)
                }

                // The box must lie wholly inside detectArea, and a partly overlapping code is
                // dropped.
                isInDetectedArea
            }
        } ?: return emptyList()
    }

    /**
     * No preferred target resolution.
     */
    fun getDefaultTargetResolution(): Size? {
        // A null result leaves the resolution choice to the camera.
        return null
    }

    /**
     * Coordinate system of the analyzed frames (original).
     */
    fun getTargetCoordinateSystem(): Int {
        // Zero selects the analyzed frame's own coordinates, which the scaling above assumes.
        return 0
    }

    /**
     * Transform updates are ignored.
     */
    fun updateTransform(matrix: Matrix?) {}

    /**
     * Wrapper for classes that provides [Image]
     */
    class InputImageProxy {
        /**
         * Wrapping the static factory lets the analyzer take a replaceable InputImage builder.
         */
        fun fromMediaImage(image: Image, rotation: Int): InputImage {
            return InputImage.fromMediaImage(image, rotation)
        }
    }
}
