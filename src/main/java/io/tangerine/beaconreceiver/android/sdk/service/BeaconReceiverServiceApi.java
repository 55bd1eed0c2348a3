package io.tangerine.beaconreceiver.android.sdk.service;

import android.content.Context;
import android.graphics.Bitmap;

import io.tangerine.beaconreceiver.android.sdk.TGRHttpClient;
import io.tangerine.beaconreceiver.android.sdk.response.AuthAppResponse;

import java.io.IOException;
import java.util.Date;

/**
 * Interface to the bound Beacon Receiver service.
 */
public interface BeaconReceiverServiceApi {

    /**
     * Supplies the context the service works with; expected to be set before calls that need one.
     */
    void setContext(Context context);

    /**
     * Counterpart of startServiceAsForeground; call it to leave foreground mode while the service
     * keeps running.
     */
    public void stopServiceAsForeground();

    /**
     * Sets the status notification icon.
     */
    public void setNotifyIcon(int resId);

    /**
     * Title shown in the status notification while the service runs in the foreground.
     */
    public void setNotifyTitle(String title);

    /**
     * Body text shown in the status notification while the service runs in the foreground.
     */
    public void setNotifyText(String text);

    /**
     * Promotes the service to the foreground so scanning can continue; set the notify icon, title
     * and text first so the notification shows them.
     */
    public void startServiceAsForeground();
    /**
     * Sets the scan period.
     */
    public void setScanPeriod(long milliseconds);

    /**
     * Sets the interval between each scan.
     */
    public void setBetweenScanPeriod(long milliseconds);

    /**
     * If 'true', then Beacon Receiver Service verifies if the state of beacons are changed, that is, if it enters or escapes in the area of beacons,
     * only for the beacon detected closest to the mobile.
     */
    public void setOnlyFireEventClosest(boolean onlyClosest);

    /**
     * Stops scanning for BLE advertisements.
     */
    public void stopScanning();

    /**
     * Returns the concrete service behind this API, for callers that need more than the interface
     * offers.
     */
    public BeaconReceiverService getmService();

    /**
     * If the beacon receiver service is scanning Beacons, returns true.
     */
    public boolean isScanning();

    /**
     * Returns an access token to connect to the beacon receiver server.
     * This method can be only used after {@link BeaconReceiverServiceListener#onAccessTokenRefreshed(String, long)} is fired.
     * @return access token.
     */
    public String getAccessToken();

    /**
     * Returns an expiration date of an access token.
     * This method can be only used after {@link BeaconReceiverServiceListener#onAccessTokenRefreshed(String, long)} is fired.
     * @return expiration date of access token.
     */
    public long getAccessTokenExpirationDate();

    /**
     * Returns an Application ID to connect to the beacon receiver server.
     */
    public int getApplicationId();

    /**
     * Returns an Service ID to connect to the beacon receiver server.
     */
    public int getServiceId();

    /**
     * Returns an API Key to connect to the beacon receiver server.
     */
    public String getApiKey();

    /**
     * Developer ID paired with setDeveloperId; like the other IDs it is sent when talking to the
     * beacon receiver server.
     */
    public int getDeveloperId();

    /**
     * Returns whether the dialog is displayable.
     */
    public boolean getBluetoothEnableDialogStatus();

    /**
     * Returns whether the dialog is displayable.
     */
    public boolean getCameraEnableDialogStatus();

    /**
     * Returns whether the dialog is displayable.
     */
    public boolean getBluetoothUnsupportedDialogStatus();

    /**
     * Returns a title to Bluetooth enable dialog.
     */
    public String getBluetoothEnableDialogTitle();

    /**
     * Returns a text to Bluetooth enable dialog.
     */
    public String getBluetoothEnableDialogText();

    /**
     * Returns a title to Camera enable dialog.
     */
    public String getCameraEnableDialogTitle();

    /**
     * Returns a text to Camera enable dialog.
     */
    public String getCameraEnableDialogText();

