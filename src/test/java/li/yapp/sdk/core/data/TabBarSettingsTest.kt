/*
 * Runs the tab bar repositories against a local ContentServer, started once for the class, with
 * the stored API host pointed at it. TabBarSettingsRepository fetches the settings.
 * NavigationSettingsRepository derives the tab bar items and the More menu from them, and
 * ApplicationDesignSettingsRepository derives the colours, falling back to
 * ApplicationDesignSettings.default for any that are missing.
 */
package li.yapp.sdk.core.data

import android.app.Application
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import contentserver.ContentServer
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem.Type
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLRetrofitModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** How the server's tab bar settings become the tabs, the More menu and the app's design. */
@RunWith(AndroidJUnit4::class)
class TabBarSettingsTest {
    companion object {
        /**
         * Port 80 matches the host stored in tabBar(), which names no port, so the http default
         * port reaches this server.
         */
        private val server = ContentServer(80)

        @BeforeClass @JvmStatic
        fun startServer() = server.start()

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * SupervisorJob keeps one failing child from cancelling the scope that the repositories share
     * within a test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun tabBar(): TabBarSettingsRepository {
        // Must come before the service exists, because the Lazy on the next line builds a
        // YLService from the stored host when it is first used.
        YLAPIUtil.setHostToSharedPreferences(app, "http://localhost")
        return TabBarSettingsRepository(Lazy { YLRetrofitModule.provideYLService(app) }, scope, Dispatchers.IO)
    }

    @Test
    fun entriesFlaggedForMoreLeaveTheTabBarForAMoreTabPutFirst() = runBlocking {
        val tabBar = tabBar()
        val navigation = NavigationSettingsRepository(tabBar, scope)

        // filterNotNull skips the null the flow holds before loading, so first() waits for the
        // real items.
        val tabs = navigation.tabBarItems.filterNotNull().first()
        // The More tab comes first, followed by the three entries that stay normal tabs.
        assertEquals(listOf(Type.More to "More", Type.Normal to "News", Type.Normal to "Photos", Type.Normal to "About"),
            tabs.map { it.type to it.title })
        assertEquals(listOf("Menu", "Home", "Help", "The museum", "Visitor guide", "Terms and licences", "Today's guide", "Catalog", "Coupons", "Favourites", "Stamp card", "Stamp cards", "Books", "Member card", "Point card", "Shops", "Check in", "Form", "Order form", "Shop online", "Articles", "Photo frame", "Videos", "Music", "Atom page", "AR", "Barcode reader", "Log out", "Premium guide", "Buy the premium guide", "Subscribe to the premium guide", "Restore purchases"), navigation.moreItems.filterNotNull().first().map { it.title })
    }

    @Test
    fun appearanceColoursAreReadAndMissingOnesKeepTheDefaults() = runBlocking {
        val design = ApplicationDesignSettingsRepository(tabBar(), scope).get()
        assertEquals(Color.parseColor("#1E3A5F"), design.navigationBar.backgroundColor)
        assertEquals(Color.parseColor("#8A8A8A"), design.tabBar.iconColor)
        // The served settings leave out this colour, so the default's value is expected.
        assertEquals(ApplicationDesignSettings.default.list.accessoryColor, design.list.accessoryColor)
    }
}
