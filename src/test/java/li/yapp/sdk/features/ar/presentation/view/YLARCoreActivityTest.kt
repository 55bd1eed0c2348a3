/*
 * Opens the AR screen as the More menu does, then drives its activity by hand. open() catches the
 * intent the main activity starts, builds YLARCoreActivity from it, grants the permission the
 * activity last asked for, and cycles pause and resume so it carries on with the camera allowed.
 * The first test checks the request URL, the two markers the fragment's view model loads, and the
 * ARCore install request with no session or error dialog after it. It also checks that the result
 * handed back to the main activity opens the link. The second test parses a sample feed with the
 * app's Gson alone.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The More menu's AR camera: its markers loaded from the server, ARCore's absence on this machine, a marker's link opened. */
@RunWith(AndroidJUnit4::class)
class YLARCoreActivityTest : AppStart() {
    /**
     * Set by open() and read afterwards by the test for the result hand-back; reading either
     * before open() has run throws.
     */
    private lateinit var main: YLMainActivity
    private lateinit var request: Intent

    /** Opens the AR camera from the More menu; the user allows the camera it asks for. */
    private fun open(): ActivityController<YLARCoreActivity> {
        main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "AR")
        var next: Intent? = null
        // Each call to nextStartedActivity removes the intent it returns. A match is therefore
        // kept in next through the Elvis fallback, so a later pass that pops nothing or another
        // screen does not lose it.
        idleUntil { next = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == YLARCoreActivity::class.java.name } ?: next; next != null }
        request = next!!
        val controller = Robolectric.buildActivity(YLARCoreActivity::class.java, request).setup()
        val permission = shadowOf(controller.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*permission.requestedPermissions)
        // IntArray(1) holds a single 0, which is PackageManager.PERMISSION_GRANTED: one result for
        // the one requested permission.
        controller.get().onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, IntArray(1))
        return controller.pause().resume()
    }

    @Test
    fun theARScreenLoadsItsMarkersFromTheServerWaitsForARCoreAndOpensATappedMarkersLink() {
        val controller = open()
        val screen = controller.get()
        assertEquals("http://localhost/api/tab/arcore/9001", request.getStringExtra(YLARCoreActivity.EXTRA_REQUEST_URL))
        val fragment = shown(screen.supportFragmentManager, YLARCoreAugmentedImageFragment::class.java)!!
        // The provider is scoped to the fragment, so it returns the view model instance already
        // stored for that fragment rather than a new one.
        val viewModel = ViewModelProvider(fragment)[YLARCoreAugmentedImageViewModel::class.java]
        assertTrue(idleUntil { viewModel.contents.value?.size == 2 })
        assertEquals(listOf("http://pages.localhost/pages/about.html", "http://localhost/api/tab/catalog/5001"), viewModel.contents.value!!.map { it.transitionUrl })
        // No ARCore on this machine: its install is asked for, and back without it the screen still waits, with no session and no error.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == "com.google.ar.core.InstallActivity" })
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(fragment.arSession)
        assertNull(shown(fragment.childFragmentManager, YLMessageDialog::class.java))

        // A marker tapped on a device ends the screen with its link, which the main screen opens.
        screen.finishActivity("http://pages.localhost/pages/about.html")
        // The result is delivered against request, the intent the AR screen was started with.
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        var opened: Intent? = null
        // Same keep-the-match pattern as in open(), here waiting for the main screen to start the
        // page screen.
        assertTrue(idleUntil { opened = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == YLFragmentBaseActivity::class.java.name } ?: opened; opened != null })
        assertEquals("http://pages.localhost/pages/about.html", opened!!.getStringExtra("url"))
    }

    @Test
    fun theServersSnakeCaseNamesMapToTheContents() {
        val json = YLGsonUtil.gson().fromJson(
            """{"contents":[{"image_url":"http://localhost/pages/ar-marker-1.png","movie":{"href":"http://localhost/pages/clip.mp4"},"transition_url":"http://localhost/pages/about.html","is_loop":true}]}""",
            YLARCoreAugmentedImageJSON::class.java,
        ).contents.single()
        assertEquals(listOf("http://localhost/pages/ar-marker-1.png", "http://localhost/pages/clip.mp4", "http://localhost/pages/about.html", true),
            listOf(json.imageUrl, json.movie?.href, json.transitionUrl, json.loop))
    }
}
