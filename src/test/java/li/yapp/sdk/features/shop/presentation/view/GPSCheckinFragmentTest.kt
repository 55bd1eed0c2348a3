/*
 * Tests the More menu's check-in. Location permissions are granted and a GPS fix is simulated
 * before launch; the PlatformFusedLocation shadow in @Config answers location lookups from that
 * fix. The test checks that the server received one check-in with those coordinates, that the
 * answer's two shops are listed in a dialog, that choosing the first opens a YLCheckinDialog, and
 * that its button starts an activity with the stamp card's url.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.shop.PlatformFusedLocation
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More menu's check-in: the device's location posted to the server, and the shop chosen from its answer checked in at, its stamp card a tap away. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [PlatformFusedLocation::class])
class GPSCheckinFragmentTest : AppStart() {
    @Test
    fun checkingInPostsTheDevicesLocationAndTheChosenShopIsCheckedIn() {
        // Permissions and location must be in place before launch, so the first lookup finds them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.4437; longitude = 139.638 })
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Check in")
        var shops: RecyclerView? = null
        // The shop list sits in the dialog's own window, so it is looked up through the dialog,
        // not the fragment's view.
        idleUntil { shops = shown(main.supportFragmentManager, YLShopListDialog::class.java)?.dialog?.findViewById(R.id.shop_list); shops?.childCount == 2 }
        // Exactly one check-in was posted, and it carries the simulated coordinates.
        assertEquals(listOf("7001 35.4437,139.638"), server.checkins())
        println("Check in at: " + texts(shops).joinToString(" | "))

        shops!!.getChildAt(0).performClick()
        var done: YLCheckinDialog? = null
        // Waits until the check-in dialog is actually showing, not just added.
        idleUntil { done = shown(main.supportFragmentManager, YLCheckinDialog::class.java); done?.dialog?.isShowing == true }
        // The dialog's texts are compared in layout order: the shop name, then the confirmation.
        assertEquals(listOf("Harbour shop", "Checked in."), texts(done!!.dialog!!.findViewById(R.id.content_container)))
        // Its button opens the shop's stamp card.
        done!!.dialog!!.findViewById<View>(R.id.get_stamp_button).performClick()
        // The started activity's "url" extra points at the chosen shop's stamp card entry.
        assertEquals("http://localhost/api/tab/stampcard/6101", shadowOf(main).nextStartedActivity.getStringExtra("url"))
    }
}
