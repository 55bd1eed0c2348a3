/*
 * Checks the beacon service's access token manager against the content server that AppStart runs
 * on this machine. It covers when a held token is reused, when it is replaced and when the server
 * refuses to give one.
 */
package io.tangerine.beaconreceiver.android.sdk.service

import androidx.test.ext.junit.runners.AndroidJUnit4
import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo
import li.yapp.sdk.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class AccessTokenManagerTest : AppStart() {
    /** The service's token manager, with the ids [developer], 3 and 5 handed to it as the app does. */
    private fun tokens(developer: Int): AccessTokenManager {
        // Sends the service's requests to the local server, which AppStart starts on port 80.
        TGRSystemInfo.setURL("http://localhost")
        val service = Robolectric.setupService(BeaconReceiverService::class.java)
        (service.onBind(null) as ServiceBinder).apiImpl.apply { setContext(app) }
            .setDeveloperId(developer).setApplicationId(3).setServiceId(5).setHandsetId("handset-1")
        return service.accessTokenManager
    }

    @Test
    fun aTokenIsKeptUntilItsLifeLessTheMarginHasPassed() {
        val tokens = tokens(7)
        val before = System.currentTimeMillis()
        assertTrue(tokens.refreshIfNecessary())
        val first = tokens.accessToken
        // The server's ttl (an hour) less five minutes.
        assertTrue(tokens.accessTokenExpirationDate - before in 3_300_000L..3_300_000L + (System.currentTimeMillis() - before))
        assertTrue(tokens.refreshIfNecessary())
        assertEquals(first, tokens.accessToken)

        // Setting the expiry a millisecond in the past makes the held token count as expired, so
        // the next call fetches a new one.
        tokens.accessTokenExpirationDate = System.currentTimeMillis() - 1
        assertFalse(tokens.isValid)
        assertTrue(tokens.refreshIfNecessary())
        assertNotEquals(first, tokens.accessToken)
    }

    @Test
    fun aForcedRefreshGetsANewTokenWhileTheOldIsStillValid() {
        val tokens = tokens(7)
        assertTrue(tokens.refreshIfNecessary())
        val first = tokens.accessToken
        // As when the server calls the token invalid before it expires here.
        assertTrue(tokens.refresh(true))
        assertNotEquals(first, tokens.accessToken)
    }

    @Test
    fun idsTheServerDoesNotKnowGetNoToken() {
        val tokens = tokens(8)
        // Developer id 8, unlike 7, gets no token, so the call returns false and no valid token is
        // held.
        assertFalse(tokens.refreshIfNecessary())
        assertFalse(tokens.isValid)
    }
}
