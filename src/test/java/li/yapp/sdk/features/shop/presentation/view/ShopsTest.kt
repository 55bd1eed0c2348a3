package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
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
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More menu's shops: the server's shops, nearest to the device first, and a shop's own screen. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [PlatformFusedLocation::class])
class ShopsTest : AppStart() {
    @Test
    fun theListShowsTheServersShopsNearestFirstAndAShopOpensItsScreen() {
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

        // The harbour shop's row opens the shop's own screen, its card from the shop's link; the map
        // and the card's tap (which moves the map's camera) need a device's Play services.
        list!!.getChildAt(1).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        val shop = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next).setup().get()
        var cards: ViewPager? = null
        idleUntil { cards = shown(shop.supportFragmentManager, YLShopMapFragment::class.java)?.view?.findViewById(R.id.shop_list); cards?.childCount == 1 }
        println("Shop screen: " + texts(cards).joinToString(" | "))
        assertTrue(texts(cards).containsAll(listOf("Harbour shop", "1-1 Kaigan-dori, Yokohama", "32.5km")))

        // The card's heart makes the shop a favourite, and the server's analytics get that event.
        cards!!.findViewById<View>(R.id.favorite_image).performClick()
        val events = { server.analyticsEvents().map { JSONObject(JSONObject(it).getString("data")) }.filter { it.has("event_action") } }
        assertTrue(idleUntil { events().isNotEmpty() })
        assertEquals(listOf("shop_detail", "favorite", "Harbour shop"), events().single().run { listOf(getString("event_category"), getString("event_action"), getString("event_label")) })
    }
}
