package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowWebView
import java.net.URL
import java.time.Duration

/** The More menu's shop: the server's products in the list, a product's detail, the free word search, the filter's category drill-down, sizes and colours, and the cart. */
@RunWith(AndroidJUnit4::class)
class YLValviLiaListFragmentTest : AppStart() {
    @Test
    fun theShopListsTheServersProductsAndOpensOnesDetail() {
        val (main, list) = openShop()
        val shop = texts(list.parent.parent as View)
        println("Shop: " + shop.joinToString(" | "))
        assertTrue(shop.containsAll(listOf("5 items", "Lighthouse lens keyring", "Harbour Works", "¥1,200", "Museum tote bag")))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val product = { texts(shown(main.supportFragmentManager, YLValviLiaDetailFragment::class.java)?.view) }
        assertTrue(idleUntil { "Ships in two days." in product() })
        println("Product: " + product().joinToString(" | "))
        // The product's related products are listed under it.
        assertTrue(product().containsAll(listOf("Lighthouse lens keyring", "Harbour at dawn poster")))

        // Turned, the screen is made again by the system, with the detail it held, and goes back to its first tab.
        val again = launched!!.recreate().get()
        assertTrue(idleUntil { texts(again.findViewById(R.id.content)).isNotEmpty() })
    }

    private fun openShop(): Pair<YLMainActivity, RecyclerView> {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Shop online")
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, YLValviLiaListFragment::class.java)?.view?.findViewById(R.id.list); "Museum tote bag" in texts(list) }
        return main to list!!
    }

    /** Taps the list's search box and opens the free word search it starts, as the device would. */
    private fun openFreeWordSearch(main: YLMainActivity) = openScreen(main, R.id.free_word_edit, YLValviLiaFreeWordSearchFragment::class.java)

    /** Taps the list's header once it takes taps and opens the filter screen it starts, as the device would. */
    private fun openFilter(main: YLMainActivity): Pair<IntentForResult, YLValviLiaSearchFragment> {
        idleUntil { main.findViewById<View>(R.id.item_list_header).isEnabled }
        return openScreen(main, R.id.item_list_header, YLValviLiaSearchFragment::class.java)
    }

    /** Taps the list's view [id] and opens the screen it starts for a result, as the device would. */
    private fun <T : Fragment> openScreen(main: YLMainActivity, id: Int, type: Class<T>): Pair<IntentForResult, T> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(id).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, request.intent).setup().get()
        return request to shown(screen.supportFragmentManager, type)!!
    }

    /** Hands the list the result of [screen] once it finishes, as the device does, and waits until the list no longer shows [gone]. */
    private fun searchedUntilGone(main: YLMainActivity, request: IntentForResult, screen: Activity, list: RecyclerView, gone: String): Boolean {
        idleUntil { screen.isFinishing }
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The list redraws on the next frames, which come as the clock moves on; it is also laid out
        // here, since Robolectric's window was seen to stop drawing after the search screen.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        return idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.measure(exactly(list.width), exactly(list.height))
            list.layout(list.left, list.top, list.right, list.bottom)
            gone !in texts(list)
        }
    }

    @Test
    fun aFreeWordNarrowsTheListAndIsKeptInTheSearchHistory() {
        val (main, list) = openShop()
        idleUntil { main.findViewById<View>(R.id.free_word_edit).isEnabled }
        // The screen loads twice as it starts (view created, then resumed); both land before the user searches.
        val settled = System.currentTimeMillis() + 3_000
        idleUntil { System.currentTimeMillis() > settled }
        val (request, search) = openFreeWordSearch(main)
        search.binding!!.searchText.setText("tote")
        search.binding!!.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(searchedUntilGone(main, request, search.requireActivity(), list, "Lighthouse lens keyring"))
        assertTrue(texts(list.parent.parent as View).containsAll(listOf("2 items", "Museum tote bag", "Museum tote bag (large)")))
        val history = openFreeWordSearch(main).second.binding!!.historyList
        assertTrue(idleUntil { texts(history) == listOf("tote") })
    }

    @Test
    fun aChildCategoryPickedOnTheFilterScreenNarrowsTheList() {
        val (main, list) = openShop()
        val (request, search) = openFilter(main)
        tapRow(search.requireView(), "Category")
        // The category screen lists the top category's children; Souvenirs opens its own.
        tapRow(search.requireView(), "Souvenirs")
        tapRow(search.requireView(), "Keyrings")
        assertTrue(idleUntil { shown(search.childFragmentManager, YLValviLiaCategoryFragment::class.java) == null })
        search.requireView().findViewById<View>(R.id.search_button).performClick()

        assertTrue(searchedUntilGone(main, request, search.requireActivity(), list, "Museum tote bag"))
        val shop = texts(list.parent.parent as View)
        assertTrue(shop.containsAll(listOf("2 items", "Lighthouse lens keyring", "Lighthouse lens keyring (red)")))
        assertFalse("Harbour at dawn poster" in shop)
    }

    @Test
    fun aSizeAndAColourChosenOnTheFilterScreenNarrowTheList() {
        val (main, list) = openShop()
        val (request, search) = openFilter(main)
        choose(search, "Size", "L")
        assertTrue(idleUntil { texts(search.requireView()).containsAll(listOf("Size", "L", "Colour")) })
        choose(search, "Colour", "Navy")
        search.requireView().findViewById<View>(R.id.search_button).performClick()

        assertTrue(searchedUntilGone(main, request, search.requireActivity(), list, "Lighthouse lens keyring"))
        val shop = texts(list.parent.parent as View)
        assertTrue(shop.containsAll(listOf("1 items", "Museum tote bag (large)")))
        assertFalse("Museum tote bag" in shop)
    }

    @Test
    fun onSaleCheckedAndUncheckedAgainDoesNotNarrowTheList() {
        val (main, list) = openShop()
        val (request, search) = openFilter(main)
        tapRow(search.requireView(), "On sale")
        tapRow(search.requireView(), "On sale")
        choose(search, "Size", "L")
        search.requireView().findViewById<View>(R.id.search_button).performClick()

        // The large tote, which is not on sale, is found.
        assertTrue(searchedUntilGone(main, request, search.requireActivity(), list, "Lighthouse lens keyring"))
        assertTrue(texts(list.parent.parent as View).containsAll(listOf("1 items", "Museum tote bag (large)")))
    }

    /** Opens the filter screen's [row], touches [option] on its selection screen as a finger does, then OK. */
    private fun choose(search: YLValviLiaSearchFragment, row: String, option: String) {
        tapRow(search.requireView(), row)
        var selection: YLValviLiaSearchMultipleSelectionFragment? = null
        assertTrue(idleUntil { selection = shown(search.childFragmentManager, YLValviLiaSearchMultipleSelectionFragment::class.java); option in texts(selection?.binding?.list) })
        val options = selection!!.binding!!.list
        val item = (0 until options.childCount).map(options::getChildAt).first { option in texts(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            options.dispatchTouchEvent(MotionEvent.obtain(time, time, action, item.left + item.width / 2f, item.top + item.height / 2f, 0))
        }
        selection!!.binding!!.ok.performClick()
        assertTrue(idleUntil { shown(search.childFragmentManager, YLValviLiaSearchMultipleSelectionFragment::class.java) == null })
    }

    /** Taps the innermost clickable view under [root] that shows [text], and lets its delayed steps run. */
    private fun tapRow(root: View, text: String) {
        fun row(view: View): View? = (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it)) } }
            ?: view.takeIf { it.hasOnClickListeners() && text in texts(it) }
        assertTrue(idleUntil { row(root) != null })
        row(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    @Config(shadows = [LoadingWebView::class])
    fun addingToTheCartPutsTheProductInTheServersCartAndOffersTheCart() {
        val (main, list) = openShop()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var detail: YLValviLiaDetailFragment? = null
        idleUntil { detail = shown(main.supportFragmentManager, YLValviLiaDetailFragment::class.java); "Museum tote bag" in texts(detail?.view) }
        detail!!.requireView().findViewById<View>(R.id.cart_button).performClick()

        var dialog: YLCartDialog? = null
        assertTrue(idleUntil { dialog = shown(detail!!.childFragmentManager, YLCartDialog::class.java); dialog?.dialog?.isShowing == true })
        assertEquals(listOf("103"), server.cart())
        tap(dialog!!.requireDialog().window!!.decorView, "Go to checkout")
        val cart = shadowOf(main).nextStartedActivity.getBundleExtra("fragmentArguments")!!
        assertTrue("http://pages.localhost/pages/cart" in cart.keySet().map { cart.get(it) })
    }
}

/** A device's WebView engine for the hidden cart page: loads the page from the server, then tells its client. */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @RealObject lateinit var view: WebView

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        URL(url).readBytes()
        webViewClient.onPageFinished(view, url)
    }
}
