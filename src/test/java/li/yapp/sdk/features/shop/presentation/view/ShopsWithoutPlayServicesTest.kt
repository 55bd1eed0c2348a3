/*
 * Tests the More menu's shops without the PlatformFusedLocation shadow, so the location lookup
 * fails. The two shops still load in the server's order, and an error message appears in the main
 * window.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A device without Play services' location: the lookup fails, and the shops still come, in the server's prefecture order. */
@RunWith(AndroidJUnit4::class)
class ShopsWithoutPlayServicesTest : AppStart() {
    @Test
    fun aFailedLocationLookupStillShowsTheShopsInPrefectureOrder() {
        // Permissions are granted but no location is simulated, so only the lookup itself can
        // fail.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Shops")
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, YLShopListFragment::class.java)?.view?.findViewById(R.id.list); list?.childCount == 2 }
        // Only the rows' shop names are kept, and their order must be the server's.
        assertEquals(listOf("Harbour shop", "Museum shop"), texts(list).filter { it.endsWith(" shop") })
        // The error text is searched across the whole window, wherever it is shown.
        assertTrue(idleUntil { "Could not get the current location." in texts(main.window.decorView) })
    }
}
