/*
 * Exposes the public entry point of the beacon SDK as a process-wide singleton whose methods
 * mostly forward to the BeaconReceiverController superclass. An app obtains the instance through
 * getInstance with a context and listener, then either calls the int initialize overload directly
 * or lets initialize(Context) rebuild its arguments from the "preference_beacon_receiver" shared
 * preferences. resumeScan reads the same preferences file to restore notification text, title,
 * icon and scan timing before starting the scan, so scanning can restart from stored settings
 * rather than from values held in memory.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.util.Map;

import org.json.JSONObject;

/**
 * Beaconからのイベント通知から取得するAction群を操作するインターフェースをもつ
 */
@Instrumented
public class BeaconReceiver extends BeaconReceiverController {

    /**
     * Created on the first getInstance(Context, listener) call and kept for the life of the
     * process; the no-argument getInstance returns null until then.
     */
    private static BeaconReceiver instance;

    /**
     * Only the first call constructs the instance; instead of building a new object, later calls
     * pass the new context and listener to start on the existing one.
     */
    public static BeaconReceiver getInstance(Context context, BeaconReceiverListener beaconReceiverListener) {

        if (instance == null) {
            instance = new BeaconReceiver(context, beaconReceiverListener);
        } else {
            instance.start(context, beaconReceiverListener);
        }
        return instance;
    }

    /**
     * コンストラクタ
     *
     * @param context  起動元コンテキスト
     * @param listener イベント通知先
     */
    private BeaconReceiver(Context context, BeaconReceiverListener listener) {
        super(context, listener);
    }

    private void setNotificationChannel(String notificationChannelId, String channelName) {
    }

