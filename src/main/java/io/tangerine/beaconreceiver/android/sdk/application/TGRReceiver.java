/*
 * Restarts beacon scanning after the device boots or when the SDK's restart action arrives. It
 * also routes taps on background notifications either to a running SDK instance or to a new one
 * that launches the app. Both paths read flags from the private "preference_beacon_receiver"
 * preferences and check BeaconReceiver.getInstance() for an existing instance before creating one.
 * The receiver acts as the listener of any instance it creates, but every listener method it
 * implements is empty.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.tangerine.beaconreceiver.android.sdk.service.BeaconAction;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconActionDetail;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconAreaEvent;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.util.HashMap;

public class TGRReceiver extends BroadcastReceiver implements BeaconReceiverListener {

    /**
     * These vendor reboot actions are treated like BOOT_COMPLETED. All of them, plus the restart
     * action, lead to resumeScan.
     */
    private static final String ACTION_QUICKBOOT_POWERON="android.intent.action.QUICKBOOT_POWERON";
    private static final String ACTION_QUICKBOOT_POWERON_HTC="com.htc.intent.action.QUICKBOOT_POWERON";
    private static final String ACTION_QUICKBOOT_POWERON_MIUI="android.intent.action.REBOOT";
    public static final String ACTION_RESTART_SCAN_SERVICE="io.tangerine.beaconreceiver.android.sdk.RestartScanService";
    /**
     * This package-private action marks a notification tap. It goes to sendNotificationBroadCaste
     * rather than resumeScan.
     */
    static final String ACTION_BACKGROUND_NOTIFICATION="io.tangerine.beaconreceiver.android.sdk.Notification";


    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            // A null action matches neither branch, so the intent is ignored. Any exception from
            // either path is logged and swallowed here.
            final String action=intent.getAction();
            if (action != null && (action.equals("android.intent.action.BOOT_COMPLETED") || ACTION_QUICKBOOT_POWERON.equals(action) ||
                    ACTION_QUICKBOOT_POWERON_HTC.equals(action) || ACTION_QUICKBOOT_POWERON_MIUI.equals(action) || ACTION_RESTART_SCAN_SERVICE.equals(action))) {
                resumeScan(context);
            }else if (ACTION_BACKGROUND_NOTIFICATION.equals(action)) {
                sendNotificationBroadCaste(context,intent);
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }
    /**
     * A non-empty app-supplied value under TGR_FOREGROUND_STATUS_FROM_APP takes precedence over
     * the stored IS_FOREGROUND_SERVICE value. Only the exact string "ON" counts. For example, app
     * value "OFF" with stored "ON" gives false, while an empty app value with stored "ON" gives
     * true. Missing keys or a read error give false.
     */
    private boolean isForeGroundServiceEnabled(Context context){
        boolean isEnabled=false;
        try {
            final SharedPreferences pref=context.getSharedPreferences("preference_beacon_receiver" , Context.MODE_PRIVATE);
            if(TextUtils.isEmpty(pref.getString("TGR_FOREGROUND_STATUS_FROM_APP",""))){
                isEnabled="ON".equals(pref.getString("IS_FOREGROUND_SERVICE", "OFF"));
            }else{
                isEnabled="ON".equals(pref.getString("TGR_FOREGROUND_STATUS_FROM_APP", ""));
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
        return isEnabled;
    }
    /**
     * Reads the IS_SCAN_START flag. A missing key or an exception gives false.
     */
    public static boolean isScanEnabled(Context context){
        boolean isEnabled=false;
        try {
            final SharedPreferences pref=context.getSharedPreferences("preference_beacon_receiver" , Context.MODE_PRIVATE);
            isEnabled = pref.getBoolean("IS_SCAN_START",false);
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
        return isEnabled;
    }
    @SuppressWarnings("deprecation")
    private void resumeScan(Context context){
        try {
            // All three conditions must hold: scanning had been started, the foreground service is
            // on, and no instance exists yet. An existing instance is therefore never replaced. On
            // the new instance, initialize runs before resumeScan.
            if (isScanEnabled(context) && isForeGroundServiceEnabled(context) && BeaconReceiver.getInstance() == null) {
                BeaconReceiver beaconReceiver = BeaconReceiver.getInstance(context.getApplicationContext(), TGRReceiver.this);
                beaconReceiver.initialize(context.getApplicationContext());
                beaconReceiver.resumeScan(context.getApplicationContext());
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }
    private void sendNotificationBroadCaste(Context context,Intent intent){
        try {
            // An existing instance means the SDK is already running in this process. The task is
            // brought to the front and the notification's action is shown directly.
            final BeaconReceiverController beaconReceiver = BeaconReceiver.getInstance();
            if (beaconReceiver != null) {
                BeaconReceiverController.moveTaskToFront(context.getApplicationContext());
                // The notification id arrives as the int extra "tgr_notify" and is passed on as a
                // string. For example, 42 becomes "42", and a missing extra becomes "0".
                beaconReceiver.showActionFromNotification(context,intent.getIntExtra("tgr_notify", 0)+"");
            } else {
                // With no instance, one is created with this receiver as its listener. The id is
                // stored on it and the app is launched.
                BeaconReceiver receiver=BeaconReceiver.getInstance(context.getApplicationContext(), TGRReceiver.this);
                receiver.updateNotificationId(intent.getIntExtra("tgr_notify", 0)+"");
                receiver.launchApplication(context);
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }

    /**
     * These listener callbacks have empty bodies, so this class does not act on errors, area
     * events or notification events from an instance it created.
     */
    @Override
    public void onError(ErrorType type, String message) {

    }
    @Override
    public void onEnterAction(HashMap<String, Object> param, int areaId) {}
    @Override
    public void onExitAction(HashMap<String, Object> param, int areaId) {

    }
    @Override
    public void tappedNotificationWithParam(BeaconAreaEvent beaconAreaEvent, BeaconActionDetail beaconActionDetail, BeaconAction beaconAction, HashMap<String, Object> param) {

    }

    @Override
    public void receiveNotificationParam(BeaconAreaEvent beaconAreaEvent, BeaconActionDetail beaconActionDetail, BeaconAction beaconAction, HashMap<String, Object> param) {

    }

    @Override
    public void getURLSchemeinWebview(BeaconAreaEvent areaEvent, BeaconActionDetail actionDetail, BeaconAction action, HashMap<String, Object> param, String tgrUrl) {

    }
}