    /**
     * Returns a title to the dialog to notify unsupported beacon device.
     */
    public String getBluetoothUnsupportedDialogTitle();

    /**
     * Returns a text to the dialog to notify unsupported beacon device.
     */
    public String getBluetoothUnsupportedDialogText();

    /**
     * Releases the cache.
     */
    public void clearCache();

    /**
     * Saves log into Cache Database asynchronously.
     */
    public void saveApplicationLogInDB(String log, double latitude, double longitude, AuthTokenUpdateListener listener);

    /**
     * Starts scanning for BLE advertisements; the listener's onStartScanning reports whether it
     * started and why not.
     */
    public void startScanning();



    /**
     * Number of beacon data samples to gather before the collected data is handed on.
     */
    public void setNeedCollectBeaconDataCount(long count);

    /**
     * Sets the maximum wait time to collect beacon data.
     */
    public void setMaximumWaitTimeForDataCollect(long milliseconds);

    /**
     * Sends a geofence log synchronously and throws IOException on failure, so do not call it on
     * the main thread.
     */
    public void sendGeofenceLog(long userId, long timestamp, BeaconActionDetail detail, double latitude, double longitude,
                                String addressName, boolean isAddressAction, String gcid, String appId, String timezone, String clientType,
                                String locale, String address1, String address2, String pinCode,String city, String state,String country,
                                String devicePhysicalOs, String deviceSdkVersion)
            throws IOException;

    /**
     * Same data as sendGeofenceLog but sent off the calling thread, so any failure is not thrown
     * to the caller.
     */
    public void sendGeofenceLogInBackground(long userId, long timestamp, BeaconActionDetail detail, double latitude, double longitude,
                                            String addressName, boolean isAddressAction, String gcid, String appId, String timezone, String clientType,
                                            String locale, String address1, String address2, String pinCode,String city, String state,String country,
                                            String devicePhysicalOs, String deviceSdkVersion);

    /**
     * Sends a batch of log entries already serialized as JSON.
     */
    public void sendBulkLog(String jsonData);



    /**
     *
     * @param tgrApplicationId Application ID which is provided by beacon receiver service.
     */
    public BeaconReceiverServiceApi setApplicationId(int tgrApplicationId);

    /**
     *
     * @param tgrServiceId Service ID which is provided by beacon receiver service.
     */
    public BeaconReceiverServiceApi setServiceId(int tgrServiceId);

    /**
     *
     * @param tgrApiKey Authorization key which is provided by beacon receiver service.
     */
    public BeaconReceiverServiceApi setApiKey(String tgrApiKey);

    /**
     * Setters here return this API so the identity values can be chained.
     */
    public BeaconReceiverServiceApi setDeveloperId(int developerId);

    /**
     *
     * @param accessToken Authorization token which is provided by beacon receiver service.
     */
    public BeaconReceiverServiceApi setAccessToken(String accessToken);

    /**
     *
     * @param accessTokenExpirationDate Authorization token expiration date expressed in milliseconds following the convention of {@link java.lang.System#currentTimeMillis()}.
     */
    public BeaconReceiverServiceApi setAccessTokenExpirationDate(long accessTokenExpirationDate);

    /**
     *
     * @param mHandsetId Identifier which is provided by Mobile Handset.
     */
    public BeaconReceiverServiceApi setHandsetId(String mHandsetId);


    /**
     * Period, in milliseconds, at which collected beacon data is delivered through
     * onReceiveBeaconData.
     */
    public void setReceiveBeaconDataPeriod(long milliseconds);

    /**
     * Returns the value given to setHandsetId.
     */
    public String getHandsetId();


    /**
     * Parses a sent-at timestamp string into a Date.
     */
    public Date stringToDate(String sentAt);

    /**
     * Fetches the action detail for a geofence site from the server; blocking, so keep it off the
     * main thread.
     */
    public BeaconActionDetail downloadGeofenceActionDetail(GeoFenceReceiverActionList.Site site) throws IOException;

