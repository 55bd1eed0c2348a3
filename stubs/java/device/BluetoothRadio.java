// Stands in for the device's Bluetooth LE radio, which Robolectric lacks: it holds the scan
// callbacks that a scan started, and hands them a beacon's advertisement as the platform's
// BluetoothLeScanner does (onScanResult with the received strength and the raw scan record).
package device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BluetoothRadio {
    private static final List<ScanCallback> scans = new CopyOnWriteArrayList<>();

    private BluetoothRadio() {
    }

    public static void startScan(ScanCallback callback) {
        scans.add(callback);
    }

    public static void stopScan(ScanCallback callback) {
        scans.remove(callback);
    }

    /**
     * An iBeacon in range of the device: its advertisement (the flags, then Apple's manufacturer
     * data: 0x02 0x15, the proximity UUID, major, minor and the measured power at 1 m) as the
     * device at address receives it with strength rssi.
     */
    public static void advertiseIBeacon(String address, UUID uuid, int major, int minor, int measuredPower, int rssi) {
        ByteBuffer record = ByteBuffer.allocate(31)
                .put(new byte[]{2, 0x01, 0x06, 26, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15})
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .putShort((short) major).putShort((short) minor).put((byte) measuredPower);
        ScanResult result = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(record.array()), rssi, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback scan : scans) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }
}
