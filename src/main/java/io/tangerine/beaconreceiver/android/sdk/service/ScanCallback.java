/*
 * Receives legacy BLE scan callbacks and tries each advertisement both as an iBeacon packet and as
 * a TGR packet. An iBeacon hit is reported to the service's listener and then passed to the
 * service task; a TGR hit only reaches the listener. Records with an rssi of 0 are dropped, as are
 * records that fail to parse; parse failures are logged at ERROR when that level is enabled.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;
import android.util.Log;

import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.util.HashMap;
import java.util.UUID;

class ScanCallback implements BluetoothAdapter.LeScanCallback {
    public static final String TAG = "Tangerine.ScanCallback";
    private final BeaconReceiverService mService;
    /**
     * Holds one entry per device that sent an iBeacon packet, storing the string of its
     * BeaconIdentity UUID. A later packet from the same device replaces the entry.
     */
    private HashMap<BluetoothDevice,String> tgrUUIDMap;

    public ScanCallback(BeaconReceiverService service){
        tgrUUIDMap = new HashMap<>();
        mService = service;
    }
    private void handleIBeaconPacket(BluetoothDevice device, int rssi, IBeaconPacket packet){
        // The listener is notified first. Because notifyIBeaconPacketScanned swallows every
        // Throwable, a failing listener does not stop the handoff to the service task.
        notifyIBeaconPacketScanned(device, rssi, packet);
        mService.getServiceTask().handleIBeaconPacket(device, rssi, packet);
    }

    private void handleTGRPacket(BluetoothDevice device, int rssi, TGRPacket packet){
        notifyTGRPacketScanned(device, rssi, packet);
    }


    /**
     * Builds a line such as "onLeScan: rssi=-70, [0]=<uuid>, [1]=null", listing each ParcelUuid
     * the device reports and writing null for a missing entry or id.
     */
    private StringBuilder logOnLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        StringBuilder sb = new StringBuilder();

        sb.append("onLeScan: rssi=").append(rssi).append(", ");

        if(device == null) {
            sb.append("'device' is null.");
        } else if(device.getUuids() == null) {
            sb.append("device.getUuids() is null.");
        } else {
            int length = device.getUuids().length;
            for (int i = 0; i < length; i++) {

                if (i != 0)
                    sb.append(", ");

                sb.append("[").append(i).append("]").append("=");

                ParcelUuid uuid = device.getUuids()[i];

                if (uuid == null)
                    sb.append("null");
                else {
                    UUID id = uuid.getUuid();

                    if (id == null)
                        sb.append("null");
                    else
                        sb.append(id.toString());
                }
            }
        }

        return sb;
    }

    private void notifyIBeaconPacketScanned(final BluetoothDevice device, final int rssi, final IBeaconPacket packet){
        try {
            // The identity is built before the listener call, so a failure here also skips the
            // listener.
            BeaconIdentity beacon = new BeaconIdentity(packet.getProximityUuid(), packet.getMajor(), packet.getMinor());
            tgrUUIDMap.put(device, beacon.getUUID().toString());
            if(mService.getBeaconReceiverServiceListener() != null)
                mService.getBeaconReceiverServiceListener().onIBeaconPacketScanned(device, rssi, packet);
        }catch (Throwable t){
        }
    }

    private void notifyTGRPacketScanned(final BluetoothDevice device, final int rssi, final TGRPacket packet){
        TGRLog.d(TAG,"IOT_SENSOR - notifyTGRPacketScanned");
        if(tgrUUIDMap != null) {
            TGRLog.d(TAG,"IOT_SENSOR - notifyTGRPacketScanned tgrUUIDMap != null");
            TGRLog.d(TAG, String.format("IOT_SENSOR - notifyTGRPacketScanned UUID:%s", device));

            // As in the iBeacon path, the listener is null-checked here.
            if(mService.getBeaconReceiverServiceListener() != null)
                mService.getBeaconReceiverServiceListener().onTGRPacketScanned(device, rssi, packet);
        }
    }

    private IBeaconPacket parseAsIBeaconPacket(byte[] scanRecord){
        try {
            // Only IllegalArgumentException counts as a malformed record; any other exception from
            // parse propagates into onLeScan.
            return IBeaconPacket.parse(scanRecord);
        } catch (IllegalArgumentException e) {

            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, "The advertisement packet is malformed: " + e.getMessage());
            }
        }

        return null;
    }

    private TGRPacket parseAsTGRPacket(byte[] scanRecord){
        try {
            return TGRPacket.parse(scanRecord);
        } catch (IllegalArgumentException e) {

            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, "The advertisement packet is malformed: " + e.getMessage());
            }
        }

        return null;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // The log text is built only when VERBOSE is enabled, so normal scans skip the UUID walk.
        if(mService.isLoggable(TAG, Log.VERBOSE))
            TGRLog.v(TAG, logOnLeScan(device,rssi,scanRecord).toString());

        // A zero rssi ends handling before either parse is attempted.
        if(rssi == 0)
            return;

        IBeaconPacket iBeaconPacket = parseAsIBeaconPacket(scanRecord);
        if(iBeaconPacket != null)
            handleIBeaconPacket(device, rssi, iBeaconPacket);

        // Runs whether or not the iBeacon parse succeeded, so one record can trigger both
        // callbacks if it parses both ways.
        TGRPacket tgrPacket = parseAsTGRPacket(scanRecord);

        if(tgrPacket != null) {

            handleTGRPacket(device, rssi, tgrPacket);
        }

    }
}
