/*
 * Maps link strings to the fragment class and argument bundle that
 * YLRouter.getFragmentClassWithArgument returns, and to the action YLRouter.getAction returns. API
 * paths choose a native screen by the kind after /tab, and an extra segment or query picks the
 * item screen for kinds that have one. App-scheme links resolve like API links, and other http
 * pages go to the web view unless they end in .pdf. The shop cases also read the returned bundle,
 * where a transition query sets the map transition key.
 */
package li.yapp.sdk.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.R
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Which screen a link opens. */
@RunWith(AndroidJUnit4::class)
class YLRouterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Keeps only the class from the returned pair; a null pair gives null, which fails any
     * comparison with a class.
     */
    private fun screen(url: String) = YLRouter.getFragmentClassWithArgument(app, url)?.first

    @Test
    fun apiLinksOpenNativeScreensAndOtherPagesTheWebView() {
        assertEquals(YLNotificationFragment::class.java, screen("https://app.mobile-platform.example/api/notification"))
        // App-scheme links point at the API server, whichever it is.
        assertEquals(YLPhotoFragment::class.java, screen("${app.getString(R.string.app_scheme)}:/tab/photo/1001"))
        assertEquals(TabWebViewFragment::class.java, screen("https://www.example.com/"))
        // Same host as the line above, but the .pdf ending picks the PDF screen instead of the web
        // view.
        assertEquals(YLPDFFragment::class.java, screen("https://www.example.com/menu.pdf"))
    }

    @Test
    fun linksOneSegmentBelowAListOpenTheItemScreenOfKindsThatHaveOne() {
        val api = "https://app.mobile-platform.example/api/tab"
        assertEquals(YLProductFragment::class.java, screen("$api/catalog/5001"))
        // A second numeric segment under catalog or coupon moves from the list screen to the
        // detail screen.
        assertEquals(YLProductDetailVerticalFragment::class.java, screen("$api/catalog/5001/1"))
        assertEquals(YLCouponFragment::class.java, screen("$api/coupon/6001"))
        assertEquals(YLCouponDetailFragment::class.java, screen("$api/coupon/6001/1"))
        // Photo differs: an extra path segment still opens the list screen, and only the query
        // checked next opens the detail.
        assertEquals(YLPhotoFragment::class.java, screen("$api/photo/1001/1"))
        // A photo list names its album by ?id=.
        assertEquals(YLPhotoDetailFragment::class.java, screen("$api/photo/1001?id=1"))
    }

    @Test
    fun favouriteAndStampCardLinksOpenTheirScreensAndFavouriteActionsRunOnlyOnThePlatformsHosts() {
        val api = "${app.getString(R.string.app_scheme)}:/"
        assertEquals(YLFavoriteFragment::class.java, screen(api + "tab/favorite/5001"))
        assertEquals(YLStampcardFragment::class.java, screen(api + "tab/stampcard/6101"))
        assertEquals(YLScrollStampcardFragment::class.java, screen(api + "tab/scrollstampcard/6001"))
        // The favorite action is recognised on the platform's https host.
        assertEquals(YLRouter.Action.FAVORITE, YLRouter.getAction(app, "https://app.mobile-platform.example/api/action/favorite?id=1"))
        // The same path under the app scheme gives NONE, so the action depends on the host, not
        // only on the path.
        assertEquals(YLRouter.Action.NONE, YLRouter.getAction(app, api + "action/favorite?id=1"))
    }

    @Test
    fun shopLinksOpenTheMapOrWithTransitionListTheListAndCheckinLinksTheCheckin() {
        val api = "https://app.mobile-platform.example/api/tab/shop"
        val key = YLShopFragment.BUNDLE_KEY_MAP_TRANSITION_TYPE
        // Without a transition query, the bundle holds nothing under the map transition key, so
        // getSerializable returns null; both !! require a bundle for shop links.
        assertEquals(null, YLRouter.getFragmentClassWithArgument(app, "$api/7001")!!.second!!.getSerializable(key))
        assertEquals(YLShopFragment.MapTransitionType.List, YLRouter.getFragmentClassWithArgument(app, "$api/7001?transition=list")!!.second!!.getSerializable(key))
        // checkin before the id sends the link to GPSCheckinFragment, while a segment after the
        // id, on the next line, still opens the shop screen.
        assertEquals(GPSCheckinFragment::class.java, screen("$api/checkin/7001"))
        assertEquals(YLShopFragment::class.java, screen("$api/7001/1"))
    }
}
