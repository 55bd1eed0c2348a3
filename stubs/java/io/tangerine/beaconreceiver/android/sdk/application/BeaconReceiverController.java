// Stands in for the beacon SDK's own BeaconReceiverController (the SDK is not served): it binds
// BeaconReceiverService, hands it the app's ids and settings, and carries out the actions the
// service finds: it fetches an action's detail, shows it as a notification and logs it.
package io.tangerine.beaconreceiver.android.sdk.application;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.tangerine.beaconreceiver.android.sdk.service.BeaconAction;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconActionDetail;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconAreaEvent;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverActionList;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverService;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverServiceApi;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverServiceConnection;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverServiceListener;
import io.tangerine.beaconreceiver.android.sdk.service.GeoFenceReceiverActionList;
import io.tangerine.beaconreceiver.android.sdk.service.IBeaconPacket;
import io.tangerine.beaconreceiver.android.sdk.service.ServiceTask;
import io.tangerine.beaconreceiver.android.sdk.service.TGRPacket;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import li.yapp.sdk.R;

import org.json.JSONObject;

public class BeaconReceiverController implements BeaconReceiverServiceListener {
    private static final String TAG = "BeaconReceiver";
    private static final String PREFERENCES = "preference_beacon_receiver";
    private static final String CHANNEL_ID = "tangerine_action";

    private Context mContext;
    private BeaconReceiverListener mListener;
    private final BeaconReceiverServiceConnection mConnection = new BeaconReceiverServiceConnection(this);
    private BeaconReceiverServiceApi mApi;
    private boolean bound;
    private boolean scanRequested;
    private boolean notificationEnable;
    private int iconInt;
    private LocationManager locationManager;
    private BeaconAreaEvent currentArea;
    /** The actions shown as notifications, by notification id, for the tap on one. */
    private final Map<String, Shown> shownActions = new ConcurrentHashMap<>();

    private static final class Shown {
        final BeaconAreaEvent event;
        final BeaconActionDetail detail;
        final BeaconAction action;

        Shown(BeaconAreaEvent event, BeaconActionDetail detail, BeaconAction action) {
            this.event = event;
            this.detail = detail;
            this.action = action;
        }
    }

    protected BeaconReceiverController(Context context, BeaconReceiverListener listener) {
        start(context, listener);
    }

    protected void start(Context context, BeaconReceiverListener listener) {
        mContext = context;
        mListener = listener;
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Keeps the ids for a restart (TGRReceiver) and binds the service, which is handed them once connected. */
    public boolean initialize(int applicationId, int developerId, int serviceId, boolean isAdId, boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
        TGRSystemInfo.setURL(mContext.getString(R.string.tangerine_server_url));
        preferences().edit().putInt("APPLICATION_ID", applicationId).putInt("DEVELOPER_ID", developerId)
                .putInt("SERVICE_ID", serviceId).putBoolean("enable_adid", isAdId).putBoolean("enable_notify", notificationEnable).apply();
        if (!bound) {
            Context app = mContext.getApplicationContext();
            bound = app.bindService(new Intent(app, BeaconReceiverService.class), mConnection, Context.BIND_AUTO_CREATE);
        }
        return bound;
    }

    public void setDebugEnable(boolean isDebug) {
        TGRLog.setDebugMode(isDebug);
    }

    public boolean startScanning() {
        preferences().edit().putBoolean("IS_SCAN_START", true).apply();
        scanRequested = true;
        if (mApi != null) {
            mApi.startScanning();
        }
        return true;
    }

    public void stopScanning() {
        preferences().edit().putBoolean("IS_SCAN_START", false).apply();
        scanRequested = false;
        if (mApi != null) {
            mApi.stopScanning();
        }
    }

    public void release() {
        stopScanning();
        if (locationManager != null) {
            locationManager.removeLocationUpdates();
        }
        mConnection.unregisterListener();
        if (bound) {
            bound = false;
            mContext.getApplicationContext().unbindService(mConnection);
        }
        mApi = null;
    }

    public void setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
        locationManager.requestLocationUpdates();
    }

