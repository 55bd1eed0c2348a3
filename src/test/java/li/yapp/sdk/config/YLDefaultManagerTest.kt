/*
 * Checks that values set through one YLDefaultManager are read back by instances made later on the
 * same Application, so they live in storage the instances share, not in the object. Listeners
 * added through one instance hear updates made through another, and the @After step removes the
 * listener through a fresh instance so later tests do not record into this list.
 */
package li.yapp.sdk.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The activation code, sku and device ids outlive the object, and updates reach every listener. */
@RunWith(AndroidJUnit4::class)
class YLDefaultManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Records each reported item and value in order; the first test drops UDID reports before
     * comparing, so only the order of the two set values is checked.
     */
    private val updates = mutableListOf<Pair<YLDefaultManager.Item, String?>>()
    private val listener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            updates += item to value
        }
    }

    @After
    fun removeListener() {
        // Works from a new instance because, as the first test shows, the listener list is shared
        // by all instances.
        YLDefaultManager(app).valueUpdateListeners.remove(listener)
    }

    @Test
    fun codeAndSkuAreStoredForLaterInstancesAndReported() {
        YLDefaultManager(app).valueUpdateListeners.add(listener)
        YLDefaultManager(app).apply { activationCode = "abc"; sku = "SKU1" }
        val later = YLDefaultManager(app)
        assertEquals("abc", later.activationCode)
        assertEquals("SKU1", later.sku)
        assertEquals(listOf(YLDefaultManager.Item.ActivationCode to "abc", YLDefaultManager.Item.SKU to "SKU1"),
            updates.filter { it.first != YLDefaultManager.Item.UDID })
    }

    @Test
    fun udidIsCreatedOnceAndKept() {
        val udid = YLDefaultManager(app).udid
        assertTrue(udid.isNotEmpty())
        assertEquals(udid, YLDefaultManager(app).udid)
    }

    @Test
    fun uuidIsKeptUntilRegenerated() {
        val manager = YLDefaultManager(app)
        val uuid = manager.getUUID(false)
        assertEquals(uuid, YLDefaultManager(app).getUUID(false))
        // getUUID(true) replaces the stored value, and getUUID(false) on a later instance then
        // returns the replacement instead of the first uuid.
        val regenerated = manager.getUUID(true)
        assertNotEquals(uuid, regenerated)
        assertEquals(regenerated, YLDefaultManager(app).getUUID(false))
    }
}
