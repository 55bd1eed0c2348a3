/*
 * Checks how YLAPIUtil.endpoint resolves the API server from a host stored through
 * setHostToSharedPreferences, and that YLRetrofitModule builds its Retrofit base URL and YLService
 * from the current host. A stored value may carry its own scheme and port or be a bare host, and
 * an empty string clears the override.
 */
package li.yapp.sdk.core.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.model.api.YLRetrofitModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith

/** The API server: the default one, a stored host override, and the services made for it. */
@RunWith(AndroidJUnit4::class)
class YLAPIUtilTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aStoredHostOverridesTheDefaultServerUntilItIsCleared() {
        // Before any override, the default server is used, with 443 as the https port.
        assertEquals(YLAPIUtil.Endpoint("https://sdk-api.example", "https", "sdk-api.example", 443), YLAPIUtil.endpoint(app))

        YLAPIUtil.setHostToSharedPreferences(app, "http://localhost:8080")
        assertEquals(YLAPIUtil.Endpoint("http://localhost:8080", "http", "localhost", 8080), YLAPIUtil.endpoint(app))
        assertEquals("http://localhost:8080/", YLRetrofitModule.provideRetrofit(app).baseUrl().toString())
        // A bare host gets https, and the analytics URL is built from the same host with a
        // trailing slash.
        YLAPIUtil.setHostToSharedPreferences(app, "stg.example")
        assertEquals("https", YLAPIUtil.endpoint(app).scheme)
        assertEquals("https://stg.example/", YLAPIUtil.getYappliAnalyticsUrl(app))

        YLAPIUtil.setHostToSharedPreferences(app, "")
        assertEquals("sdk-api.example", YLAPIUtil.endpoint(app).host)
    }

    @Test
    fun aNewHostMakesTheApiServiceAgainForIt() {
        val before = YLRetrofitModule.provideYLService(app)
        YLAPIUtil.setHostToSharedPreferences(app, "http://localhost")
        // assertNotSame shows that provideYLService does not return the instance made for the
        // previous host.
        assertNotSame(before, YLRetrofitModule.provideYLService(app))
        assertEquals("http://localhost/", YLRetrofitModule.provideRetrofit(app).baseUrl().toString())
    }
}
