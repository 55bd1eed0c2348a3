package li.yapp.sdk.core.data

import android.app.Application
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
import li.yapp.sdk.core.domain.entity.NavigationItem.Type
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLRetrofitModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** How the server's tab bar settings become the tabs and the More menu. */
@RunWith(AndroidJUnit4::class)
class NavigationSettingsRepositoryTest {
    companion object {
        private val server = ContentServer(80)

        @BeforeClass @JvmStatic
        fun startServer() = server.start()

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun entriesFlaggedForMoreLeaveTheTabBarForAMoreTabPutFirst() = runBlocking {
        YLAPIUtil.setHostToSharedPreferences(app, "http://localhost")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val tabBar = TabBarSettingsRepository(Lazy { YLRetrofitModule.provideYLService(app) }, scope, Dispatchers.IO)
        val navigation = NavigationSettingsRepository(tabBar, scope)

        val tabs = navigation.tabBarItems.filterNotNull().first()
        assertEquals(listOf(Type.More to "More", Type.Normal to "News", Type.Normal to "Photos", Type.Normal to "About"),
            tabs.map { it.type to it.title })
        assertEquals(listOf("Help"), navigation.moreItems.filterNotNull().first().map { it.title })
    }
}
