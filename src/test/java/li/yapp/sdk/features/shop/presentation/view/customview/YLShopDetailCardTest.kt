/*
 * Builds a YLShopDetailCard in the test application's context, gives it shop data that differs
 * only in mail and url, and reads the visibility of the card's two toolbar buttons.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The detail card's mail and page buttons show only for a shop that has an address or a page. */
@RunWith(AndroidJUnit4::class)
class YLShopDetailCardTest {
    /**
     * Returns the two visibilities in a fixed order, the mail button first and the page button
     * second, so each expected list reads as mail, then page.
     */
    private fun buttons(mail: String, url: String) = YLShopDetailCard(ApplicationProvider.getApplicationContext()).run {
        // Every other field is an empty string, an empty list, null, false or a default
        // DesignConfig, so only mail and url change between the two calls.
        setData(YLShopDetailData("1", "Harbour shop", "", "", "", emptyList(), null, false, null, YLShopData.DesignConfig(), mail = mail, url = url))
        listOf(R.id.toolbar_mail_button, R.id.toolbar_uri_button).map { findViewById<View>(it).visibility }
    }

    @Test
    fun mailAndPageButtonsShowOnlyWhenTheShopHasThem() {
        // With a mail address and an empty url, the mail button is VISIBLE and the page button
        // GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), buttons("harbour@shop.example", ""))
        // The second call swaps the two.
        assertEquals(listOf(View.GONE, View.VISIBLE), buttons("", "http://localhost/pages/about.html"))
    }
}
