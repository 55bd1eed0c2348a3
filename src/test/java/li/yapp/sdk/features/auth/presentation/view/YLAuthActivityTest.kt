/*
 * Launches the app into its sign-in activity, waiting until signInForm finds the form, and drives
 * that form. A wrong password must keep the activity open, with the login-error message in the
 * latest dialog and nothing started after it. A password with no ID must leave login disabled,
 * with only the password's own control shown. A forgotten password's email must reach the server,
 * which records it.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.os.Looper
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in gate of the start (the start signs in with a right password): a wrong password and a forgotten one. */
@RunWith(AndroidJUnit4::class)
class YLAuthActivityTest : AppStart() {
    @Test
    fun aWrongPasswordShowsItsErrorAndKeepsTheAppOffTheMainScreen() {
        val auth = launch("") { signInForm(it) != null }!!
        signIn(signInForm(auth)!!, "hanako@example.com", "lantern-3")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.auth_message_login_error), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // Not finishing, and no activity started, together mean the app stays on the sign-in
        // screen.
        assertFalse(auth.isFinishing)
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun aPasswordWithoutAnIdLeavesLoginOff() {
        val auth = launch("") { signInForm(it) != null }!! as YLAuthActivity
        val form = signInForm(auth)!!
        form.passwordInput.setText("harbour-7")
        // Idling runs the work the text change posts before loginEnabled is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, shown(auth.supportFragmentManager, YLAuthFragment::class.java)!!.viewModel.loginEnabled.value)
        // The password's own show icon appears, not the ID's delete control.
        assertTrue(form.passwordShow.isShown)
        assertFalse(form.idDelete.isShown)
    }

    @Test
    fun forgotPasswordSendsTheResetToTheServer() {
        val form = signInForm(launch("") { signInForm(it) != null }!!)!!
        tap(form.forgetLabel, app.getString(R.string.auth_forget_title))
        form.forgetEmailInput.setText("taro@example.com")
        tap(form.forgetSendMailButton, app.getString(android.R.string.ok))
        // The server is read only after the completion view shows, once the request has been
        // answered.
        idleUntil { form.sendMailCompleteContainer.isShown }
        assertEquals(listOf("taro@example.com"), server.passwordResets())
    }
}
