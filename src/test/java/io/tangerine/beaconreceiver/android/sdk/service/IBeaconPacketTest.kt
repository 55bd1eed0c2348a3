/*
 * Feeds hand-built advertising records to IBeaconPacket.parse. It checks the fields parse reads,
 * that another company's data is refused, and that a truncated structure throws.
 */
package io.tangerine.beaconreceiver.android.sdk.service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.ByteBuffer
import java.util.UUID

class IBeaconPacketTest {
    private val uuid = UUID.fromString("6e2f0c4a-9b1d-4c3e-8a57-2f4d1b9c7e01")
    private val flags = byteArrayOf(2, 0x01, 0x06)

    /** Manufacturer data of [company]: the iBeacon format id, the UUID, major, minor and measured power. */
    private fun manufacturerData(company: Int, major: Int, minor: Int, power: Int) = ByteBuffer.allocate(27)
        .put(byteArrayOf(26, 0xFF.toByte(), company.toByte(), (company shr 8).toByte(), 0x02, 0x15))
        .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
        .putShort(major.toShort()).putShort(minor.toShort()).put(power.toByte()).array()

    @Test
    fun readsTheIBeaconAfterTheRecordsOtherStructures() {
        // 0x0102 reads back as 258 and 0xFFFE as 65534, so major and minor are read unsigned, even
        // though putShort stored the latter as -2.
        val packet = IBeaconPacket.parse(flags + manufacturerData(0x004C, 0x0102, 0xFFFE, -59) + byteArrayOf(0, 0))!!
        assertEquals(uuid, packet.proximityUuid)
        assertEquals(258, packet.major)
        assertEquals(65534, packet.minor)
        assertEquals(-59, packet.power)
    }

    @Test
    fun anotherCompanysDataIsNoIBeacon() {
        assertNull(IBeaconPacket.parse(flags + manufacturerData(0x0059, 1, 1, -59)))
    }

    @Test
    fun aStructureRunningPastTheRecordsEndIsMalformed() {
        // Cut to 20 bytes, the structure still claims 26 bytes after its length byte, so it ends
        // past the record.
        assertThrows(IllegalArgumentException::class.java) { IBeaconPacket.parse(flags + manufacturerData(0x004C, 1, 1, -59).copyOf(20)) }
    }
}
