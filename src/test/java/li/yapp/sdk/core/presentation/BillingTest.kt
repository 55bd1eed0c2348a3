/*
 * Runs full app starts through AppStart and checks the purchase paths for a user with no
 * purchases. A launch query naming a paid product falls back to the bundled activation code, and
 * restoring from the More menu ends in the not-purchased dialog.
 */
package li.yapp.sdk.core.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Purchases against the Play Store's billing service, for a user who has paid for nothing. */
@RunWith(AndroidJUnit4::class)
class BillingTest : AppStart() {
    @Test
    fun anAppWhoseLaunchInfoNamesAnUnpaidProductIsResetToTheBundledApp() {
        // The query suffix passed to launch names the paid product, yet the main activity still
        // opens.
        assertTrue(launch("&code=paid") is YLMainActivity)
        assertEquals(app.getString(R.string.activation_code), YLDefaultManager.getInstance(app).activationCode)
    }

    @Test
    fun restoreFromTheMoreMenuFindsNoPurchase() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Restore purchases")
        // Waits until the newest alert dialog carries the not-purchased title; while no dialog
        // exists, the null title compares unequal and the wait goes on.
        assertTrue(idleUntil {
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == app.getString(R.string.in_app_billing_not_purchase_dialog_title)
        })
    }
}
