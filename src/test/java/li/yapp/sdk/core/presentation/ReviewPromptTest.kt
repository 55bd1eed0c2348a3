/*
 * Starts the app, waits for the review prompt that ReviewDialogManager adds under its own class
 * name as tag, and walks the prompt from rating through thanks to closing. waitUntil idles the
 * main looper between checks, so posted UI work runs, and fails the test if the condition is still
 * false after 30 seconds.
 */
package li.yapp.sdk.core.presentation

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The review prompt that the app shows when it comes to the foreground on a met trigger. */
@RunWith(AndroidJUnit4::class)
class ReviewPromptTest : AppStart() {
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // The 50 ms sleep lets work on other threads progress between idles, and the loop ends at
        // the 30,000 ms deadline.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    @Test
    fun theFirstActiveDayShowsThePromptAndARatingIsSentAndThanked() {
        val main = launch("") as YLMainActivity
        // A lambda, so each call looks the fragment up again; it yields null once the fragment is
        // removed, which the last wait relies on.
        val prompt = { main.supportFragmentManager.findFragmentByTag(ReviewDialogManager::class.java.name) as YappliReviewDialogFragment? }
        waitUntil { prompt()?.dialog?.isShowing == true }
        val binding = prompt()!!.binding!!
        println("Review prompt: " + texts(binding.root).joinToString(" | "))
        assertEquals(listOf("Do you enjoy Harbour Museum?", "How many stars would you give it?", "Not now", "Send"), texts(binding.root))
        // Send stays disabled until a star rating is given.
        assertFalse(binding.reviewSendButton.isEnabled)
        // A user's touch on the fourth star.
        binding.ratingBar.onRatingBarChangeListener.onRatingChanged(binding.ratingBar, 4f, true)
        // Waits instead of asserting at once, leaving room for the enable to arrive through the
        // looper.
        waitUntil { binding.reviewSendButton.isEnabled }
        binding.reviewSendButton.performClick()
        waitUntil { binding.thanksText.isShown }
        println("Review thanks: " + texts(binding.root).joinToString(" | "))
        binding.closeButton.performClick()
        waitUntil { prompt() == null }
    }
}
