/*
 * Opens the coupon list from the More menu, clicks the first card, and uses the coupon on its
 * detail through the use button and its confirmation. It then checks that the server recorded
 * exactly one used coupon and that the used label is shown.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.view.View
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

@RunWith(AndroidJUnit4::class)
class YLCouponFragmentTest : AppStart() {
    @Test
    fun aCouponOfTheListIsUsedOnItsDetailAndTheServerKeepsItUsed() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Coupons")
        var card: View? = null
        // The whole chain is null-safe because the list and its first view holder may not exist
        // yet; the wait goes on until the card is found.
        idleUntil { card = shown(main.supportFragmentManager, YLCouponFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.card); card != null }
        println("Coupons: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        card!!.performClick()
        var detail: View? = null
        idleUntil { detail = shown(main.supportFragmentManager, YLCouponDetailFragment::class.java)?.view; detail?.findViewById<View>(R.id.use_container)?.isShown == true }
        println("Coupon: " + texts(detail).joinToString(" | "))
        assertTrue("Free tea in the cafe" in texts(detail))
        detail!!.findViewById<View>(R.id.use_button).performClick()
        // Using takes two steps: the confirmation control only appears after the use button is
        // clicked.
        idleUntil { detail!!.findViewById<View>(R.id.confirmation_use).isShown }
        detail!!.findViewById<View>(R.id.confirmation_use).performClick()
        idleUntil { detail!!.findViewById<View>(R.id.expiration_used_label).isShown }
        // Only the coupon opened here is recorded as used.
        assertEquals(setOf("6001-1"), server.usedCoupons().keys)
        assertTrue(app.getString(R.string.coupon_used_label) in texts(detail))
    }
}
