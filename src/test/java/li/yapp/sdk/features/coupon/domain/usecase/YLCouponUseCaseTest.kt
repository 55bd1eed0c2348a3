/*
 * Builds the coupon list and detail use cases on repositories that call a ContentServer on
 * localhost, with one YLCouponManager shared by both. One test reads labels and colours from the
 * list's cells and from the detail, and checks that the detail holds the same coupon object as the
 * list. The other uses a coupon twice, expects the second use to fail, and expects the cell to
 * show as used.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.model.api.YLRetrofitModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Coupon states, labels and colours as the server's coupon feeds give them. */
@RunWith(AndroidJUnit4::class)
class YLCouponUseCaseTest {
    companion object {
        /**
         * Port 80 matches the host saved below, which names no port. The server is started once
         * for the class, so coupon uses persist across its tests; the first test reads cells 0 and
         * 2 only.
         */
        private val server = ContentServer(80)

        @BeforeClass @JvmStatic
        fun startServer() = server.start()

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The host is written to shared preferences first, and only then is the service built.
     */
    private val service = YLAPIUtil.setHostToSharedPreferences(app, "http://localhost").let { YLRetrofitModule.provideYLService(app) }
    private val manager = YLCouponManager(app)
    private val list = YLCouponUseCase(app, YLCouponRepository(YLCouponRemoteDataSource(service), manager))

    /**
     * blockingFirst takes the first emission. Idling the main looper afterwards lets values set on
     * the main thread be in place before the cells are read.
     */
    private fun cells() = list.reloadData("http://localhost/api/tab/coupon/6001", emptyList()).blockingFirst().cells
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun labelsAndColoursComeFromTheFeedAndTheDetailSharesTheListsCouponState() = runBlocking {
        val cells = cells()
        assertEquals(listOf("", "Expired"), listOf(cells[0], cells[2]).map { it.usedLabelText.value })
        assertEquals(Color.parseColor("#99555555"), cells[2].designConfig.maskColor.value)
        val detail = YLCouponDetailUseCase(app, YLCouponDetailRepository(YLCouponDetailRemoteDataSource(service), manager))
            .reloadData("http://localhost/api/tab/coupon/6001/1").getOrThrow()
        // The check is for the same instance, not merely an equal one; the list and the detail are
        // built on one manager.
        assertSame(cells[0].coupon, detail.couponData.coupon)
        assertEquals(Color.parseColor("#C0392B"), detail.couponData.designConfig.expirationShortDateColor)
        assertEquals(Color.parseColor("#555555"), detail.informationCells[0].descriptionColor)
    }

    @Test
    fun aUsedCouponStaysUsedAndCannotBeUsedAgain() = runBlocking {
        assertTrue(list.useCoupon("6001-2").isSuccess)
        assertTrue(list.useCoupon("6001-2").isFailure)
        val used = cells()[1]
        assertEquals("Used", used.usedLabelText.value)
        assertEquals(Color.parseColor("#801E3A5F"), used.designConfig.maskColor.value)
    }
}
