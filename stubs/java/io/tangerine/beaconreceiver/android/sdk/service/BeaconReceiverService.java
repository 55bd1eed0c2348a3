// Stands in for the beacon SDK's own BeaconReceiverService (the SDK is not served): the bound service that scans for
// beacons (through the device's radio, device.BluetoothRadio), keeps the credentials, token and
// action lists, and reports to its listener.
package io.tangerine.beaconreceiver.android.sdk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import device.BluetoothRadio;

import io.tangerine.beaconreceiver.android.sdk.TGRException;
import io.tangerine.beaconreceiver.android.sdk.TGRHttpClient;
import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;
import io.tangerine.beaconreceiver.android.sdk.application.LocationRequestManager;
import io.tangerine.beaconreceiver.android.sdk.db.TGRDatabaseHelper;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionListAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionListForGeoAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.StatusCode;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BeaconReceiverService extends Service {
    private static final String TAG = "BeaconReceiverService";
    /** Metres the device moves before the geofence sites around it are fetched again. */
    private static final float LOCATION_UPDATE_DISTANCE = 100f;

    private final AccessTokenManager accessTokenManager = new AccessTokenManager(this);
    private final CredentialsManager credentialsManager = new CredentialsManager();
    private final ActionListManager actionListManager = new ActionListManager();
    private final TGRHttpClient serverApi = new TGRHttpClient();
    private final ServiceTask serviceTask = new ServiceTask(this);
    private final ScanCallbackAdvanced scanCallback = new ScanCallbackAdvanced(this);
    private final ApiImpl api = new ApiImpl(this);
    private final Map<String, Integer> logLevels = new ConcurrentHashMap<>();
    private TGRDatabaseHelper databaseHelper;
    private BeaconReceiverServiceListener listener;
    private boolean scanning;
    private String notifyTitle = "";
    private String notifyText = "";
    private int notifyIcon = android.R.drawable.stat_sys_data_bluetooth;
    private long scanPeriod;
    private long betweenScanPeriod;
    private long receiveBeaconDataPeriod;
    private long needCollectBeaconDataCount;
    private long maximumWaitTimeForDataCollect;
    private boolean onlyFireEventClosest;

    @Override
    public void onCreate() {
        super.onCreate();
        databaseHelper = new TGRDatabaseHelper(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(api);
    }

    @Override
    public void onDestroy() {
        stopScanning(this);
        super.onDestroy();
    }

    public ServiceTask getServiceTask() {
        return serviceTask;
    }

    AccessTokenManager getAccessTokenManager() {
        return accessTokenManager;
    }

    CredentialsManager getCredentialsManager() {
        return credentialsManager;
    }

    public ActionListManager getActionListManager() {
        return actionListManager;
    }

    public ActionListManager getGeoFenceActionListManager() {
        return actionListManager;
    }

    ActionListManager getTGRUUIDManager() {
        return actionListManager;
    }

    public TGRDatabaseHelper getmTGRDatabaseHelper() {
        return databaseHelper;
    }

    public TGRHttpClient getServerApi() {
        return serverApi;
    }

    public BeaconReceiverServiceListener getBeaconReceiverServiceListener() {
        return listener;
    }

    void registerListener(BeaconReceiverServiceListener listener) {
        this.listener = listener;
    }

    void unregisterListener(BeaconReceiverServiceListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isLoggable(String tag, int level) {
        return level >= getLogLevel(tag);
    }

    int getLogLevel(String tag) {
        Integer level = logLevels.get(tag);
        return level == null ? Log.INFO : level;
    }

    boolean setLogLevel(String tag, int level) {
        logLevels.put(tag, level);
        return true;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Starts the radio's scan and the watch on the device's location for the geofence sites. */
    void startScanning(Context context) {
        if (!scanning) {
            scanning = true;
            BluetoothRadio.startScan(scanCallback);
            LocationRequestManager.getInstance().startSignificantLocationMonitoring(context, LOCATION_UPDATE_DISTANCE, this);
        }
        if (listener != null) {
            listener.onStartScanning(true, "");
        }
    }

    void stopScanning(Context context) {
        scanning = false;
        BluetoothRadio.stopScan(scanCallback);
    }

    void startServiceAsForeground(Context context) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
        startForeground(1, new Notification.Builder(context, TAG).setSmallIcon(notifyIcon)
                .setContentTitle(notifyTitle).setContentText(notifyText).build());
    }

    void stopForeground(Context context, boolean removeNotification) {
        stopForeground(removeNotification ? STOP_FOREGROUND_REMOVE : STOP_FOREGROUND_DETACH);
    }

    void setNotifyIcon(int notifyIcon) {
        this.notifyIcon = notifyIcon;
    }

    void setNotifyText(String notifyText) {
        this.notifyText = notifyText;
    }

    void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    void setScanPeriod(long scanPeriod) {
        this.scanPeriod = scanPeriod;
    }

    void setBetweenScanPeriod(long betweenScanPeriod) {
        this.betweenScanPeriod = betweenScanPeriod;
    }

    void setReceiveBeaconDataPeriod(long receiveBeaconDataPeriod) {
        this.receiveBeaconDataPeriod = receiveBeaconDataPeriod;
    }

    void setNeedCollectBeaconDataCount(long count) {
        this.needCollectBeaconDataCount = count;
    }

    void setMaximumWaitTimeForDataCollect(long maximumWaitTime) {
        this.maximumWaitTimeForDataCollect = maximumWaitTime;
    }

    void setOnlyFireEventClosest(boolean onlyFireEventClosest) {
        this.onlyFireEventClosest = onlyFireEventClosest;
    }

    /** The ids the app was given for the server. */
    static class CredentialsManager {
        private int developerId;
        private int applicationId;
        private int serviceId;
        private String handsetId;
        private String apiKey;

        int getDeveloperId() {
            return developerId;
        }

        void setDeveloperId(int developerId) {
            this.developerId = developerId;
        }

        int getApplicationId() {
            return applicationId;
        }

        void setApplicationId(int applicationId) {
            this.applicationId = applicationId;
        }

        int getServiceId() {
            return serviceId;
        }

        void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        String getHandsetId() {
            return handsetId;
        }

        void setHandsetId(String handsetId) {
            this.handsetId = handsetId;
        }

        String getApiKey() {
            return apiKey;
        }

        void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }
    }

    /** The server's action lists: the app's beacons (fetched once, until clearCache) and the geofence sites near a place. */
    public class ActionListManager {
        private BeaconReceiverActionList actionList;

        /** Null when the server cannot be reached; the listener hears why. */
        synchronized BeaconReceiverActionList getActionList() {
            if (actionList == null) {
                try {
                    if (!accessTokenManager.refreshIfNecessary()) {
                        throw new IOException("Failed to refresh the access token.");
                    }
                    GetActionListAppResponse response = serverApi.getActionListApp(accessTokenManager.getAccessToken(), credentialsManager.getApplicationId());
                    if (response == null || StatusCode.getByCode(response.getStatus()) != StatusCode.OK) {
                        throw new IOException("Failed to get the action list. " + (response == null ? "" : response.getStatusMessage()));
                    }
                    actionList = new BeaconReceiverActionList(response);
                    if (listener != null) {
                        listener.onActionListRefreshed(actionList);
                    }
                } catch (IOException e) {
                    TGRLog.printStackTrace(e);
                    if (listener != null) {
                        listener.onException(ErrorType.NetworkActionList, e);
                    }
                }
            }
            return actionList;
        }

        public GeoFenceReceiverActionList getActionListForGeoAppWithLatitude(double latitude, double longitude) throws TGRException {
            try {
                if (!accessTokenManager.refreshIfNecessary()) {
                    throw new TGRException("Failed to refresh the access token.");
                }
                GetActionListForGeoAppResponse response = serverApi.getActionListForGeoAppWithLatitude(accessTokenManager.getAccessToken(), latitude, longitude);
                return new GeoFenceReceiverActionList(response.getSites());
            } catch (IOException e) {
                throw new TGRException(e);
            }
        }

        synchronized void clearCache() {
            actionList = null;
        }

        /** The proximity UUIDs are those of the action list's beacons, so a new list is fetched. */
        void updateUUIDs() {
            clearCache();
        }
    }
}
