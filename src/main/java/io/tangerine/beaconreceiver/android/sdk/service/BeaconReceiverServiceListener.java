package io.tangerine.beaconreceiver.android.sdk.service;

import android.bluetooth.BluetoothDevice;

import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;

import java.util.List;

/**
 * Interface of beacon receiver service listener.
 */
public interface BeaconReceiverServiceListener {
    /**
     * Called when the beacon receiver service has got an access token.
     * @param accessToken the access token.
     * @param accessTokenExpirationDate the expiration date of the access token. Expressed in milliseconds following the convention of {@link java.lang.System#currentTimeMillis()}.
     */
    public void onAccessTokenRefreshed(String accessToken, long accessTokenExpirationDate);
    /**
     * Called when service initialisation is complete
     */
    public void onInitParamRefreshed();

    /**
     * Called when the beacon receiver service has got the action list.
     * @param actionList the action list.
     */
    public void onActionListRefreshed(BeaconReceiverActionList actionList);

    /**
     * Called when an action should be carried out for a beacon area event; isChanged tells whether
     * the area state changed.
     */
    public void onTakeAction(BeaconAreaEvent areaEvent, BeaconAction beaconAction, boolean isChanged);

    public void onAreaEvent(BeaconAreaEvent areaEvent, BeaconAction action);

    /**
     * Gives the notification channel and text to use when the service's foreground state changes.
     */
    public void onForegroundServiceChange(String notificationChannelName,
                                          String notificationChannelDescription,
                                          String notificationTitle,
                                          String notificationDescription);

    /**
     * Called when the BLE advertisement packet of TGR format has been scanned.
     * @param device the BLE device which has sent the advertisement packet of the TGR format.
     * @param rssi the received signal strength measured in dBm.
     * @param packet the parsed advertisement packet of the TGR format.
     */
    public void onTGRPacketScanned(BluetoothDevice device, int rssi, TGRPacket packet);

    /**
     * Called when a beacon has been detected.
     * @param event contains detailed information of the event.
     * @param closest if 'true', the state of the beacon that is closest to the mobile has been changed.
     */
    public void onDetectBeacon(BeaconAreaEvent event, boolean closest, String parentPackage);

    /**
     * Batch form of onDetectBeacon, delivering several area events at once.
     */
    public void onDetectBeacons(List<BeaconAreaEvent> events, String parentPackage);

    /**
     * Called when the beacon receiver service has been connected.
     * @param api the api to manipulate the service.
     */
    public void onBeaconReceiverConnected(BeaconReceiverServiceApi api);
    /**
     * Note: The api object passed to the {@link #onBeaconReceiverConnected(BeaconReceiverServiceApi)} method has been invalid already.
     * Hence you must not use it.
     */
    public void onBeaconReceiverDisconnected();

    /**
     * Called when an in-store action should be processed for a detected beacon.
     */
    public void onInStoreActionProcess(BeaconAreaEvent event, BeaconAction action);

    public void checkInitParamUpdateTime(long initParamUpdateTime);

    public void onReceiveBeaconData(ServiceTask.Data data);

    public void onStartScanning(boolean status, String msg);

    /**
     * Called from both scan callbacks for every parsed iBeacon packet, before the service task
     * handles it.
     */
    public void onIBeaconPacketScanned(final BluetoothDevice device, final int rssi,
                                       final IBeaconPacket packet);

    /**
     * Called when a geofence site's action should be executed.
     */
    public void executeGeoFenceAction(GeoFenceReceiverActionList.Site site);

    /**
     * Reports errors raised inside the service together with their category.
     */
    public void onException(ErrorType type, Exception e);

    /**
     * Lets the listener map a resource ID to the icon the service should use.
     */
    public int setIconInt(int resId);

    public void setNotifyIcon(int resId);

    public void setNotifyTitle(String title);

    public void setNotifyText(String text);
}