    public void initialize(Context context) {
        try {
            String prefName = "preference_beacon_receiver";
            int _applicationId, _developerId, _serviceId;
            SharedPreferences settings;

            // Ids missing from the file come back as -1 and the two flags as false, and these
            // defaults are passed on unchanged to initialize; any exception while reading is
            // logged and swallowed, so the caller gets no failure signal.
            settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            _applicationId = settings.getInt("APPLICATION_ID", -1);
            _developerId = settings.getInt("DEVELOPER_ID", -1);
            _serviceId = settings.getInt("SERVICE_ID", -1);
            boolean _adid = settings.getBoolean("enable_adid", false);
            boolean _notify = settings.getBoolean("enable_notify", false);
            initialize(_applicationId, _developerId, _serviceId, _adid, _notify);
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
    }

    public static BeaconReceiver getInstance() {
        return instance;
    }

    /**
     * application初期化時に呼び出す初期化処理
     *
     * @param developerId   開発者ID
     * @param applicationId アプリID
     * @param serviceId     サービスID
     * @return 処理成功:true 処理失敗:false
     */
    @Override
    public boolean initialize(int applicationId, int developerId, int serviceId, boolean isAdId, boolean notificationEnable) {
        return super.initialize(applicationId, developerId, serviceId, isAdId, notificationEnable);
    }

    /**
     * デバッグモードを有効化/無効化する。
     *
     * @param isDebug :true 有効化　false 無効化
     */
    @Override
    public void setDebugEnable(boolean isDebug) {
        super.setDebugEnable(isDebug);
    }

    /**
     * Bluetoothのスキャンを開始します。
     *
     * @return true:スキャン処理開始/false : 開始失敗
     */
    @Override
    public boolean startScanning() {
        return super.startScanning();
    }

    /**
     * Bluetoothのスキャンを停止します。
     */
    @Override
    public void stopScanning() {
        super.stopScanning();
    }


    /**
     * 通知タイトル設定
     *
     * @param title : SDK実行時にAndroid標準のnotificationにて表示する
     */
    @Override
    public void setNotifyTitle(String title) {
        super.setNotifyTitle(title);
    }

    /**
     * 通知テキスト設定
     *
     * @param message : SDK実行時にAndroid標準のnotificationにて表示する
     */
    @Override
    public void setNotifyText(String message) {
        super.setNotifyText(message);
    }

    /**
     * 通知アイコン設定
     *
     * @param iconId : SDK実行時にAndroid標準のnotification iconを変更する
     */
    @Override
    public void setNotifyIcon(int iconId) {
        super.setNotifyIcon(iconId);
    }


    private void setHandsetIdMode(HandsetId.Type type) {
    }

    /**
     * 外部からユーザの属性値を保存する。
     *
     * @param appUserId : 外部公開ユーザID ex: 会員番号、ユーザ名、ハンドルネーム等
     */
    public void setAppUserId(String appUserId) {
        super.setAppUserID(appUserId);
    }

    /**
     * 外部公開IDを取得する。
     *
     * @return appUserId : 外部公開IDを返す。
     */
    @Override
    public String getAppUserId() {
        return super.getAppUserId();
    }


    /**
     * 現在のSite情報を取得する。
     *
     * @return Site設定値
     */
    public Map<String, String> getCurrentSite() {
        return super.getCurrentSiteValuesForApp();
    }

    /**
     * アプリがフォアグランドサービスとしてScanを実行する必要があるかを設定する。
     *
     * @param value :true :フォアグランドサービス、false:バックグラウンドサービス
     * @return 設定値
     */
    @Override
    public boolean setForeGroundService(boolean value) {
        return super.setForeGroundService(value);
    }

    /**
     * アプリがフォアグランドサービスかバックグラウンドサービスかを確認する。
     *
     * @return true フォアグランドサービス　false バックグラウンドサービス
     */
    @Override
    public boolean getForeGroundService() {
        return super.getForeGroundService();
    }


    /**
     * アイコン画像を設定する。
     *
     * @param mIntIcon : Iconイメージ
     * @return Iconイメージ
     */
    public int setIconImage(int mIntIcon) {
        // Returns the argument unchanged rather than a value read back from the superclass.
        super.setIconInt(mIntIcon);
        return mIntIcon;
    }

    /**
     * Siteの識別を行うBeaconデータの収集件数を変更する。
     *
     * @param count number of beacon
     */
    @Override
    public void setNeedCollectBeaconDataCount(long count) {
        super.setNeedCollectBeaconDataCount(count);
    }

    /**
     * 　アプリのデータをアプリケーションログとして保存する。
     */
    public void sendAppData(JSONObject data) {
        if (data == null) {
            return;
        }
        // For a non-null JSONObject the text comes from JSONObjectInstrumentation.toString before
        // being saved as an application log entry; null input returns without saving anything.
        super.saveApplicationLog(!(data instanceof JSONObject) ? data.toString() : JSONObjectInstrumentation.toString(data));
    }

    /**
     * resume scanning.
     */
    public void resumeScan(Context context) {
        try {
            // Text and title are applied only when non-empty and the icon only when positive, so a
            // missing key (default "" or -1) leaves the current value in place.
            SharedPreferences preferences = context.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
            String txt = preferences.getString("NOTIFY_TEXT_STR", "");
            if (!TextUtils.isEmpty(txt)) {
                this.setNotifyText(txt);
            }
            String title = preferences.getString("NOTIFY_TITLE_STR", "");
            if (!TextUtils.isEmpty(title)) {
                this.setNotifyTitle(title);
            }
            int iconInt = preferences.getInt("NOTIFY_ICON", -1);
            if (iconInt > 0) {
                this.setNotifyIcon(iconInt);
            }
            // Timing values fall back to fixed defaults when absent: 5000 and 1000 for the scan
            // and between-scan periods, 2000 for the received-data period and 3 beacon readings
            // for site detection.
            long scanPeriod = preferences.getLong("SCAN_PERIOD", 5000);
            setScanPeriod(scanPeriod);
            long betweenScanPeriod = preferences.getLong("BETWEEN_SCAN_PERIOD", 1000);
            setBetweenScanPeriod(betweenScanPeriod);
            long receiveBeaconDataPeriod = preferences.getLong("RECEIVED_BEACON_DATA_PERIOD", 2000);
            setReceiveBeaconDataPeriod(receiveBeaconDataPeriod);
            long needCollectBeaconDataCount = preferences.getLong("NEED_COLLECT_DATA_COUNT", 3);
            setNeedCollectBeaconDataCount(needCollectBeaconDataCount);
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        // Sits outside the try block, so scanning starts even when reading or applying the
        // preferences threw partway; any settings applied before the exception stay in effect.
        startScanning();
    }

    @Override
    public void showAppWebView(String uuid, boolean checkFavoriteStatus, boolean requestFavorite, JSONObject detail) {
        super.showAppWebView(uuid, checkFavoriteStatus, requestFavorite, detail);
    }

    /**
     * Returns false at once for a null listener instead of starting a scan; otherwise the
     * superclass scan runs with its two flags fixed to false and true, and its result is passed
     * back.
     */
    public boolean scanBarcode(BarcodeReceiverListener listener) {
        if (listener == null) {
            return false;
        }
        return super.scanBarcode(false, true, listener);
    }
}