    @Override
    public void setNotifyTitle(String title) {
        preferences().edit().putString("NOTIFY_TITLE_STR", title).apply();
        if (mApi != null) {
            mApi.setNotifyTitle(title);
        }
    }

    @Override
    public void setNotifyText(String message) {
        preferences().edit().putString("NOTIFY_TEXT_STR", message).apply();
        if (mApi != null) {
            mApi.setNotifyText(message);
        }
    }

    @Override
    public void setNotifyIcon(int iconId) {
        preferences().edit().putInt("NOTIFY_ICON", iconId).apply();
        if (mApi != null) {
            mApi.setNotifyIcon(iconId);
        }
    }

    @Override
    public int setIconInt(int resId) {
        iconInt = resId;
        return resId;
    }

    /** The app's id of its user, sent with the action details (ApiImpl reads it back). */
    public void setAppUserID(String appUserId) {
        preferences().edit().putString("appUserID", appUserId).apply();
    }

    public String getAppUserId() {
        return preferences().getString("appUserID", "");
    }

    /** The site of the beacon area the device is in. */
    protected Map<String, String> getCurrentSiteValuesForApp() {
        Map<String, String> site = new HashMap<>();
        if (currentArea != null) {
            site.put("siteID", String.valueOf(currentArea.getBeacon().getSiteId()));
            site.put("siteName", currentArea.getBeacon().getSiteName());
        }
        return site;
    }

    public boolean setForeGroundService(boolean value) {
        preferences().edit().putString("TGR_FOREGROUND_STATUS_FROM_APP", value ? "ON" : "OFF").apply();
        return value;
    }

    public boolean getForeGroundService() {
        return "ON".equals(preferences().getString("TGR_FOREGROUND_STATUS_FROM_APP", "OFF"));
    }

    protected void setScanPeriod(long milliseconds) {
        preferences().edit().putLong("SCAN_PERIOD", milliseconds).apply();
        if (mApi != null) {
            mApi.setScanPeriod(milliseconds);
        }
    }

    protected void setBetweenScanPeriod(long milliseconds) {
        preferences().edit().putLong("BETWEEN_SCAN_PERIOD", milliseconds).apply();
        if (mApi != null) {
            mApi.setBetweenScanPeriod(milliseconds);
        }
    }

    protected void setReceiveBeaconDataPeriod(long milliseconds) {
        preferences().edit().putLong("RECEIVED_BEACON_DATA_PERIOD", milliseconds).apply();
        if (mApi != null) {
            mApi.setReceiveBeaconDataPeriod(milliseconds);
        }
    }

    public void setNeedCollectBeaconDataCount(long count) {
        preferences().edit().putLong("NEED_COLLECT_DATA_COUNT", count).apply();
        if (mApi != null) {
            mApi.setNeedCollectBeaconDataCount(count);
        }
    }

    /** Saves an application log for the next bulk upload. */
    protected void saveApplicationLog(String data) {
        if (mApi != null) {
            mApi.saveApplicationLogInDB(data, latitude(), longitude(), null);
        }
    }

    /** Opens an action's page (its detail's url) in the browser. */
    public void showAppWebView(String uuid, boolean checkFavoriteStatus, boolean requestFavorite, JSONObject detail) {
        String url = detail == null ? "" : detail.optString("url");
        if (!TextUtils.isEmpty(url)) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The barcode scanner needs Play services' vision, which is not served: the scan fails. */
    protected boolean scanBarcode(boolean repeat, boolean vibrate, BarcodeReceiverListener listener) {
        listener.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
        return false;
    }

    /** Brings the app's task to the front, as its launcher icon does. */
    public static void moveTaskToFront(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
        }
    }

