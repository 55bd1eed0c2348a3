package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.shop.PlatformFusedLocation
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More menu's shops: the server's shops, nearest to the device first, and a shop's details. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [PlatformFusedLocation::class])
class ShopsTest : AppStart() {
    @Test
    fun theListShowsTheServersShopsNearestFirstAndAShopOpensItsDetails() {
        // A user who allowed location, standing near the museum.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7138; longitude = 139.7770 })
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Shops")
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, YLShopListFragment::class.java)?.view?.findViewById(R.id.list); list?.childCount == 2 }
        println("Shops: " + texts(list).joinToString(" | "))
        assertEquals(listOf("Museum shop", "Harbour shop"), texts(list).filter { it.endsWith(" shop") })

        // The harbour shop's row opens its shop screen; its card there loads the shop's details.
        list!!.getChildAt(1).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        val shop = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next).setup().get()
        var map: YLShopMapFragment? = null
        idleUntil { map = shown(shop.supportFragmentManager, YLShopMapFragment::class.java); map?.view?.findViewById<ViewPager>(R.id.shop_list)?.childCount == 1 }
        ((map!!.requireView().findViewById<ViewPager>(R.id.shop_list).getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        assertTrue(idleUntil { map!!.shopDetailCard?.isShown == true })
        println("Shop details: " + texts(map!!.shopDetailCard).joinToString(" | "))
        assertTrue("Maps, prints and harbour mugs, with a view of the piers." in texts(map!!.shopDetailCard))
        assertEquals(View.VISIBLE, map!!.shopDetailCard!!.findViewById<View>(R.id.toolbar_mail_button).visibility)
    }
}
