/*
 * Receives scan results from the android.bluetooth.le scanner, single or batched, and feeds each
 * record's device, rssi and raw bytes into one shared path. That path skips null devices, null
 * records and an rssi of 0, then tries the bytes as an iBeacon packet and as a TGR packet. iBeacon
 * hits go to the service's listener and then to the service task; TGR hits go only to the
 * listener. Exceptions are caught and printed, so one bad record does not escape into the scanner
 * callback.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.Log;

import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

class ScanCallbackAdvanced extends android.bluetooth.le.ScanCallback {
    public static final String TAG = "ScanCallbackAdvanced";
    private final BeaconReceiverService mService;
    /**
     * Keyed by device and overwritten on each iBeacon packet that device sends, holding the string
     * of the BeaconIdentity UUID built from that packet.
     */
    private HashMap<BluetoothDevice,String> tgrUUIDMap;

    public ScanCallbackAdvanced(BeaconReceiverService service){
        tgrUUIDMap = new HashMap<>();
        mService = service;
    }
    private void handleIBeaconPacket(BluetoothDevice device, int rssi, IBeaconPacket packet){
        // The listener is called first, then the service task. notifyIBeaconPacketScanned discards
        // every Throwable, so a throwing listener still lets the handoff run.
        notifyIBeaconPacketScanned(device, rssi, packet);
        mService.getServiceTask().handleIBeaconPacket(device, rssi, packet);
    }

    private void handleTGRPacket(BluetoothDevice device, int rssi, TGRPacket packet){
        notifyTGRPacketScanned(device, rssi, packet);
    }


    /**
     * Produces text like "onLeScan: rssi=-70, [0]=<uuid>, [1]=null", with one entry per ParcelUuid
     * the device reports.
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
            BeaconIdentity beacon = new BeaconIdentity(packet.getProximityUuid(), packet.getMajor(), packet.getMinor());
            tgrUUIDMap.put(device, beacon.getUUID().toString());
            if(mService.getBeaconReceiverServiceListener() != null)
                mService.getBeaconReceiverServiceListener().onIBeaconPacketScanned(device, rssi, packet);
        }catch (Throwable t){
        }
    }

    private void notifyTGRPacketScanned(final BluetoothDevice device, final int rssi, final TGRPacket packet){
        if(tgrUUIDMap != null) {
            TGRLog.d(TAG,"IOT_SENSOR - " + TAG + "#notifyTGRPacketScanned tgrUUIDMap != null");
            TGRLog.d(TAG, String.format("IOT_SENSOR - notifyTGRPacketScanned UUID:%s", device));

            if(mService.getBeaconReceiverServiceListener() != null)
                mService.getBeaconReceiverServiceListener().onTGRPacketScanned(device, rssi, packet);
        }
    }

    private void onProcessResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // A null device or record ends handling silently, as does a zero rssi below.
        if(device == null || scanRecord == null)
            return;

        if(rssi == 0)
            return;

        // Catches any Exception from parsing or from the service task, including unchecked
        // failures the parse helpers let through, and prints its stack trace instead of
        // rethrowing.
        try {

            IBeaconPacket iBeaconPacket = parseAsIBeaconPacket(scanRecord);
            if (iBeaconPacket != null)
                handleIBeaconPacket(device, rssi, iBeaconPacket);

            // Attempted even after a successful iBeacon parse, so a record that parses both ways
            // produces both callbacks.
            TGRPacket tgrPacket = parseAsTGRPacket(scanRecord);

            if (tgrPacket != null)
                handleTGRPacket(device, rssi, tgrPacket);

        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }

    private IBeaconPacket parseAsIBeaconPacket(byte[] scanRecord){
        try {
            // An IllegalArgumentException marks the record malformed and yields null; other
            // exceptions reach the catch in onProcessResult.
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
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        try {

            // A null results list throws inside this try and is only printed. Null entries and
            // entries without a scan record are skipped one by one.
            for (ScanResult result : results) {
                if (result == null || result.getScanRecord() == null)
                    continue;

                byte[] scanRecord = result.getScanRecord().getBytes();
                onProcessResult(result.getDevice(), result.getRssi(), scanRecord);
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // Only logs the error code, at VERBOSE; nothing is retried or reported to the listener.
        if(mService.isLoggable(TAG, Log.VERBOSE))
            TGRLog.v(TAG, "Scan failed : error code :: " + errorCode);

    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        // Logged at ERROR level on every result, regardless of isLoggable.
        TGRLog.e(TAG, "TGR ADV SCAN RUNNING :::::::::::::::::::::::::::::::::::::::::");
        if(result == null || result.getScanRecord() == null)
            return;


        byte[] scanRecord = result.getScanRecord().getBytes();
        onProcessResult(result.getDevice(), result.getRssi(), scanRecord);
    }
}
