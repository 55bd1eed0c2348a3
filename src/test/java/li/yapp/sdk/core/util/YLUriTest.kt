/*
 * Checks YLUri.from: which hosts isYappli and isApi accept, and how an app-scheme link is
 * rewritten to an https API address with its query kept encoded.
 */
package li.yapp.sdk.core.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Which links are the platform's own, and how an app-scheme link becomes an API address. */
@RunWith(AndroidJUnit4::class)
class YLUriTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun anOwnedDomainCountsWithItsSubdomainsButNotAsTheEndOfAnotherName() {
        assertTrue(YLUri.from(app, "https://mobile-platform.example/api/tab/1").isYappli())
        assertTrue(YLUri.from(app, "https://cdn.hosted-pages.example/page").isYappli())
        // A host that only ends with the domain's text, without a dot before it, is not accepted.
        assertFalse(YLUri.from(app, "https://othermobile-platform.example/api/tab/1").isApi())
    }

    @Test
    fun anEscapedAmpersandInAnAppLinksQueryStaysInsideItsValue() {
        val uri = YLUri.from(app, "${app.getString(R.string.app_scheme)}:/tab/search?q=salt%26pepper&page=2")
        // The rewrite puts /api before the link's path and keeps %26 encoded, so the query still
        // holds two parameters.
        assertEquals("https://sdk-api.example/api/tab/search?q=salt%26pepper&page=2", uri.toString())
        // Decoding happens only when a single parameter is read, giving back the ampersand.
        assertEquals("salt&pepper", uri.httpUrl!!.queryParameter("q"))
    }
}
