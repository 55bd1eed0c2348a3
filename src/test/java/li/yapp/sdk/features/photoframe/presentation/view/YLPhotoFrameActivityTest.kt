/*
 * Tests the photo frame screen reached from the More menu. open() catches the intent the main
 * activity starts, builds that activity by hand with Robolectric, and answers its camera
 * permission request. The first test checks the server's frames, picks one, feeds a captured
 * picture, captures the bytes written to the gallery, and checks the share chooser. The second
 * test checks that back first returns from the picture to the camera and then closes the screen.
 * Both tests call onPictureTaken directly with the jpeg bytes.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.ByteArrayOutputStream
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** The More menu's photo frame: the server's frames over the camera, a picture framed, saved to the gallery and shared; the back key. */
@RunWith(AndroidJUnit4::class)
class YLPhotoFrameActivityTest : AppStart() {
    // The JPEG a camera hands to the callback given to Camera.takePicture (Robolectric's camera hands an empty one).
    private val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** Opens the photo frame from the More menu; the user allows the camera it asks for. */
    private fun open(): YLPhotoFrameActivity {
        // The test's launch and tap helpers open the More menu's "Photo frame" item.
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Photo frame")
        var next: Intent? = null
        // nextStartedActivity consumes intents one at a time. takeIf skips intents for other
        // activities, and "?: next" keeps an intent already found when a later pass returns null.
        idleUntil { next = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == YLPhotoFrameActivity::class.java.name } ?: next; next != null }
        // setup() runs the create, start and resume steps for the activity built from the captured
        // intent.
        val screen = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, next).setup().get()
        val request = shadowOf(screen).lastRequestedPermission
        // The screen must request exactly one permission, the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray(1) holds a single 0, which equals PackageManager.PERMISSION_GRANTED, so the
        // screen is told the camera was allowed.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(1))
        return screen
    }

    @Test
    fun aFramedPictureIsSavedToTheGalleryAndShared() {
        // Registers a back-facing camera at id 0 so Camera.open(0) below has one to open. The
        // back-key test skips this and passes a null camera.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val screen = open()
        val view = shown(screen.supportFragmentManager, YLPhotoFrameFragment::class.java)!!.requireView()
        val frames = view.findViewById<RecyclerView>(R.id.frame_list)
        // Two frame rows and a loaded preview show that the server's frames have arrived.
        assertTrue(idleUntil { frames.childCount == 2 && view.findViewById<ImageView>(R.id.frame_preview).drawable != null })
        println("Frames: " + texts(frames).joinToString(" | "))
        assertEquals(listOf("Harbour red", "Lighthouse blue"), texts(frames))

        // Chooses the second frame, "Lighthouse blue".
        frames.getChildAt(1).performClick()
        shown(screen.supportFragmentManager, YLPhotoFrameFragment::class.java)!!.onPictureTaken(jpeg, Camera.open(0))
        val gallery = ByteArrayOutputStream()
        // The test expects the save to insert at id 1 under the external images URI. Registering
        // an output stream for that URI collects the bytes the save writes.
        val saved = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        shadowOf(screen.contentResolver).registerOutputStream(saved, gallery)
        // The looper is idled only after the stream is registered, so posted work writes into
        // gallery.
        shadowOf(Looper.getMainLooper()).idle()
        // The footer's first child is clicked, and a chooser intent is expected as the result.
        view.findViewById<ViewGroup>(R.id.footer_container).getChildAt(0).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload exists from API 33.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Framed at the lighthouse", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The last row inserted into the media store must be declared as JPEG.
        assertEquals("image/jpeg", shadowOf(screen.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(gallery.size() > 0)
    }

    @Test
    fun theBackKeyLeavesThePictureForTheCameraThenClosesTheScreen() {
        val screen = open()
        val fragment = shown(screen.supportFragmentManager, YLPhotoFrameFragment::class.java)!!
        // A null camera is enough here, because this test only needs the picture state.
        fragment.onPictureTaken(jpeg, null)
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = fragment.requireView().findViewById<ViewGroup>(R.id.footer_container).getChildAt(0)
        // The footer toolbar appears once a picture has been taken.
        assertEquals(View.VISIBLE, toolbar.visibility)

        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The first back press hides the footer, returning to the camera, and does not finish the
        // activity.
        assertEquals(View.GONE, toolbar.visibility)
        assertFalse(screen.isFinishing)
        screen.onBackPressedDispatcher.onBackPressed()
        // The second back press finishes the screen. No idling is needed, because isFinishing is
        // set by the finish call itself.
        assertTrue(screen.isFinishing)
    }
}