    /** A tapped notification: the app hears of its action, and an action with a page opens it. */
    public void showActionFromNotification(Context context, String notifyId) {
        Shown shown = shownActions.remove(notifyId);
        if (shown == null) {
            return;
        }
        mListener.tappedNotificationWithParam(shown.event, shown.detail, shown.action, params(shown.event, shown.detail));
        if (!TextUtils.isEmpty(shown.detail.getUrl())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shown.detail.getUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The notification tapped while no receiver ran, for the app that starts next. */
    public void updateNotificationId(String notifyId) {
        preferences().edit().putString("TGR_NOTIFY_ID", notifyId).apply();
    }

    public void launchApplication(Context context) {
        moveTaskToFront(context);
    }

    private double latitude() {
        return locationManager == null ? 0 : locationManager.getLatitude();
    }

    private double longitude() {
        return locationManager == null ? 0 : locationManager.getLongitude();
    }

    private static HashMap<String, Object> params(BeaconAreaEvent event, BeaconActionDetail detail) {
        HashMap<String, Object> param = new HashMap<>();
        if (event != null) {
            param.put("beaconID", event.getBeaconId());
            param.put("uuid", event.getIdentity().getUUID().toString());
            param.put("major", event.getIdentity().getMajor());
            param.put("minor", event.getIdentity().getMinor());
        }
        if (detail != null) {
            param.put("actionID", detail.getActionId());
            param.put("title", detail.getDisplayTitle());
            param.put("text", detail.getDisplayText());
            param.put("url", detail.getUrl());
            param.put("param", detail.getParameter());
        }
        return param;
    }

    /** The action's detail as a notification whose tap comes back through TGRReceiver. */
    private void notify(BeaconAreaEvent event, BeaconActionDetail detail, BeaconAction action) {
        shownActions.put(detail.getNotifyId(), new Shown(event, detail, action));
        mListener.receiveNotificationParam(event, detail, action, params(event, detail));
        if (!notificationEnable) {
            return;
        }
        int notifyId = Integer.parseInt(detail.getNotifyId());
        Intent tap = new Intent(mContext, TGRReceiver.class).setAction(TGRReceiver.ACTION_BACKGROUND_NOTIFICATION).putExtra("tgr_notify", notifyId);
        NotificationManager manager = mContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, TGRSystemInfo.getApplicationName(mContext), NotificationManager.IMPORTANCE_HIGH));
        int icon = preferences().getInt("NOTIFY_ICON", iconInt);
        NotificationManagerCompat.from(mContext).notify(notifyId, new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(icon > 0 ? icon : iconInt)
                .setContentTitle(detail.getDisplayTitle())
                .setContentText(detail.getDisplayText())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(mContext, notifyId, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    private String appState() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return TGRSystemInfo.getAppState(info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    private String screenSize() {
        android.util.DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    // <editor-fold desc="BeaconReceiverServiceListener">
    @Override
    public void onBeaconReceiverConnected(BeaconReceiverServiceApi api) {
        SharedPreferences preferences = preferences();
        String handsetId = preferences.getString("TGR_HANDSET_ID", null);
        if (handsetId == null) {
            handsetId = UUID.randomUUID().toString();
            preferences.edit().putString("TGR_HANDSET_ID", handsetId).apply();
        }
        api.setContext(mContext.getApplicationContext());
        api.setDeveloperId(preferences.getInt("DEVELOPER_ID", -1)).setApplicationId(preferences.getInt("APPLICATION_ID", -1))
                .setServiceId(preferences.getInt("SERVICE_ID", -1)).setHandsetId(handsetId);
        if (preferences.getInt("NOTIFY_ICON", -1) > 0) {
            api.setNotifyIcon(preferences.getInt("NOTIFY_ICON", -1));
        }
        mApi = api;
        if (scanRequested) {
            api.startScanning();
        }
    }

    @Override
    public void onBeaconReceiverDisconnected() {
        mApi = null;
    }

    @Override
    public void onDetectBeacon(BeaconAreaEvent event, boolean closest, String parentPackage) {
        currentArea = event;
        mListener.onEnterAction(params(event, null), event.getBeaconId());
    }

    @Override
    public void onDetectBeacons(List<BeaconAreaEvent> events, String parentPackage) {
        for (BeaconAreaEvent event : events) {
            onDetectBeacon(event, false, parentPackage);
        }
    }

    /** An action of a beacon the device came near: its detail is fetched, shown and logged. */
    @Override
    public void onTakeAction(BeaconAreaEvent areaEvent, BeaconAction beaconAction, boolean isChanged) {
        BeaconReceiverServiceApi api = mApi;
        if (api == null || !isChanged) {
            return;
        }
        new Thread(() -> {
            try {
                BeaconActionDetail detail = api.downloadActionDetail(beaconAction, areaEvent.getRssi());
                if (detail == null) {
                    return;
                }
                notify(areaEvent, detail, beaconAction);
                String now = TGRSystemInfo.getNowTimeSatmpWithMillisecondUTC();
                api.sendBeaconLogInBackground(areaEvent.getProximity(), areaEvent.getIdentity().getUUID().toString(),
                        areaEvent.getIdentity().getMajor(), areaEvent.getIdentity().getMinor(), areaEvent.getBeaconId(),
                        detail.getActionId(), detail, areaEvent.getRssi(), latitude(), longitude(), now, true,
                        TGRSystemInfo.getAndroidVersion(), TGRSystemInfo.getModelName(), "", "", TGRSystemInfo.getBundleId(mContext),
                        screenSize(), "", "", "ON", "", "ACTION", now, appState());
            } catch (IOException e) {
                onException(ErrorType.NetworkActionDetail, e);
            }
        }).start();
    }

    /** A geofence site entered: its action's detail is fetched, shown and logged. */
    @Override
    public void executeGeoFenceAction(GeoFenceReceiverActionList.Site site) {
        BeaconReceiverServiceApi api = mApi;
        if (api == null) {
            return;
        }
        try {
            BeaconActionDetail detail = api.downloadGeofenceActionDetail(site);
            if (detail == null) {
                return;
            }
            notify(null, detail, site.actions);
            String now = TGRSystemInfo.getNowTimeSatmpWithMillisecondUTC();
            api.sendGeofenceLogInBackground(site.siteID, detail.getActionId(), detail, latitude(), longitude(), now, true,
                    TGRSystemInfo.getAndroidVersion(), TGRSystemInfo.getModelName(), "", "", TGRSystemInfo.getBundleId(mContext),
                    screenSize(), "", "ON", "", "", "ACTION", now, appState());
        } catch (IOException e) {
            onException(ErrorType.NetworkActionDetail, e);
        }
    }

    @Override
    public void onException(ErrorType type, Exception e) {
        TGRLog.e(TAG, type.name(), e);
        mListener.onError(type, e.getMessage());
    }

    @Override
    public void onStartScanning(boolean status, String msg) {
        if (!status) {
            mListener.onError(ErrorType.Beacon, msg);
        }
    }

    @Override
    public void onAccessTokenRefreshed(String accessToken, long accessTokenExpirationDate) {
    }

    @Override
    public void onInitParamRefreshed() {
    }

    @Override
    public void onActionListRefreshed(BeaconReceiverActionList actionList) {
    }

    @Override
    public void onAreaEvent(BeaconAreaEvent areaEvent, BeaconAction action) {
    }

    @Override
    public void onForegroundServiceChange(String notificationChannelName, String notificationChannelDescription, String notificationTitle, String notificationDescription) {
    }

    @Override
    public void onTGRPacketScanned(BluetoothDevice device, int rssi, TGRPacket packet) {
    }

    @Override
    public void onIBeaconPacketScanned(BluetoothDevice device, int rssi, IBeaconPacket packet) {
    }

    @Override
    public void onInStoreActionProcess(BeaconAreaEvent event, BeaconAction action) {
    }

    @Override
    public void checkInitParamUpdateTime(long initParamUpdateTime) {
        if (mApi != null) {
            mApi.checkInitParamUpdateTime(initParamUpdateTime);
        }
    }

    @Override
    public void onReceiveBeaconData(ServiceTask.Data data) {
    }
    // </editor-fold>
}
