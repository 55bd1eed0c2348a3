/*
 * Covers syncing the stored external member id, once through a full app start where the content
 * server records the ids it receives, and once by calling MemberIdSyncRepository directly against
 * a proxied YLService. The direct call shows that an answer of SDKMemberIdJSON("2002", false)
 * leaves the stored id unchanged, even though the answer carries another id.
 */
package li.yapp.sdk.core.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource
import li.yapp.sdk.core.data.api.SDKMemberIdJSON
import li.yapp.sdk.idleUntil
import li.yapp.sdk.model.api.YLService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The main screen's resume sends the device's member id to the server, which keeps it. */
@RunWith(AndroidJUnit4::class)
class MemberIdSyncTest : AppStart() {
    @Test
    fun theMainScreensResumeSendsTheMemberIdToTheServer() {
        YLDefaultManager.getInstance(app).externalMemberId = "1003"
        launch("")
        // Waits through idleUntil until the server holds the id; the key it is stored under is not
        // checked.
        assertTrue(idleUntil { "1003" in server.memberIds().values })
    }

    @Test
    fun anAnswerThatNeedsNoSyncLeavesTheStoredId() {
        // Every YLService method returns this same answer, whatever is called, so the check does
        // not depend on which endpoint the data source uses.
        val service = Proxy.newProxyInstance(YLService::class.java.classLoader, arrayOf(YLService::class.java)) { _, _, _ -> SDKMemberIdJSON("2002", false) } as YLService
        val defaultManager = YLDefaultManager.getInstance(app).apply { externalMemberId = "1003" }
        runBlocking { MemberIdSyncRepository(MemberIdSyncRemoteDataSource(service), defaultManager).updateMemberId() }
        assertEquals("1003", defaultManager.externalMemberId)
    }
}