    /**
     * Sends the application logs saved by saveApplicationLogInDB in one batch.
     */
    void sendApplicationBulkLog();

    /**
     * Compares the given init-parameter update time with the stored one to decide whether init
     * parameters need refreshing.
     */
    public void checkInitParamUpdateTime(long initParamUpdateTime);

    /**
     * Refreshes the set of proximity UUIDs the scanner matches against.
     */
    public void updateUUIDs();

    /**
     * Blocking download of a beacon action's detail together with the image for imageId.
     */
    public BeaconActionDetail downloadActionDetail(BeaconAction action,
                                                   int imageId) throws IOException;

    /**
     * Blocking image download; throws IOException when the request fails.
     */
    public Bitmap downloadImage(int imageId) throws IOException;

    /**
     * Same as downloadImage(int) but lets the caller decide how the Bitmap is built from the data.
     */
    public Bitmap downloadImage(int imageId, BitmapCreator bitmapCreator) throws IOException;

    /**
     * Synchronous beacon log upload; throws IOException, so call it from a worker thread or use
     * sendBeaconLogInBackground.
     */
    public void sendBeaconLog(BeaconProximity beaconProximity, String eventType,
                              int majorId, int minorId, long timestamp, long actionId,
                              BeaconActionDetail detail, int proximityUuid,
                              double latitude, double longitude, String buttonType,
                              String buildType, String gcid, String appId, String callName,
                              String address1, String address2, String pinCode, String city, String state,
                              String country,String currentDate, String devicePhysicalOs,
                              String deviceSdkVersion) throws IOException;

    /**
     * Requests a new access token; the result comes back through the listener and
     * onAccessTokenRefreshed.
     */
    public void refreshAuthToken(AuthTokenUpdateListener listener);

    /**
     * Last authentication response kept by the service; may be null before authentication.
     */
    public AuthAppResponse getAuthAppResponse();

    public void setAuthResponse(AuthAppResponse authAppResponse);

    public void sendBeaconLogInBackground(final BeaconProximity beaconProximity, final String eventType,
                                          final int majorId, final int minorId, final long timestamp,
                                          final long actionId, final BeaconActionDetail detail, final int proximityUuid,
                                          final double latitude, final double longitude, final String addressName,
                                          final boolean isAddressAction, final String gcid, final String appId,
                                          final String timezone, final String clientType, final String locale,
                                          final String address1, final String address2, final String pinCode,
                                          final String city, final String state, final String country,String currentDate,
                                          final String devicePhysicalOs);

    /**
     * Uploads user and device registration details; synchronous and may throw IOException.
     */
    public void sendUserInfoApp (String fcmId, String gcid, String userId, String appId, String userToken, String geoFenceFlag
                                 , String bluetoothFlag, String selectedLat, String selectedLng, String selectedAddress, String timeZone
                                 , String clientType,String locale, String platFormVendor, String platFormSdkVersion, String platFormInfo
                              , String appname) throws IOException;

    /**
     * HTTP client the service uses for server calls.
     */
    public TGRHttpClient getServerApi();

    /**
     * Battery usage log sent off the calling thread.
     */
    public void sendBatteryLogInBackground(final long timestamp,
                                           final String addressName, final BeaconStatus eventType, final String gcid, final String appId,
                                           final String timezone, final String clientType, final String locale, final String address1,
                                           final String address2,final String city,final String state, final String pinCode, final String country,
                                           final String devicePhysicalOs,
                                           final long remainingTime,final long totalBatteryCapacity, final long chargeCounter, final long batteryLevel,
                                           final long averageAppUseCurrent,final String currentTime,
                                           final long averageScreenOnTime, final String source, final double latitude, final double longitude);

    /**
     * Applies the request timeouts carried in the authentication response.
     */
    public void setApiTimeOut(AuthAppResponse authAppResponse);

    /**
     * Sets the log level for a tag; the boolean reports whether the level was applied.
     */
    public boolean setLogLevel(String tag, int loglevel);

    public int getLogLevel(String tag);
}
