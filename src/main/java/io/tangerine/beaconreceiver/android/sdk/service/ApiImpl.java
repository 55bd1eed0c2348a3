/*
 * Implements the receiver service API on top of its owning BeaconReceiverService. Configuration
 * getters and setters pass through to the service's credential, access-token and server managers.
 * Server calls share one pattern: refresh the token if needed, call, force one refresh and retry
 * on INVALID_ACCESS_TOKEN, then throw IOException for any status other than OK. Beacon, geofence
 * and sensor logs are either sent directly or, when the auth response's bulk mode is "ON",
 * appended as comma-joined lines to a preference-held buffer. That buffer is moved into a file
 * every 30 entries, then gzipped and uploaded by sendBulkLog. Application logs are queued in a
 * database and sent in batches. setContext must run before preference, file or network work.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import io.tangerine.beaconreceiver.android.sdk.TGRHttpClient;
import io.tangerine.beaconreceiver.android.sdk.application.ActionType;
import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;
import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;
import io.tangerine.beaconreceiver.android.sdk.data.Image;
import io.tangerine.beaconreceiver.android.sdk.db.ApplicationActivityLogDao;
import io.tangerine.beaconreceiver.android.sdk.db.ApplicationActivityLogData;
import io.tangerine.beaconreceiver.android.sdk.db.TGRDatabaseHelper;
import io.tangerine.beaconreceiver.android.sdk.response.AuthAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionDetailsAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetAppImageResponse;
import io.tangerine.beaconreceiver.android.sdk.response.Response;
import io.tangerine.beaconreceiver.android.sdk.response.StatusCode;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the state shared by the foreground calls and the worker threads started below: two
 * action-detail caches, an image cache, the periodic-fetch deadline, the bulk buffer counters and
 * two in-progress flags. The lock objects are static, so every instance in the process serializes
 * on the same monitors, while the flags and caches belong to each instance.
 */
class ApiImpl implements BeaconReceiverServiceApi {

    public static final String TAG = "ApiImpl";

    /**
     * Every call that touches credentials, tokens, the HTTP client, the database or scanning goes
     * through this reference. It is fixed in the constructor, although several methods still
     * null-check it before use.
     */
    public final BeaconReceiverService mService;

    /**
     * Stays null until setContext is called. isNetworkAvailable then returns false and
     * getSharedPreferences returns null, but updateLastActivityLogSentTime, bulkLog and
     * sendBulkLog dereference it directly, so those need a context first.
     */
    private Context mContext;

    /**
     * Beacon action details kept by downloadActionDetail and found again by action ID. Entries are
     * added only when gwSet is not "on", removed on a hash change or an expired or unparsable
     * frequency timestamp, and emptied by clearCache.
     */
    private List<BeaconActionDetail> mActionDetails = new ArrayList<BeaconActionDetail>();
    /**
     * Geofence counterpart of mActionDetails, filled and pruned by downloadGeofenceActionDetail
     * with the same rules and emptied by clearCache.
     */
    private List<BeaconActionDetail> mGeoFenceActionDetails = new ArrayList<BeaconActionDetail>();
    /**
     * Decoded images keyed by image ID. Nothing here removes entries, and clearCache leaves this
     * map untouched, so a bitmap stays cached for the life of the instance.
     */
    private HashMap<Integer, Bitmap> mCacheImages = new HashMap<Integer, Bitmap>();

    /**
     * Deadline for periodic (gwSet "on") fetches, used by both the beacon and the geofence
     * download methods. A fetch on either path therefore moves the deadline for both. A null value
     * means the next periodic fetch goes ahead at once.
     */
    private Date mIntervalEndDate;

    /**
     * Marks that sendApplicationBulkLog() is running so that a second call returns immediately.
     * Every exit path of that method clears it again.
     */
    private boolean isAppLogSendStart = false;

    /**
     * Counts consecutive failed batch sends across calls. A success resets it to 0, and reaching
     * LOG_MAX_RETRY_COUNT also resets it and ends the drain loop.
     */
    private int logSendRetryCount = 0;

    /**
     * With a value of 2, one failed batch is retried at most once in the same drain before the
     * method gives up.
     */
    private final int LOG_MAX_RETRY_COUNT = 2;

    /**
     * Serializes reading a batch from the database and sending it, so two callers cannot send the
     * same rows before either deletes them.
     */
    private final static Object SEND_APP_LOG_SEND_LOCK = new Object();

    /**
     * Serializes inserts made by saveApplicationLogInDB.
     */
    private final static Object SAVE_APP_LOG_DB_LOCK = new Object();

    /**
     * Fallback used when downloadImage gets no creator or a null creator.
     */
    private static final SimpleBitmapCreator sDefaultBitmapCreator = new SimpleBitmapCreator();

    /**
     * Pattern shared by getNowDate and stringToDate. It uses the default locale and time zone, so
     * the two methods format and parse in the same local time.
     */
    private static final DateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Guards bulkText, bulkCount and appends to the bulk log file in both bulkLog and sendBulkLog,
     * so a buffer is never written to the file twice or lost between the read and the clear.
     */
    private final static Object BEACON_BULK_LOG = new Object();

    /**
     * Entries added since the last move into the file. It lives only in memory while the text
     * lives in preferences, so after a restart the count starts at 0 even if the stored buffer
     * already holds lines.
     */
    int bulkCount = 0;

    /**
     * Working copy of the "bulk_text" preference. It is reloaded from the preference at the start
     * of each locked section, so the preference, not this field, is the durable copy.
     */
    String bulkText = "";

    /**
     * True while sendBulkLog compresses and uploads the bulk file. bulkLog checks it so that it
     * does not append to the file during an upload; entries stay in the preference buffer instead.
     */
    private boolean isFileUploadStart = false;

    /**
     * Last time a battery or sensor log was sent or buffered, per beacon ID. isNeedSendBatteryLog
     * uses it to throttle each beacon separately.
     */
    private HashMap<Long, Date> beaconIdAndSendBatteryLogTime = new HashMap<Long, Date>();

    /**
     * コンストラクタ
     *
     * @param service BeaconReceiverService
     */
    public ApiImpl(BeaconReceiverService service) {
        // Only the service is stored here; the context arrives later through setContext.
        this.mService = service;
    }

    /**
     * アプリログをサーバーに送信します。
     *
     * @throws Exception
     */
    private void sendApplicationBulkLog(ArrayList<ApplicationActivityLogData> list) throws Exception {
        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            throw new IOException("Failed to refresh the access token.");
        }
        // The token is read after refreshIfNecessary so that this batch uses a current one. The
        // developer, application and handset IDs go into the envelope once, not into each entry.
        String accessToken = mService.getAccessTokenManager().getAccessToken();
        int developerId = mService.getCredentialsManager().getDeveloperId();
        int applicationId = mService.getCredentialsManager().getApplicationId();
        String handsetId = mService.getCredentialsManager().getHandsetId();

        // JSONの作成
        JSONArray dataJson = new JSONArray();
        // Collects quoted row IDs so that only the rows in this batch are deleted afterwards. For
        // rows 3 and 7 the builder holds "'3','7',", and the trim below leaves "'3','7'". Rows
        // inserted while the send is in flight are not deleted.
        StringBuilder ids = new StringBuilder();
        for (ApplicationActivityLogData data : list) {
            ids.append("'").append(data.get_id()).append("',");
            // %f without an explicit locale gives six decimals in the default locale, e.g. 35.6
            // becomes "35.600000". The coordinates are sent as strings, not numbers.
            String latDevice = String.format("%f", data.getLatDevice());
            String longDevice = String.format("%f", data.getLongDevice());

            JSONObject logDataJson = new JSONObject();
            logDataJson.put("latDevice", latDevice);
            logDataJson.put("longDevice", longDevice);
            logDataJson.put("tsDevice", data.getTsDevice());
            logDataJson.put("eventData", data.getEventData());
            dataJson.put(logDataJson);
        }
        // Drops the trailing comma. Math.max keeps the length at 0 for an empty list instead of
        // passing -1 to setLength, which would throw.
        ids.setLength(Math.max(ids.length() - 1, 0));
        // One request carries every entry of the batch under "eventLogs", plus the identity fields
        // and the log type "APPLICATION".
        JSONObject json = new JSONObject();
        json.put("accessToken", accessToken);
        json.put("logType", "APPLICATION");
        json.put("developerID", developerId);
        json.put("applicationID", applicationId);
        json.put("handsetID", handsetId);
        json.put("eventLogs", dataJson);
        // アプリログを送信する
        Response response = mService.getServerApi().setLogApp(json);
        // A missing response is thrown as IOException. The caller counts it as a failed attempt,
        // and the rows stay in the database.
        if (response == null) {
            throw new IOException("Response null");
        }

        // The raw status message is logged before it is interpreted.
        TGRLog.i(TAG, "BULK LOG SENDING RES JSON  :: " + response.getStatusMessage());
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());

        // アクセストークンが不正だった場合
        if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
            // アクセストークンをリフレッシュする
            if (!mService.getAccessTokenManager().refresh(true)) {
                throw new IOException("Failed to refresh the access token.");
            }

            // Only the token in the existing JSON is replaced, so the retry sends exactly the same
            // eventLogs as the first attempt.
            json.put("accessToken", mService.getAccessTokenManager().getAccessToken());
            // アプリログを送信リトライする
            response = mService.getServerApi().setLogApp(json);
            if (response == null) {
                throw new IOException("Response null");
            }
            statusCode = StatusCode.getByCode(response.getStatus());
        }
        // アプリログ送信に失敗した場合
        if (statusCode != StatusCode.OK) {
            // The message carries both the raw status and the server message and is thrown after
            // logging, so the rows are not deleted.
            String errorMsg = String.format(
                    "Failed to send an application log. [%s] %s", response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }

        // DBから全部削除
        TGRDatabaseHelper tgrDatabaseHelper = mService.getmTGRDatabaseHelper();
        // Without a helper the send has already succeeded but the rows remain, so the next run
        // sends them again.
        if (tgrDatabaseHelper == null) {
            TGRLog.i(TAG, "DELETE LOG PROCESS FAILED");
            return;
        }

        // Deletion happens only after an OK status, so a failure at any earlier step keeps the
        // rows for the next attempt.
        tgrDatabaseHelper.deleteAppActivityLog(ids.toString());
    }

    @Override
    public Bitmap downloadImage(int imageId) throws IOException {
        // Same as the two-argument form with the default creator.
        return downloadImage(imageId, sDefaultBitmapCreator);
    }

    @Override
    public Bitmap downloadImage(int imageId, BitmapCreator creator) throws IOException {
        // キャッシュ済みの場合はそれを返す
        if (mCacheImages.get(imageId) != null) {
            // A cache hit skips token refresh and the network entirely. Because a stored null
            // reads as a miss, a null bitmap from the creator leads to a new download on the next
            // call.
            return mCacheImages.get(imageId);
        }

        if (creator == null) {
            // A null creator falls back to the shared default rather than failing.
            creator = sDefaultBitmapCreator;
        }

        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            // The token is refreshed only when the manager considers it necessary; a failed
            // refresh aborts before any download.
            throw new IOException("Failed to refresh the access token.");
        }
        String accessToken = mService.getAccessTokenManager().getAccessToken();
        // Only the application ID and the token identify the request; the developer and handset
        // IDs are not sent for images.
        int applicationId = mService.getCredentialsManager().getApplicationId();

        // 画像ファイルをダウンロードする
        GetAppImageResponse response =
                mService.getServerApi().getAppImage(accessToken, applicationId, imageId);
        // Failures throw IOException and nothing is cached, so a later call tries again.
        if (response == null) {
            throw new IOException("Response null");
        }
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());

        // アクセストークンが不正だった場合
        if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
            // アクセストークンをリフレッシュする
            if (!mService.getAccessTokenManager().refresh(true)) {
                throw new IOException("Failed to refresh the access token.");
            }
            // After a forced refresh the fresh token is read again before the single retry.
            accessToken = mService.getAccessTokenManager().getAccessToken();
            // 画像ファイルのダウンロードをリトライする
            response = mService.getServerApi().getAppImage(accessToken, applicationId, imageId);
            if (response == null) {
                throw new IOException("Response null");
            }
            statusCode = StatusCode.getByCode(response.getStatus());
        }
        // 画像ファイルのダウンロードに失敗した場合
        if (statusCode != StatusCode.OK) {
            // Any non-OK status, including one that follows a successful retry of the token, is
            // thrown with the image ID in the message.
            String errorMsg = String.format(
                    "Failed to download the image (image ID = %d). [%s] %s", imageId, response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }
        // Bitmapを生成する
        Bitmap bitmap = creator.create(response.getContentType(), response.getImageData());
        // The created bitmap is stored under the image ID after an OK status, and later calls
        // return it from the cache.
        mCacheImages.put(imageId, bitmap);
        return bitmap;
    }

    /**
     * アクセストークンを設定します。
     *
     * @param accessToken アクセストークン
     * @return BeaconReceiverServiceApi
     * {@link BeaconReceiverServiceApi}
     */
    @Override
    public ApiImpl setAccessToken(String accessToken) {
        // Each setter returns this so calls chain, e.g. setApplicationId(1).setDeveloperId(2). The
        // value is held by the manager, not by this class.
        mService.getAccessTokenManager().setAccessToken(accessToken);
        return this;
    }

    /**
     * アクセストークンの有効期限を設定します。
     *
     * @param expirationDate アクセストークンの有効期限
     * @return BeaconReceiverServiceApi
     * {@link BeaconReceiverServiceApi}
     */
    @Override
    public ApiImpl setAccessTokenExpirationDate(long expirationDate) {
        // The expiry is passed straight to the token manager; setAuthResponse later overwrites it
        // with the value stored in preferences.
        mService.getAccessTokenManager().setAccessTokenExpirationDate(expirationDate);
        return this;
    }

    /**
     * アプリケーションIDを設定します。
     *
     * @param applicationId アプリケーションID
     * @return BeaconReceiverServiceApi
     * {@link BeaconReceiverServiceApi}
     */
    @Override
    public ApiImpl setApplicationId(int applicationId) {
        // Stored in the credentials manager and read from there by every request built below.
        mService.getCredentialsManager().setApplicationId(applicationId);
        return this;
    }

    /**
     * デベロッパーIDを設定します。
     *
     * @param developerId デベロッパーID
     * @return BeaconReceiverServiceApi
     * {@link BeaconReceiverServiceApi}
     */
    @Override
    public ApiImpl setDeveloperId(int developerId) {
        mService.getCredentialsManager().setDeveloperId(developerId);
        return this;
    }

    /**
     * サービスIDを設定します。
     *
     * @param serviceId サービスID
     * @return BeaconReceiverServiceApi
     * {@link BeaconReceiverServiceApi}
     */
    @Override
    public ApiImpl setServiceId(int serviceId) {
        mService.getCredentialsManager().setServiceId(serviceId);
        return this;
    }

    /**
     * DBに保存されたアプリログを取得し、サーバーに送信します。
     */
    @Override
    public void sendApplicationBulkLog() {
        //ネットワークに繋がってるかどうかを調べる。
        if (!isNetworkAvailable(mContext)) {
            // A null context also lands here, because isNetworkAvailable returns false for it.
            TGRLog.i(TAG, "SEND LOG PROCESS FAILED NW NOT AVAILABLE");
            return;
        }

        // The guard flag is checked and set outside SEND_APP_LOG_SEND_LOCK. Each return below
        // clears it first.
        if (isAppLogSendStart) {
            return;
        }
        isAppLogSendStart = true;

        try {
            // A missing helper clears the flag and ends the call; nothing is sent.
            TGRDatabaseHelper tgrDatabaseHelper = mService.getmTGRDatabaseHelper();
            if (tgrDatabaseHelper == null) {
                isAppLogSendStart = false;
                TGRLog.i(TAG, "SEND LOG PROCESS FAILED");
                return;
            }
            ArrayList<ApplicationActivityLogData> appActivityLogList;
            // Fetching and sending happen under one lock, so rows read here are deleted by the
            // inner sendApplicationBulkLog before another caller can read them.
            synchronized (SEND_APP_LOG_SEND_LOCK) {
                // 送信するログを取得
                appActivityLogList = tgrDatabaseHelper.getApplicationActivityLog();
                // An empty queue still counts as an up-to-date send, so the last-sent time is
                // recorded.
                if (appActivityLogList == null || appActivityLogList.isEmpty()) {
                    updateLastActivityLogSentTime();
                    isAppLogSendStart = false;
                    return;
                }

                try {
                    // Success resets the failure count. The inner method has already deleted the
                    // rows it sent.
                    sendApplicationBulkLog(appActivityLogList);
                    logSendRetryCount = 0;
                } catch (Exception e) {
                    // A failure is only counted and logged here; whether to try again is decided
                    // after the flag is cleared.
                    logSendRetryCount++;
                    if (mService.isLoggable(TAG, Log.ERROR)) {
                        TGRLog.e(TAG, "Failed to send an application log.", e);
                    }
                }
                // The flag is cleared before the possible recursive call below, otherwise that
                // call would return at the guard.
                isAppLogSendStart = false;
                // After the second consecutive failure the count resets and the drain stops.
                // Example: the first attempt fails (count 1), enough rows remain so the method
                // recurses, the second fails (count 2), the count returns to 0 and the method
                // returns.
                if (logSendRetryCount >= LOG_MAX_RETRY_COUNT) {
                    logSendRetryCount = 0;
                    return;
                }
            }
            // Keeps draining by recursion while at least DATA_SEND_MINIMUM_COUNT rows remain; each
            // recursion repeats the network and guard checks. Fewer rows than that are left for a
            // later call, and the last-sent time is recorded.
            if (tgrDatabaseHelper.getApplicationActivityLogCount() >=
                    ApplicationActivityLogDao.DATA_SEND_MINIMUM_COUNT) {
                sendApplicationBulkLog();
            } else {
                updateLastActivityLogSentTime();
            }
        } catch (Exception e) {
            // Any exception, including one from the count query, clears the flag so later calls
            // are not blocked.
            isAppLogSendStart = false;
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, "Failed to send an application log.", e);
            }
        }
    }

    /**
     * BeaconのBatteryレベル値をサーバー値に変換する
     *
     * @param beaconBattery BeaconBattery Enum
     * @return サーバー値
     */
    private String convertBatteryLevelToServerValue(BeaconBattery beaconBattery) {
        // Maps battery levels to the server's digit codes "0" to "5". UNKNOWN and any constant not
        // listed give "0". A null argument makes the switch throw NullPointerException.
        String serverValue;
        switch (beaconBattery) {
            case UNKNOWN:
                serverValue = "0";
                break;
            case PERCENTAGE_025:
                serverValue = "1";
                break;
            case PERCENTAGE_050:
                serverValue = "2";
                break;
            case PERCENTAGE_075:
                serverValue = "3";
                break;
            case PERCENTAGE_100:
                serverValue = "4";
                break;
            case FEED:
                serverValue = "5";
                break;
            default:
                serverValue = "0";
                break;
        }
        return serverValue;
    }

    /**
     * Beaconステータスをサーバー値に変換する
     *
     * @param beaconStatus BeaconStatus Enum
     * @return サーバー値
     */
    private String convertBeaconStatusToServerValue(BeaconStatus beaconStatus) {
        // Maps beacon status to the digits "0" to "9". Here UNKNOWN is "8", while NOT_PROVISIONED
        // and any unlisted constant give "0", so "0" alone does not tell the server the status was
        // unknown.
        String serverValue;
        switch (beaconStatus) {
            case NOT_PROVISIONED:
                serverValue = "0";
                break;
            case PROVISIONED:
                serverValue = "1";
                break;
            case INITIALIZED:
                serverValue = "2";
                break;
            case REINITIALIZED:
                serverValue = "3";
                break;
            case ACTIVE:
                serverValue = "4";
                break;
            case INACTIVE:
                serverValue = "5";
                break;
            case REMOVED:
                serverValue = "6";
                break;
            case TERMINATED:
                serverValue = "7";
                break;
            case UNKNOWN:
                serverValue = "8";
                break;
            case IBEACONCOMPATIBLEMODE:
                serverValue = "9";
                break;
            default:
                serverValue = "0";
                break;
        }
        return serverValue;
    }

    /**
     * Proximityの名前を変換
     */
    private String convertProximityName(BeaconProximity proximity) {
        // A null proximity and the NONE check both produce "UNKNOWN"; any other constant is sent
        // under its own enum name.
        if (proximity == null || proximity.name() == "NONE") {
            return "UNKNOWN";
        } else {
            return proximity.name();
        }
    }

    /**
     * Actionの詳細情報をBeaconActionDetailクラスに変換します。
     */
    private BeaconActionDetail convertToBeaconActionDetail(GetActionDetailsAppResponse response, BeaconAction action) {
        // Builds a detail from the server response and the action that triggered it. The response
        // is preferred for trigger timing and distance, and the action fills them only when the
        // response has none. The action also supplies the detail hash that downloadActionDetail
        // compares on later calls.
        BeaconActionDetail actionDetail = new BeaconActionDetail();
        actionDetail.setName(response.getName());
        actionDetail.setActionId(response.getActionID());

        // An empty or null sound leaves the detail's default untouched instead of storing an empty
        // string.
        if (!TextUtils.isEmpty(response.getSound())) {
            actionDetail.setSound(response.getSound());
        }

        // Example: a response without trigger timing but an action with one takes the action's
        // value; with a null action the field keeps its default.
        if (response.getTriggerTiming() != null) {
            actionDetail.setTriggerTiming(response.getTriggerTiming());
        } else if (action != null) {
            actionDetail.setTriggerTiming(action.getTriggerTiming());
        }

        if (response.getTriggerDistance() != null) {
            actionDetail.setTriggerDistance(response.getTriggerDistance());
        } else if (action != null) {
            actionDetail.setTriggerDistance(action.getTriggerDistance());
        }

        // The hash comes only from the action, never from the response, so the cache comparison
        // checks against the value the action list carried.
        if(action != null) {
            actionDetail.setActionDetailHash(action.getActionDetailHash());
        }

        if(action != null) {
            actionDetail.setActionDetailHash(action.getActionDetailHash());
        }
        actionDetail.setTriggerCondition(response.getTriggerCondition());
        actionDetail.setDisplayTitle(response.getDisplayTitle());
        actionDetail.setDisplayText(response.getDisplayText());
        actionDetail.setActive(response.getActive());

        // The type string is converted only when present; otherwise the detail keeps its default
        // action type.
        if (response.getActionType() != null) {
            actionDetail.setActionType(ActionType.getEnumByString(response.getActionType()));
        }

        actionDetail.setEventId(response.getEventID());
        actionDetail.setParameter(response.getParameter());
        actionDetail.setParameter2(response.getParameter2());
        actionDetail.setParameter3(response.getParameter3());
        actionDetail.setParameter4(response.getParameter4());
        actionDetail.setUrl(response.getUrl());
        // Empty or missing image lists become null, not an empty array.
        actionDetail.setImageEntries(convertToImageEntries(response.getImages()));

        // The action frequency value stored here is what the cache check later reads back through
        // getFreqeuncyAETX.
        actionDetail.setFrequunsyAETX(response.getActionFrequency());

        actionDetail.setNotificationBannerPosition(response.getNotificationBannerPosition());
        actionDetail.setNotificationWindowBySDK(response.getNotificationWindowBySDK());
        actionDetail.setAdID(response.getAdID());

        actionDetail.setNotificationWindowType(response.getNotificationWindowType());
        actionDetail.setContentUrl(response.getContentUrl());
        actionDetail.setContenType(response.getContenType());

        // The two flags are stored as strings with opposite defaults: back is "false" unless the
        // response says true, and close is "true" unless the response says false. Example: a
        // response with back true and close false gives "true" and "false".
        String backButtonValue = "false";
        String closeButtonValue = "true";

        if(response.getBackButton()) {
            backButtonValue = "true";
        }

        if(response.getCloseButton() == false) {
            closeButtonValue = "false";
        }

        actionDetail.setBackButton(backButtonValue);
        actionDetail.setCloseButton(closeButtonValue);
        actionDetail.setDetailButtonCaption(response.getDetailButtonCaption());
        actionDetail.setCloseButtonCaption(response.getCloseButtonCaption());

        actionDetail.setLjActionID(response.getLjActionID());
        actionDetail.setWvWindow(response.getWvWindow());
        actionDetail.setWvHeader(response.getWvHeader());

        actionDetail.setUrlSchemeAndroid(response.getUrlSchemeAndroid());

        return actionDetail;
    }

    /**
     * GeoFenceActionの詳細情報をBeaconActionDetailクラスに変換します。
     */
    private BeaconActionDetail convertToGeoFenceActionDetail(GetActionDetailsAppResponse response) {
        // Same mapping as convertToBeaconActionDetail, but with no action to fall back on: trigger
        // timing and distance come only from the response, and no detail hash is set here.
        BeaconActionDetail actionDetail = new BeaconActionDetail();
        actionDetail.setName(response.getName());
        actionDetail.setActionId(response.getActionID());

        if (!TextUtils.isEmpty(response.getSound())) {
            actionDetail.setSound(response.getSound());
        }

        // With no fallback source, a null trigger timing leaves the detail's default.
        if (response.getTriggerTiming() != null) {
            actionDetail.setTriggerTiming(response.getTriggerTiming());
        }

        if (response.getTriggerDistance() != null) {
            actionDetail.setTriggerDistance(response.getTriggerDistance());
        }

        actionDetail.setTriggerCondition(response.getTriggerCondition());
        actionDetail.setDisplayTitle(response.getDisplayTitle());
        actionDetail.setDisplayText(response.getDisplayText());
        actionDetail.setActive(response.getActive());

        if (response.getActionType() != null) {
            actionDetail.setActionType(ActionType.getEnumByString(response.getActionType()));
        }

        actionDetail.setEventId(response.getEventID());
        actionDetail.setParameter(response.getParameter());
        actionDetail.setParameter2(response.getParameter2());
        actionDetail.setParameter3(response.getParameter3());
        actionDetail.setParameter4(response.getParameter4());
        actionDetail.setUrl(response.getUrl());
        actionDetail.setImageEntries(convertToImageEntries(response.getImages()));

        actionDetail.setFrequunsyAETX(response.getActionFrequency());
        actionDetail.setNotificationBannerPosition(response.getNotificationBannerPosition());
        actionDetail.setNotificationWindowBySDK(response.getNotificationWindowBySDK());
        actionDetail.setAdID(response.getAdID());

        actionDetail.setNotificationWindowType(response.getNotificationWindowType());
        actionDetail.setContentUrl(response.getContentUrl());
        actionDetail.setContenType(response.getContenType());

        // Same string encoding of the button flags as the beacon variant: back defaults to
        // "false", close to "true".
        String backButtonValue = "false";
        String closeButtonValue = "true";

        if(response.getBackButton()) {
            backButtonValue = "true";
        }

        if(response.getCloseButton() == false) {
            closeButtonValue = "false";
        }

        actionDetail.setBackButton(backButtonValue);
        actionDetail.setCloseButton(closeButtonValue);
        actionDetail.setDetailButtonCaption(response.getDetailButtonCaption());
        actionDetail.setCloseButtonCaption(response.getCloseButtonCaption());

        actionDetail.setLjActionID(response.getLjActionID());
        actionDetail.setWvWindow(response.getWvWindow());
        actionDetail.setWvHeader(response.getWvHeader());

        actionDetail.setUrlSchemeAndroid(response.getUrlSchemeAndroid());

        return actionDetail;
    }

    /**
     * Actionに紐づく画像の情報をBeaconActionImageEntryクラスの配列に変換します。
     */
    private static BeaconActionImageEntry[] convertToImageEntries(List<Image> images) {
        // Null and empty lists both give null, so callers test the array for null rather than for
        // zero length.
        if (images == null || images.size() == 0) {
            return null;
        }
        int length = images.size();
        BeaconActionImageEntry[] entries = new BeaconActionImageEntry[length];
        for (int i = 0; i < length; i++) {
            // Order follows the list as given, and a null element becomes a null entry in the
            // array.
            entries[i] = convertToImageEntry(images.get(i));
        }
        return entries;
    }

    /**
     * Actionに紐づく画像の情報を変換します。
     *
     * @param image 変換する画像の情報をまとめたImage
     * @return image の情報をまとめたBeaconActionImageEntry。nullの場合もある。
     */
    private static BeaconActionImageEntry convertToImageEntry(Image image) {
        // Copies only the ID, file name and order; the image bytes are fetched separately through
        // downloadImage.
        if (image == null) {
            return null;
        }
        BeaconActionImageEntry entry = new BeaconActionImageEntry();
        entry.setImageId(image.getImageID());
        entry.setFileName(image.getFilename());
        entry.setOrder(image.getOrder());
        return entry;
    }

    /**
     * Falls back to "" when there is no context, no stored "appUserID", or reading fails, so the
     * request always carries a non-null value.
     */
    private String getAppUserId() {
        String appUserID = "";
        try {
            SharedPreferences preferences = getSharedPreferences();
            if (preferences != null) {
                appUserID = preferences.getString("appUserID", "");
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return appUserID;
    }

    /**
     * Returns the current local time shifted by the given seconds, e.g. 30 gives the time thirty
     * seconds from now formatted as yyyy-MM-dd HH:mm:ss. The Integer is unboxed, so it must not be
     * null.
     */
    public static String getNowDate(Integer delaySendingTimeSecond) {
        Date date = new Date(System.currentTimeMillis()); // 現在時刻をDate型の値で取得

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, delaySendingTimeSecond);

        date = calendar.getTime();

        return TIMESTAMP_FORMAT.format(date);
    }

    /**
     * SharedPreferencesインスタンスを取得
     *
     * @return SharedPreferences
     */
    private SharedPreferences getSharedPreferences() {
        // Null when there is no context; callers such as getAppUserId and setAuthResponse check
        // for that.
        if (mContext != null) {
            return mContext.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
        }
        return null;
    }

    /**
     * 端末のシステム言語を取得して ja, en, zh-Hans, zh-Hant, ko のいずれか（表外コードの場合は en ）
     *
     * @return 使用言語
     */
    private String getUserLanguage() {
        // zh maps to zh-Hans only for country CN and to zh-Hant for any other country or none.
        // Every language outside the five supported codes falls back to en, e.g. fr gives en.
        String language = Locale.getDefault().getLanguage();
        String userLanguage;
        if (language.equals("zh")) {
            if (Locale.getDefault().getCountry().equals("CN")) {
                language = language.concat("-Hans");
            } else {
                language = language.concat("-Hant");
            }
        }
        if (language.equals("en") || language.equals("ja") ||
                language.equals("ko") || language.equals("zh-Hans") || language.equals("zh-Hant")) {
            userLanguage = language;
        } else {
            userLanguage = "en";
        }
        return userLanguage;
    }

    /**
     * センサーログの前回送信時間をチェックし、送信が必要であった場合にはtrueを返す
     *
     * @return 送信必要の場合 true
     */
    private boolean isNeedSendBatteryLog(Date lastSendTime) {
        // A beacon with no recorded send is always due.
        if (lastSendTime == null) {
            return true;
        }

        // 認証APIのレスポンスからログの送信間隔を取得する。
        long sendLoginInterval = Long.parseLong(mService.getAccessTokenManager().getAuthResponse().getSensorLogInterval());
        Date now = new Date();

        // 前回送信時間を取得して、その送信時間に送信間隔を プラスする。
        Date lastSendTimePlusInterval = (Date) lastSendTime.clone();
        // The clone keeps lastSendTime itself unchanged. Example: an interval of "300" and a last
        // send at time T means sending is due only strictly after T plus 300 seconds.
        lastSendTimePlusInterval.setTime(lastSendTime.getTime() + sendLoginInterval * 1000);

        // 今の時間が　送信間隔プラスの時間を越えていた場合には、送信する。
        if (now.after(lastSendTimePlusInterval)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * ネットワークに繋がるかチェックする。
     */
    private boolean isNetworkAvailable(Context context) {
        // A null context, a missing ConnectivityManager or any exception all report the network as
        // unavailable, so callers skip their work instead of failing.
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
            return false;
        }
    }

    /**
     * カンマを除外する
     */
    private String removeCommaCharacter(String str) {
        // 空の場合、空を返す
        if (TextUtils.isEmpty(str)) {
            // Commas become spaces so a value cannot split a comma-joined bulk line into extra
            // columns, e.g. "Tokyo, JP" becomes "Tokyo  JP". Null and empty strings are returned
            // unchanged.
            return str;
        } else {
            // カンマが含まれている場合は半角スペースに変換
            if (str.contains(",")) {
                return str.replaceAll(",", " ");
            } else {
                // 変換する必要がないのでそのまま返却
                return str;
            }
        }
    }

    /**
     * バッテリーログの送信
     *
     * @param beaconId              BeaconID
     * @param beaconBattery         バッテリー値
     * @param beaconStatus          BeaconStatus Enum
     * @param timestampDeviceString 端末のタイムスタンプ
     */
    private void sendBatteryLog(long beaconId, String beaconBattery, BeaconStatus beaconStatus,
                                String timestampDeviceString, String osVersion, String phoneType, String adID,
                                String ip, String bundleId, String screenSize,
                                String gps, String wifi, String bt, String ssid, String sensorData, long txPower,
                                long frequency, long firmwareVersion, long beaconMode, long lineBeaconFrequency, String fwVersion,
                                long isSecure, String appState, double latitude, double longitude) {
        try {

            //送信が必要かどうかをチェックし、
            if (!isNeedSendBatteryLog(beaconIdAndSendBatteryLogTime.get(beaconId))) {
                return;
            }


            // This path uses isValid and refresh() instead of refreshIfNecessary, and continues
            // with whatever token the manager holds afterwards.
            if (!mService.getAccessTokenManager().isValid()) {
                mService.getAccessTokenManager().refresh();
            }
            String accessToken = mService.getAccessTokenManager().getAccessToken();

            // ビーコンのステータスをサーバーの値に変換する。
            String serverBeaconStatus = convertBeaconStatusToServerValue(beaconStatus);

            // This server-side timestamp is used only in the direct send; the bulk line carries
            // timestampDeviceString instead.
            String tsServerApp = TGRSystemInfo.getNowTimeSatmpWithMillisecondUTC();
            int developerId = mService.getCredentialsManager().getDeveloperId();
            int applicationId = mService.getCredentialsManager().getApplicationId();
            String handsetId = mService.getCredentialsManager().getHandsetId();
            String latDeviceStr = String.format("%f", latitude);
            String longDeviceStr = String.format("%f", longitude);

            //Bulk送信を利用するかの判別
            if (mService.getAccessTokenManager().getAuthResponse().getBeaconLogBulkMode() != null &&
                    mService.getAccessTokenManager().getAuthResponse().getBeaconLogBulkMode().equals("ON")) {
                // In bulk mode the sensor reading becomes an "IOT_SENSOR" line with blank
                // proximity, UUID, major, minor and RSSI, action ID 0, and the battery, tx power,
                // frequency, status and sensor data columns filled. Firmware, mode and security
                // values are not part of the line.
                bulkLog("IOT_SENSOR",
                        accessToken,
                        developerId, // デベロッパーID
                        applicationId, // アプリケーションID
                        handsetId, // ハンドセットID
                        "", // Proximity
                        "", // UUID
                        "", // Majorの値
                        "", // Minor
                        beaconId, // BeaconID
                        0l, // ActionID
                        "", // RSSI
                        timestampDeviceString,
                        latDeviceStr, // 緯度情報
                        longDeviceStr, // 経度情報
                        osVersion,
                        phoneType,
                        adID,
                        ip,
                        bundleId,
                        screenSize,
                        gps,
                        wifi,
                        bt,
                        ssid,
                        beaconBattery,
                        "",
                        appState,
                        String.valueOf(txPower),
                        String.valueOf(frequency),
                        TextUtils.isEmpty(serverBeaconStatus) ? "" : serverBeaconStatus,
                        sensorData
                );

                // The send time is recorded as soon as the line is buffered, since the upload
                // itself happens later.
                beaconIdAndSendBatteryLogTime.put(beaconId, new Date());
                return;
            } else {
                // The returned response is not inspected, so the send time below is recorded
                // whenever this call returns without throwing.
                mService.getServerApi().sendBatteryLog(
                        accessToken, // アクセストークン
                        beaconId, // BeaconID
                        serverBeaconStatus, // BeaconStatus
                        developerId, //デベロッパーID
                        applicationId, // アプリケーションID
                        handsetId, // ハンドセットID
                        beaconBattery, // BeaconBattery
                        tsServerApp, // タイムスタンプ
                        sensorData,
                        txPower,
                        frequency,
                        firmwareVersion,
                        beaconMode,
                        lineBeaconFrequency,
                        fwVersion,
                        isSecure,
                        appState,
                        adID,
                        bundleId,
                        ip,
                        phoneType,
                        gps,
                        latDeviceStr,
                        longDeviceStr,
                        osVersion
                );

                // 送信が終わったので送信した時間をNowで更新しておく。
                beaconIdAndSendBatteryLogTime.put(beaconId, new Date());

            }


        } catch (Exception e) {
            // Any failure, including the interval parse, goes to the registered listener as
            // NetworkLogApp. The send time is not updated, so the next call for this beacon tries
            // again.
            if (mService.getBeaconReceiverServiceListener() != null) {
                mService.getBeaconReceiverServiceListener().onException(ErrorType.NetworkLogApp, e);
            }
        }

    }

    /**
     * アプリログ送信を完了した時点での時間を保存する.
     */
    private void updateLastActivityLogSentTime() {
        // Stores the current time in milliseconds under LAST_APP_LOG_SENT_TIME. It needs a
        // non-null context.
        SharedPreferences pref = mContext.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("LAST_APP_LOG_SENT_TIME", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Bulk送信するログをテキストに保存し、一定件数を超えた場合はファイルに追記します。
     */
    public void bulkLog(String beaconLogType, String accessToken, int developerID, int applicationID, String handsetID, String proximity,
                        String uuid, String major, String minor, long beaconID, long actionID, String rssi, String tsBeaconDevice, String gpslatitude,
                        String gpslongitude, String osVersion, String phoneType, String adID, String ip,
                        String bundleId, String screenSize, String gps, String wifi, String bt, String ssid,
                        String beaconBattery, String tsActionExec, String appState,
                        String txPower,
                        String frequency,
                        String beaconStatus,
                        String sensorData) {


        // The lock spans the read, the append and the write-back, so concurrent callers cannot
        // overwrite each other's entries in the preference buffer.
        synchronized (BEACON_BULK_LOG) {

            //今保持しているデータの呼び出し
            SharedPreferences pref = mContext.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
            // Reloading from the preference means entries buffered before a restart are kept and
            // extended.
            bulkText = pref.getString("bulk_text", "");
            SharedPreferences.Editor editor = pref.edit();

            //対象が空でなければ、改行を追加
            if (!bulkText.equals("")) {
                // Entries are separated by newlines and never end with one; the first entry in an
                // empty buffer gets no leading newline.
                bulkText = bulkText + "\n";
            }

            //受け取ったログを結合し、Bulkデータに追加
            bulkText = bulkText + combineLog(beaconLogType,
                    String.valueOf(developerID), //デベロッパーID
                    String.valueOf(applicationID), // アプリケーションID
                    removeCommaCharacter(handsetID), // ハンドセットID
                    proximity, //プロキシミティ(Beaconログのみ利用)
                    uuid, //BeaconUUID(Beaconログのみ利用)
                    major, //Major(Beaconログのみ利用)
                    minor, //MinorID(Beaconログのみ利用)
                    String.valueOf(beaconID), //BeaconID
                    String.valueOf(actionID), //ActionID
                    rssi, //RSSI(Beaconログのみ利用)
                    tsBeaconDevice, //タイムスタンプ
                    removeCommaCharacter(gpslatitude), //緯度情報
                    removeCommaCharacter(gpslongitude), //経度情報
                    "Android",  //デバイス　
                    removeCommaCharacter(osVersion), //OSバージョン
                    removeCommaCharacter(TGRSystemInfo.getTangerineSDKVer()), //SDKバージョン
                    removeCommaCharacter(phoneType),
                    removeCommaCharacter(phoneType),
                    removeCommaCharacter(adID),
                    removeCommaCharacter(ip),
                    removeCommaCharacter(bundleId),
                    removeCommaCharacter(screenSize),
                    "",
                    bt,
                    wifi,
                    removeCommaCharacter(ssid),
                    gps,
                    txPower,
                    frequency,
                    beaconBattery,
                    beaconStatus,
                    tsActionExec, // アクション実行時間
                    appState, // アプリ状態
                    sensorData

            );

            // The count covers entries added since the last spill. Example: the 30th call moves
            // all buffered lines into the file and resets the count to 0.
            bulkCount++;
            //上限数を超えたか判定
            if (bulkCount >= 30 &&
                    !isFileUploadStart) {
                // The file is opened in append mode, so successive spills accumulate until
                // sendBulkLog uploads and deletes it. The buffer and the preference are cleared
                // only after the write succeeds.
                String filePath = mContext.getFilesDir().getPath() + "/tgrBulkLog.txt";
                FileWriter fileWriter = null;
                try {
                    fileWriter = new FileWriter(filePath, true);
                    //Bulkデータをファイルに追記し、保持していたtext部分をクリア
                    fileWriter.write(bulkText);
                    bulkCount = 0;
                    bulkText = "";
                    editor.putString("bulk_text", "");
                    editor.apply();
                } catch (IOException e) {
                    TGRLog.printStackTrace(e);
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            TGRLog.printStackTrace(e);
                        }
                    }
                }
            } else {
                //上限数を超えていない場合は、BulkLogデータを保持
                editor.putString("bulk_text", bulkText);
                editor.apply();
            }
        }
    }


    // 初期パラメータを更新する
    @Override
    public void checkInitParamUpdateTime(long initParamsUpdateTime) {
        // Passes the update time to the token manager, which decides whether the initial
        // parameters need refreshing. Failures are only logged.
        if (mService != null) {
            try {
                mService.getAccessTokenManager().refreshInitParams(initParamsUpdateTime);
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }
    }

    /**
     * キャッシュ済みのデータをすべてクリア
     */
    @Override
    public void clearCache() {
        // Resets the periodic deadline and both detail caches, here and in the action list
        // managers. The image cache is left as is.
        try {
            mIntervalEndDate = null;
            mActionDetails.clear();
            mGeoFenceActionDetails.clear();
            if (mService != null) {
                mService.getActionListManager().clearCache();
                mService.getGeoFenceActionListManager().clearCache();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }

    }

    /**
     * 与えられたStringたちを、Bulkデータの形に変換します。（カンマであることに注意）
     */
    public String combineLog(String... text) {
        // Joins the values with commas and adds none after the last, e.g. ("A", "B", "C") gives
        // "A,B,C". No arguments give "", and a null value becomes the text "null" through string
        // concatenation.
        int max = text.length;
        String combinedText = "";
        for (Integer i = 0; i < max; i++) {
            //順番に確保している文字列に追加
            combinedText += text[i];
            //一番最後以外、カンマを追加
            if (i != max - 1) {
                combinedText += ",";
            }
        }
        return combinedText;
    }

    /**
     * Bulkデータをgzip圧縮します。
     */
    public boolean compress(String originPath, String outPutPath) {
        // Copies the file through gzip in 1024-byte chunks. It returns false if opening, reading
        // or writing throws, and both streams are closed in the finally block whether or not that
        // happens.
        InputStream is = null;
        GZIPOutputStream os = null;
        try {
            byte[] buff = new byte[1024];
            int readSize;
            is = new FileInputStream(originPath);
            os = new GZIPOutputStream(new FileOutputStream(outPutPath));
            while ((readSize = is.read(buff)) != -1) {
                os.write(buff, 0, readSize);
            }
            return true;
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    TGRLog.printStackTrace(e);
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    TGRLog.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Actionの詳細情報をサーバーから取得します。
     * （ビーコンアクションの場合のみ）
     * </p>
     */
    @Override
    public BeaconActionDetail downloadActionDetail(BeaconAction action, int reloadInterval) throws IOException {
        // When gwSet is "on", the fetch is periodic: it is throttled by the shared deadline and
        // the result is not cached. Example: with an interval of 60 and a fetch at time T, calls
        // before T+60s return null and the first call after that fetches again and moves the
        // deadline.
        boolean isdefiniteIntervalOn = false;
        if (action.getGwSet().equals("on")) {
            isdefiniteIntervalOn = true;
            // The interval comes from the auth response in seconds and is converted to
            // milliseconds when the deadline is set.
            int intervalTimeformAuthAPI = mService.getAccessTokenManager().getAuthResponse().getActionDetailInterval();

            // A null deadline, the first call or the state after clearCache, lets the fetch go
            // ahead at once.
            if (mIntervalEndDate != null) {
                // 終了期限が決まっている
                Date now = new Date();
                // 終了期限が来ていたら取得する。来ていなかったら何もせずnullを返す
                if (!now.after(mIntervalEndDate)) {
                    return null;
                }
            }
            // 次の終了期限を設定する
            mIntervalEndDate = new Date();
            // The deadline moves before the network call, so a failed fetch still uses up the
            // interval.
            mIntervalEndDate.setTime(mIntervalEndDate.getTime() + intervalTimeformAuthAPI * 1000);
        }
        // 既にキャッシュ済みの場合はそれを返す
        for (BeaconActionDetail cached : mActionDetails) {
            if (cached.getActionId() == action.getActionId()) {
                if (cached.getActionDetailHash().equals(action.getActionDetailHash())) {
                    String frequencyAETXFromCache = cached.getFreqeuncyAETX();
                    if (frequencyAETXFromCache == null) {
                        //AETX設定がnullの場合は無条件にHash指定に従う。
                        cached.setIsHashChange("false");
                        return cached;
                    } else if (frequencyAETXFromCache.equals("")) {
                        //AETX設定が空文字の場合は無条件にHash指定に従う。
                        cached.setIsHashChange("false");
                        return cached;
                    } else {
                        //AETX設定がある場合(TimeStampがフォーマットに沿っている場合)
                        try {
                            //キャッシュ内の参照する日時を取得。
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Both the current UTC timestamp string and the cached value are
                            // parsed with the same pattern and zone, so they compare on equal
                            // terms. Example: a cached value later than now returns null.
                            Calendar nowCal = Calendar.getInstance();
                            nowCal.setTime(df.parse(TGRSystemInfo.getNowTimesatmpUTC()));
                            Calendar cacheCal = Calendar.getInstance();
                            cacheCal.setTime(df.parse(frequencyAETXFromCache));
                            if (nowCal.before(cacheCal)) {
                                //頻度情報内のタイムスタンプより、現在の時間が前である場合、アクションを発動させない。
                                return null;
                            } else {
                                //キャッシュの期限が切れているのでデータは延命しない。
                                mActionDetails.remove(cached);
                            }

                        } catch (ParseException e) {
                            //TimeStampがフォーマットに沿っていない場合、キャッシュを破棄。
                            mActionDetails.remove(cached);
                        }
                    }
                } else {
                    //Hash指定が一致しないため、キャッシュを破棄
                    mActionDetails.remove(cached);
                }
                //for文を抜ける
                break;
            }
        }

        /// Action ID
        long actionId = action.getActionId();

        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            throw new IOException("Failed to refresh the access token.");
        }
        String accessToken = mService.getAccessTokenManager().getAccessToken();
        // アプリケーションID
        mService.getCredentialsManager().getApplicationId();
        // ハンドセットID
        String handsetId = mService.getCredentialsManager().getHandsetId();
        // ActionType
        ActionType actionType = action.getActionType();

        // Each request carries the stored app user ID, or "" when none is available.
        String appUserId = getAppUserId();

        // ActionIDに紐づくアクション情報を取得する。
        GetActionDetailsAppResponse response = mService.getServerApi().getActionDetailsApp(
                accessToken,
                getUserLanguage(),
                actionId,
                actionType,
                handsetId,
                action.getBeacon().getBeaconId(),
                appUserId,
                reloadInterval
        );
        // The first null response throws; the same applies to the retry below.
        if (response == null) {
            throw new IOException("Response null");
        }
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());
        // アクセストークンが不正だった場合
        if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
            // アクセストークンをリフレッシュする
            if (!mService.getAccessTokenManager().refresh(true)) {
                throw new IOException("Failed to refresh the access token.");
            }
            accessToken = mService.getAccessTokenManager().getAccessToken();
            // Actionの詳細情報を取得する
            response = mService.getServerApi().getActionDetailsApp(
                    accessToken,
                    getUserLanguage(),
                    actionId,
                    actionType,
                    handsetId,
                    action.getBeacon().getBeaconId(),
                    appUserId,
                    reloadInterval);
            if (response == null) {
                throw new IOException("Response null");
            }
            statusCode = StatusCode.getByCode(response.getStatus());
        }
        // NO_ACTION_FOUND is not treated as an error; it goes on to the title check like OK does.
        if (statusCode != StatusCode.NO_ACTION_FOUND && statusCode != StatusCode.OK) {
            // 取得結果がNo Action Foundや成功じゃない場合は宣言値通りにエラー
            String errorMsg = String.format(
                    "Failed to download the action detail (action ID = %d). [%s] %s", actionId, response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }

        // A response without a display title gives null, which is also how a NO_ACTION_FOUND
        // response ends when it carries no title.
        if (TextUtils.isEmpty(response.getDisplayTitle())) {
            return null;
        }

        // 取得した情報をBeaconActionDetailクラスに変換する。
        BeaconActionDetail actionDetail = convertToBeaconActionDetail(response, action);

        // 新たに取得したのでHash値変更フラグをtrueにセットする。
        actionDetail.setIsHashChange("true");

        Random rnd = new Random();
        // The ID is random, not derived from the action ID, so each fresh download of the same
        // action gets a new notification ID.
        int intData = rnd.nextInt(100000) + 100000;   // 100000〜199999の通知IDを生成する
        actionDetail.setNotifyId(intData + "");

        // 定期取得モードでない場合のみ、キャッシュに保存しておく
        if (isdefiniteIntervalOn == false) mActionDetails.add(actionDetail);
        return actionDetail;
    }

    /**
     * GeofenceActionの詳細情報をサーバーから取得します。
     * </p>
     */
    @Override
    public BeaconActionDetail downloadGeofenceActionDetail(GeoFenceReceiverActionList.Site site) throws IOException {
        // Same flow as downloadActionDetail, with the geofence cache and server call, keyed by the
        // site's action. It shares mIntervalEndDate with the beacon path, so a periodic fetch on
        // either path delays the other.
        boolean isdefiniteIntervalOn = false;
        if (site.actions.getGwSet().equals("on")) {
            isdefiniteIntervalOn = true;
            int intervalTimeformAuthAPI = mService.getAccessTokenManager().getAuthResponse().getActionDetailInterval();

            if (mIntervalEndDate != null) {
                // 終了期限が決まっている
                Date now = new Date();
                // 終了期限が来ていたら取得する。来ていなかったら何もせずnullを返す
                if (!now.after(mIntervalEndDate)) {
                    return null;
                }
            }
            // 次の終了期限を設定する
            mIntervalEndDate = new Date();
            // The long literal keeps the multiplication by 1000 in long arithmetic.
            mIntervalEndDate.setTime(mIntervalEndDate.getTime() + intervalTimeformAuthAPI * 1000L);
        }
        // 既にキャッシュ済みの場合はそれを返す
        for (BeaconActionDetail cached : mGeoFenceActionDetails) {
            if (cached.getActionId() == site.actions.getActionId()) {
                if (cached.getActionDetailHash().equals(site.actions.getActionDetailHash())) {
                    String frequencyAETXFromCache = cached.getFreqeuncyAETX();
                    // A null or empty frequency value means the hash alone decides, so a matching
                    // entry is returned as unchanged.
                    if (frequencyAETXFromCache == null || frequencyAETXFromCache.equals("")) {
                        //AETXの設定がセットされていない。
                        cached.setIsHashChange("false");
                        return cached;
                    } else {
                        //AETX設定がある場合(TimeStampがフォーマットに沿っている場合)
                        try {
                            //キャッシュ内の参照する日時を取得。
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Calendar nowCal = Calendar.getInstance();
                            nowCal.setTime(df.parse(TGRSystemInfo.getNowTimesatmpUTC()));
                            Calendar cacheCal = Calendar.getInstance();
                            cacheCal.setTime(df.parse(frequencyAETXFromCache));
                            if (nowCal.before(cacheCal)) {
                                //頻度情報内のタイムスタンプより、現在の時間が前である場合、キャッシュを返さない。
                                return null;
                            } else {
                                //キャッシュの期限が切れているのでデータは延命しない。
                                mGeoFenceActionDetails.remove(cached);
                            }
                        } catch (ParseException e) {
                            //TimeStampがフォーマットに沿っていない場合、キャッシュを破棄。
                            mGeoFenceActionDetails.remove(cached);
                        }
                    }

                } else {
                    //Hash指定が一致しないため、キャッシュを破棄
                    mGeoFenceActionDetails.remove(cached);
                }
                //for文を抜ける
                break;
            }
        }

        /// Action ID
        long actionId = site.actions.getActionId();

        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            throw new IOException("Failed to refresh the access token.");
        }
        // Only the handset ID and app user ID identify the caller here; the request also carries
        // the site ID and the user language.
        String accessToken = mService.getAccessTokenManager().getAccessToken();
        // ハンドセットID
        String handsetId = mService.getCredentialsManager().getHandsetId();
        // appUserID
        String appUserId = getAppUserId();

        // ActionIDに紐づくアクション情報を取得する。
        GetActionDetailsAppResponse response = mService.getServerApi().getActionDetailsForGeoFenceApp(
                accessToken,
                getUserLanguage(),
                actionId,
                handsetId,
                site.siteID,
                appUserId
        );
        // The first null response is also logged under the "Geofence" tag before the exception.
        if (response == null) {
            TGRLog.e("Geofence", "Response null");
            throw new IOException("Response null");
        }
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());
        // アクセストークンが不正だった場合
        if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
            // アクセストークンをリフレッシュする
            if (!mService.getAccessTokenManager().refresh(true)) {
                throw new IOException("Failed to refresh the access token.");
            }
            accessToken = mService.getAccessTokenManager().getAccessToken();
            // Actionの詳細情報を取得する
            response = mService.getServerApi().getActionDetailsForGeoFenceApp(
                    accessToken,
                    getUserLanguage(),
                    actionId,
                    handsetId,
                    site.siteID,
                    appUserId
            );
            if (response == null) {
                throw new IOException("Response null");
            }
            statusCode = StatusCode.getByCode(response.getStatus());
        }
        // As on the beacon path, NO_ACTION_FOUND continues to the title check and every other
        // status except OK throws.
        if (statusCode != StatusCode.NO_ACTION_FOUND && statusCode != StatusCode.OK) {
            // 取得結果がNo Action Foundや成功じゃない場合は宣言値通りにエラー
            String errorMsg = String.format(
                    "Failed to download the action detail (action ID = %d). [%s] %s", actionId, response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }

        if (TextUtils.isEmpty(response.getDisplayTitle())) {
            return null;
        }

        // 取得した情報をBeaconActionDetailクラスに変換する。
        BeaconActionDetail actionDetail = convertToGeoFenceActionDetail(response);

        // 新たに取得したのでHash値変更フラグをtrueにセットする。
        actionDetail.setIsHashChange("true");

        Random rnd = new Random();
        int intData = rnd.nextInt(100000) + 100000;   // 100000〜199999の通知IDを生成する
        actionDetail.setNotifyId(intData + "");

        // 定期取得モードでない場合のみ、キャッシュに保存しておく
        if (isdefiniteIntervalOn == false) mGeoFenceActionDetails.add(actionDetail);
        return actionDetail;
    }

    /**
     * サーバー接続用のアクセストークンを取得します。
     * </p>
     */
    @Override
    public String getAccessToken() {
        // Returns the token as held, without refreshing it.
        return mService.getAccessTokenManager().getAccessToken();
    }

    /**
     * アクセストークンの有効期限を取得します。
     * </p>
     *
     * @return アクセストークンの有効期限のUNIX時間。
     */
    @Override
    public long getAccessTokenExpirationDate() {
        // Returns the expiry held by the token manager.
        return mService.getAccessTokenManager().getAccessTokenExpirationDate();
    }

    /**
     * APIキーを取得します。
     * </p>
     *
     * @return APIキーの文字列。
     */
    @Override
    public String getApiKey() {
        return mService.getCredentialsManager().getApiKey();
    }

    /**
     * アプリケーションIDを取得します。
     * </p>
     *
     * @return アプリケーションID
     */
    @Override
    public int getApplicationId() {
        return mService.getCredentialsManager().getApplicationId();
    }

    /**
     * 認証で受け取ったResponse(設定内容）を取得します
     * </p>
     *
     * @return AuthResponse
     */
    @Override
    public AuthAppResponse getAuthAppResponse() {
        // Gives the last stored auth response, as set by setAuthResponse or by a token refresh in
        // the manager.
        return mService.getAccessTokenManager().getAuthResponse();
    }

    /**
     * Bluetoothダイアログの表示状態を取得します
     * </p>
     */
    @Override
    public boolean getBluetoothEnableDialogStatus() {
        // The enable dialog defaults to shown: it returns true when there is no service, the
        // refresh fails, the setting is empty or an exception occurs, and false only for a
        // non-empty setting other than "ON". Each call runs refresh(false) first.
        if (mService != null) {
            try {
                if (mService.getAccessTokenManager().refresh(false)) {
                    String btOffDialogShow = mService.getAccessTokenManager().getAuthResponse().getBtOffDialogShow();
                    if (!TextUtils.isEmpty(btOffDialogShow)) {
                        if ("ON".equals(btOffDialogShow)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }
        return true;
    }

    /**
     * Bluetoothダイアログのテキストを取得します
     * </p>
     */
    @Override
    public String getBluetoothEnableDialogText() {
        // Null when the refresh fails or throws; otherwise whatever text the auth response holds,
        // which may itself be null.
        try {
            if (mService.getAccessTokenManager().refresh(false)) {
                return mService.getAccessTokenManager().getAuthResponse().getBtOffDialogText();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Bluetoothダイアログのタイトルを取得します
     * </p>
     */
    @Override
    public String getBluetoothEnableDialogTitle() {
        // Same pattern as the enable dialog text, reading the title field instead.
        try {
            if (mService.getAccessTokenManager().refresh(false)) {
                return mService.getAccessTokenManager().getAuthResponse().getBtOffDialogTitle();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return null;
    }


    /**
     * Bluetooth未サポートダイアログの表示状態を取得します
     * </p>
     */
    @Override
    public boolean getBluetoothUnsupportedDialogStatus() {
        // Unlike the enable dialog, this one defaults to hidden: false for a missing service, a
        // failed refresh, an empty setting or an exception, and true only for "ON".
        if (mService != null) {
            try {
                if (mService.getAccessTokenManager().refresh(false)) {
                    String btOffDialogShow = mService.getAccessTokenManager().getAuthResponse().getBtUnsupportedDialogShow();
                    if (!TextUtils.isEmpty(btOffDialogShow)) {
                        if ("ON".equals(btOffDialogShow)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * Bluetooth未サポートダイアログのテキストを取得します
     * </p>
     */
    @Override
    public String getBluetoothUnsupportedDialogText() {
        // Null on a failed or throwing refresh, otherwise the response's unsupported-dialog text.
        try {
            if (mService.getAccessTokenManager().refresh(false)) {
                return mService.getAccessTokenManager().getAuthResponse().getBtUnsupportedDialogText();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Bluetooth未サポートダイアログのタイトルを取得します
     * </p>
     */
    @Override
    public String getBluetoothUnsupportedDialogTitle() {
        try {
            if (mService.getAccessTokenManager().refresh(false)) {
                return mService.getAccessTokenManager().getAuthResponse().getBtUnsupportedDialogTitle();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * アプリのカメラ使用許可ダイアログの表示状態を取得します
     * </p>
     */
    @Override
    public boolean getCameraEnableDialogStatus() {
        // Defaults to hidden like the unsupported dialog: true only when the setting is exactly
        // "ON".
        if (mService != null) {
            try {
                if (mService.getAccessTokenManager().refresh(false)) {
                    String cameraNotAllowForAppDialogShow = mService.getAccessTokenManager().getAuthResponse().getCameraNotAllowForAppDialogShow();
                    if(!TextUtils.isEmpty(cameraNotAllowForAppDialogShow)) {
                        if("ON".equals(cameraNotAllowForAppDialogShow)){
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * アプリのカメラ使用許可ダイアログのタイトルを取得します
     * </p>
     */
    @Override
    public String getCameraEnableDialogTitle() {
        // Null on a failed refresh; otherwise the camera dialog title from the auth response.
        try {
            if (mService.getAccessTokenManager().refresh(false)) {
                return mService.getAccessTokenManager().getAuthResponse().getCameraNotAllowForAppDialogTitle();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * アプリのカメラ使用許可ダイアログのテキストを取得します
     * </p>
     */
    @Override
    public String getCameraEnableDialogText() {
        try {
            if (mService.getAccessTokenManager().refresh(false)) {
                return mService.getAccessTokenManager().getAuthResponse().getCameraNotAllowForAppDialogText();
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * デベロッパーIDを取得します。
     * </p>
     *
     * @return デベロッパーID
     */
    @Override
    public int getDeveloperId() {
        return mService.getCredentialsManager().getDeveloperId();
    }

    /**
     * ハンドセットIDを取得します。
     * </p>
     *
     * @return ハンドセットIDの文字列。
     */
    @Override
    public String getHandsetId() {
        return mService.getCredentialsManager().getHandsetId();
    }

    /**
     * ログレベルを取得します。
     *
     * @return ログレベル
     * {@link Log}
     */
    @Override
    public int getLogLevel(String tag) {
        // The log level is kept per tag by the service.
        return mService.getLogLevel(tag);
    }

    /**
     * サーバーAPIを取得します。
     * </p>
     *
     * @return TGRHttpClient
     * {@link TGRHttpClient }
     */
    @Override
    public TGRHttpClient getServerApi() {
        // Exposes the same client that every request in this class goes through.
        return mService.getServerApi();
    }

    /**
     * サービスIDを取得します。
     * </p>
     *
     * @return サービスID
     */
    @Override
    public int getServiceId() {
        return mService.getCredentialsManager().getServiceId();
    }

    @Override
    public BeaconReceiverService getmService() {
        return mService;
    }

    @Override
    public boolean isScanning() {
        return mService.isScanning();
    }

    /**
     * トークンをリフレッシュします。
     */
    @Override
    public void refreshAuthToken(final AuthTokenUpdateListener authTokenUpdateListener) {
        // ネットワークに繋がってるかどうかを調べる。
        if (!isNetworkAvailable(mContext)) {
            // Offline, this returns without calling the listener at all, so a caller waiting on
            // the callback gets neither success nor error.
            TGRLog.i(TAG, "TOKEN REFRESH PROCESS FAILED NW NOT AVAILABLE");
            return;
        }
        try {
            // トークンをリフレッシュする
            if (!mService.getAccessTokenManager().refreshIfNecessary()) {
                // Throwing here routes a failed refresh into the catch, which reports it to the
                // listener as NetworkAuth with the message.
                throw new IOException("Failed to refresh the access token.");
            }
            if (authTokenUpdateListener != null) {
                // On success the listener receives the current token and its expiry, whether or
                // not a refresh actually happened.
                authTokenUpdateListener.onAccessTokenRefreshed(
                        mService.getAccessTokenManager().getAccessToken(),
                        mService.getAccessTokenManager().getAccessTokenExpirationDate());
            }
        } catch (Exception e) {
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, "Failed to send an application log.", e);
            }
            if (authTokenUpdateListener != null) {
                authTokenUpdateListener.onError(ErrorType.NetworkAuth, e.getMessage());
            }
        }
    }

    public void registerListener(BeaconReceiverServiceListener listener) {
        // Listeners are kept by the service, not by this class.
        mService.registerListener(listener);
    }

    /**
     * テキストを受け取りアプリログをDBに保存します。
     * リスナーが指定された場合はトークンをリフレッシュします。
     */
    @Override
    public void saveApplicationLogInDB(String eventData, double latDevice, double longDevice, AuthTokenUpdateListener authTokenUpdateListener) {
        // The insert uses the current UTC timestamp as the device time. Failures, including a
        // missing helper, are logged and the call returns normally.
        synchronized (SAVE_APP_LOG_DB_LOCK) {
            try {
                String tsDevice = TGRSystemInfo.getNowTimesatmpUTC();

                TGRDatabaseHelper tgrDatabaseHelper = mService.getmTGRDatabaseHelper();
                if (tgrDatabaseHelper == null) {
                    TGRLog.i(TAG, "INSERT LOG PROCESS FAILED ");
                    return;
                }

                tgrDatabaseHelper.insertApplicationLog(eventData, latDevice, longDevice, 1, tsDevice);
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
            }
        }
        // The token refresh runs after the lock is released, so a slow network call does not block
        // other inserts.
        if (authTokenUpdateListener != null) {
            refreshAuthToken(authTokenUpdateListener);
        }
    }

    /**
     * バッテリーログをバックグラウンドで送信します。
     *
     * @param beaconId              BeaconID
     * @param beaconBattery         バッテリー値
     * @param beaconStatus          BeaconStatus Enum
     * @param timestampDeviceString 端末のタイムスタンプ
     */
    @Override
    public void sendBatteryLogInBackground(final long beaconId, final String beaconBattery, final BeaconStatus beaconStatus,
                                           final String timestampDeviceString, final String osVersion, final String phoneType, final String adID,
                                           final String ip, final String bundleId, final String screenSize, final String gps,
                                           final String wifi, final String bt, final String ssid, final String sensorData, final long txPower,
                                           final long frequency, final long firmwareVersion, final long beaconMode, final long lineBeaconFrequency, final String fwVersion,
                                           final long isSecure, final String appState, final double latitude, final double longitude) {
        // Each call starts a new unmanaged thread and returns at once; sendBatteryLog catches its
        // own exceptions, so nothing escapes the thread.
        Thread sendApplicationLogThread = new Thread() {
            @Override
            public void run() {
                sendBatteryLog(beaconId, beaconBattery, beaconStatus, timestampDeviceString, osVersion, phoneType, adID,
                        ip, bundleId, screenSize, gps, wifi, bt, ssid,
                        sensorData, txPower, frequency, firmwareVersion, beaconMode, lineBeaconFrequency, fwVersion,
                        isSecure, appState, latitude, longitude
                );
            }
        };

        sendApplicationLogThread.start();
    }

    /**
     * ビーコンログをバックグラウンドで送信します。
     * </p>
     *
     * @param distance              ビーコンの距離情報
     * @param uuid                  ビーコンのUUID
     * @param major                 ビーコンのMajor値
     * @param minor                 ビーコンのMinor値
     * @param beaconId              BeaconID
     * @param actionId              ActionID
     * @param rssi                  RSSI
     * @param latitude              実行された際の緯度
     * @param longitude             実行された際の経度
     * @param timestampDeviceString 実行された時の時間
     * @param logTypes              ログのタイプ
     * @param tsActionExec          アクションが実行された時間
     */
    @Override
    public void sendBeaconLogInBackground(
            final BeaconProximity distance,
            final String uuid,
            final int major,
            final int minor,
            final long beaconId,
            final long actionId,
            final BeaconActionDetail actionDetail,
            final int rssi,
            final double latitude,
            final double longitude,
            final String timestampDeviceString,
            final boolean isOnlyFireEventClosest,
            final String osVersion,
            String phoneType,
            String adID,
            String ip,
            String bundleId,
            String screenSize,
            String wifi,
            String gps,
            String bt,
            String ssid,
            String logTypes,
            String tsActionExec,
            String appState
    ) {
        // A new thread per log. Only IOException is caught and logged here; a runtime exception
        // from sendBeaconLog ends the thread through the default uncaught handler.
        Thread sendBeaconLogThread = new Thread() {
            @Override
            public void run() {
                try {
                    sendBeaconLog(distance,
                            uuid,
                            major,
                            minor,
                            beaconId,
                            actionId,
                            actionDetail,
                            rssi,
                            latitude,
                            longitude,
                            timestampDeviceString,
                            osVersion,
                            phoneType,
                            adID,
                            ip,
                            bundleId,
                            screenSize,
                            wifi,
                            gps,
                            bt,
                            ssid,
                            logTypes,
                            tsActionExec,
                            appState);
                } catch (IOException e) {
                    if (mService.isLoggable(TAG, Log.ERROR)) {
                        TGRLog.e(TAG, "Failed to send a beacon log.", e);
                    }
                }
            }
        };
        sendBeaconLogThread.start();
    }

    /**
     * Bulkで保存されたデータをgzipにし、サーバーに送信します。
     */
    @Override
    public void sendBulkLog(String beaconLogType) {

        // The file path is shared with bulkLog, which appends to the same file.
        SharedPreferences pref = mContext.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        String filePath = mContext.getFilesDir().getPath() + "/tgrBulkLog.txt";
        //Bulkの上限と関係なく、Bulk形式のデータが残ってる場合は、保存
        synchronized (BEACON_BULK_LOG) {
            // Whatever is left in the preference buffer is moved into the file before uploading,
            // even below the 30-entry threshold, so the upload includes every buffered line.
            bulkText = pref.getString("bulk_text", "");
            if (!bulkText.equals("")) {
                FileWriter fileWriter = null;
                try {
                    fileWriter = new FileWriter(filePath, true);
                    fileWriter.write(bulkText);
                    bulkCount = 0;
                    bulkText = "";
                    editor.putString("bulk_text", "");
                    editor.apply();
                } catch (IOException e) {
                    TGRLog.printStackTrace(e);
                    // If that append fails, the method returns before the upload; the buffer stays
                    // in preferences for the next call.
                    return;
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            TGRLog.printStackTrace(e);
                        }
                    }
                }
            }
        }

        //ビーコンログ用ファイルグローバル変数 isFileUploadStart 重複起動用。
        try {
            // A call made while an upload is running returns here, leaving the file for the
            // running upload or a later call.
            if (isFileUploadStart) {
                return;
            }
            isFileUploadStart = true;
            //ビーコンログファイルがなければ、最終Bulk時間を更新して、ジョブを終了する。
            File tempFile = new File(filePath);
            // With no file there is nothing to send, and the attempt still counts as a completed
            // bulk send.
            if (!tempFile.exists()) {
                editor.putLong("LAST_BEACON_BULK_LOG_SENT_TIME", System.currentTimeMillis());
                editor.apply();
                isFileUploadStart = false;
                return;
            }
            // The token is read as held, without a refresh or a retry on an invalid token.
            String accessToken = mService.getAccessTokenManager().getAccessToken();
            //gzipファイル名作成
            String zipFileName = beaconLogType + "_" + TGRSystemInfo.getNowZipNamestamp() + ".gzip";
            //圧縮開始
            boolean isComplete = this.compress(filePath, mContext.getFilesDir().getPath() + "/" + zipFileName);

            if (isComplete) {
                File file = new File(mContext.getFilesDir(), zipFileName);
                Response response = null;
                try {
                    // On OK the send time is recorded and the raw file deleted. On any other
                    // status or an exception the raw file stays and is uploaded again, with
                    // anything appended since, on the next call.
                    response = mService.getServerApi().setLogBeaconFile(file, accessToken);
                    if (response == null) {
                        throw new IOException("Response null");
                    }
                    //送信完了でジョブ終了
                    StatusCode statusCode = StatusCode.getByCode(response.getStatus());
                    if (statusCode == StatusCode.OK) {
                        //ビーコンログファイルの削除と、最終Bulk時間の保存
                        editor.putLong("LAST_BEACON_BULK_LOG_SENT_TIME", System.currentTimeMillis());
                        editor.apply();
                        tempFile.delete();
                    }
                } catch (Exception e) {
                    //送信に失敗しても圧縮ファイルは削除する。
                    TGRLog.printStackTrace(e);
                }
                // The compressed copy is removed after every attempt, so only the raw file
                // persists between calls.
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // Unexpected errors are logged and still reach the flag reset below, so later uploads
            // are not blocked.
            TGRLog.printStackTrace(e);
        }
        //一連の処理が終わったフラグとして "False"
        isFileUploadStart = false;
    }

    /**
     * ビーコンログを送信します。
     * </p>
     *
     * @param proximity          ビーコンの距離情報
     * @param uuid               ビーコンのUUID
     * @param major              ビーコンのMajor値
     * @param minor              ビーコンのMinor値
     * @param beaconId           BeaconID
     * @param actionId           ActionID
     * @param actionDetail       actionDetail
     * @param rssi               RSSI
     * @param latDevice          実行された際の緯度
     * @param longDevice         実行された際の経度
     * @param tsDevice           実行された時の時間
     * @param logTypes           ログのタイプ
     * @param tsActionExec       アクションが実行された時間
     * @throws IOException
     */
    @Override
    public void sendBeaconLog(
            BeaconProximity proximity,
            String uuid,
            int major,
            int minor,
            long beaconId,
            long actionId,
            BeaconActionDetail actionDetail,
            int rssi, double latDevice,
            double longDevice,
            String tsDevice,
            String osVersion,
            String phoneType,
            String adID,
            String ip,
            String bundleId,
            String screenSize,
            String wifi,
            String gps,
            String bt,
            String ssid,
            String logTypes,
            String tsActionExec,
            String appState
    )
            throws IOException {
        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            // A failed refresh throws before anything is sent or buffered.
            throw new IOException("Failed to refresh the access token.");
        }
        String accessToken = mService.getAccessTokenManager().getAccessToken();

        // デベロッパーID
        int developerId = mService.getCredentialsManager().getDeveloperId();
        // アプリケーションID
        int applicationId = mService.getCredentialsManager().getApplicationId();
        // ハンドセットID
        String handsetId = mService.getCredentialsManager().getHandsetId();
        // RSSI
        String strRSSI = String.valueOf(rssi);
        // GPS緯度情報
        String latDeviceStr = String.format("%f", latDevice);
        // GPS経度情報
        String longDeviceStr = String.format("%f", longDevice);

        // A non-zero action ID keeps the given type, or uses "ACTION" when it is empty. A zero
        // action ID always gives "BEACON". Example: action 5 with "" gives "ACTION", and action 0
        // with "ACTION" gives "BEACON".
        if (actionId != 0) {
            //ログタイプが指定されていない場合はACTIONとする
            if (logTypes.equals("")) {
                logTypes = "ACTION";
            }
        } else {
            logTypes = "BEACON";
        }

        //Bulk送信を利用するかの判別
        if (mService.getAccessTokenManager().getAuthResponse().getBeaconLogBulkMode() != null &&
                mService.getAccessTokenManager().getAuthResponse().getBeaconLogBulkMode().equals("ON")) {
            //その文字列をファイルに保存する。
            bulkLog(logTypes,
                    accessToken,
                    developerId,
                    applicationId,
                    handsetId,
                    convertProximityName(proximity),
                    uuid,
                    String.valueOf(major),
                    String.valueOf(minor),
                    beaconId,
                    actionId,
                    strRSSI,
                    tsDevice,
                    latDeviceStr,
                    longDeviceStr,
                    osVersion,
                    phoneType,
                    adID,
                    ip,
                    bundleId,
                    screenSize,
                    gps,
                    wifi,
                    bt,
                    ssid,
                    "",
                    tsActionExec,
                    appState,
                    "",
                    "",
                    "",
                    ""
            );

            // In bulk mode the line is buffered and the method returns without a network call or
            // status check. actionDetail is not part of the line, and the battery, tx power,
            // frequency, status and sensor columns are blank.
            return;
        }

        // ビーコンログの送信を実行する。
        Response response = mService.getServerApi().setLogBeacon(
                logTypes,
                accessToken,
                developerId,
                applicationId,
                handsetId,
                convertProximityName(proximity),
                uuid,
                String.valueOf(major),
                String.valueOf(minor),
                beaconId,
                actionId,
                actionDetail,
                strRSSI,
                tsDevice,
                latDeviceStr,
                longDeviceStr,
                osVersion,
                phoneType,
                adID,
                ip,
                bundleId,
                screenSize,
                gps,
                wifi,
                bt,
                ssid,
                tsActionExec,
                appState
        );

        // A null first response returns without an error, while a null response on the retry
        // throws.
        if (response == null) {
            return;
        }
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());
        // Only an invalid token triggers the forced refresh and one retry with all the same
        // fields.
        if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
            // アクセストークンをリフレッシュする
            if (!mService.getAccessTokenManager().refresh(true)) {
                throw new IOException("Failed to refresh the access token.");
            }
            accessToken = mService.getAccessTokenManager().getAccessToken();

            // ビーコンログの送信をリトライする。
            response = mService.getServerApi().setLogBeacon(
                    logTypes,
                    accessToken,
                    developerId,
                    applicationId,
                    handsetId,
                    convertProximityName(proximity),
                    uuid,
                    String.valueOf(major),
                    String.valueOf(minor),
                    beaconId,
                    actionId,
                    actionDetail,
                    strRSSI,
                    tsDevice,
                    latDeviceStr,
                    longDeviceStr,
                    osVersion,
                    phoneType,
                    adID,
                    ip,
                    bundleId,
                    screenSize,
                    gps,
                    wifi,
                    bt,
                    ssid,
                    tsActionExec,
                    appState
            );
            if (response == null) {
                throw new IOException("Response null");
            }
            statusCode = StatusCode.getByCode(response.getStatus());
        }
        // ビーコンログ送信に失敗した場合
        if (statusCode != StatusCode.OK) {
            // Any remaining non-OK status is thrown, and sendBeaconLogInBackground logs it.
            String errorMsg = String.format(
                    "Failed to send a beacon log. [%s] %s", response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }

    }

    /**
     * ジオフェンスログを送信します。
     * </p>
     *
     * @param siteId          ジオフェンスに使用したデータのID
     * @param actionId        ActionID
     * @param actionDetail    actionDetail
     * @param latDevice       実行された際の緯度
     * @param longDevice      実行された際の経度
     * @param tsDevice        実行された時の時間
     * @param logTypes        ログのタイプ
     * @param tsActionExec    アクションが実行された時間
     * @throws IOException
     */
    @Override
    public void sendGeofenceLog(
            long siteId,
            long actionId,
            BeaconActionDetail actionDetail,
            double latDevice,
            double longDevice,
            String tsDevice,
            boolean isBeaconLogEqualALL,
            String osVersion,
            String phoneType,
            String adID,
            String ip,
            String bundleId,
            String screenSize,
            String wifi,
            String gps,
            String bt,
            String ssid,
            String logTypes,
            String tsActionExec,
            String appState
    )
            throws IOException {
        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            // Same token handling as sendBeaconLog.
            throw new IOException("Failed to refresh the access token.");
        }
        String accessToken = mService.getAccessTokenManager().getAccessToken();

        // デベロッパーID
        int developerId = mService.getCredentialsManager().getDeveloperId();
        // アプリケーションID
        int applicationId = mService.getCredentialsManager().getApplicationId();
        // ハンドセットID
        String handsetId = mService.getCredentialsManager().getHandsetId();
        // GPS緯度情報
        String latDeviceStr = String.format("%f", latDevice);
        // GPS経度情報
        String longDeviceStr = String.format("%f", longDevice);

        // A zero action ID gives "GEOFENCE". A non-zero one keeps the given type or falls back to
        // "ACTION" when it is empty.
        if (actionId != 0) {
            //ログタイプが指定されていない場合はACTIONとする
            if (logTypes.equals("")) {
                logTypes = "ACTION";
            }
        } else {
            logTypes = "GEOFENCE";
        }


        //Bulk送信を利用するかの判別
        if (mService.getAccessTokenManager().getAuthResponse().getBeaconLogBulkMode() != null &&
                mService.getAccessTokenManager().getAuthResponse().getBeaconLogBulkMode().equals("ON")) {

            //ここでログのTextを生成し、ファイルに保存する。。
            bulkLog(
                    logTypes,
                    accessToken,
                    developerId,
                    applicationId,
                    handsetId,
                    "",
                    "",
                    "",
                    "",
                    siteId,
                    actionId,
                    "",
                    tsDevice,
                    latDeviceStr,
                    longDeviceStr,
                    osVersion,
                    phoneType,
                    adID,
                    ip,
                    bundleId,
                    screenSize,
                    gps,
                    wifi,
                    bt,
                    ssid,
                    "",
                    tsActionExec,
                    appState,
                    "",
                    "",
                    "",
                    ""
            );

            // The bulk line puts the site ID in the beacon ID column and leaves proximity, UUID,
            // major, minor and RSSI blank, so geofence and beacon lines share one 35-column
            // layout.
            return;
        }

        // ジオフェンスログの送信を実行する。
        Response response = mService.getServerApi().SetLogGeoFence(logTypes,
                accessToken,
                developerId,
                applicationId,
                handsetId,
                siteId,
                actionId,
                actionDetail,
                tsDevice,
                latDeviceStr,
                longDeviceStr,
                osVersion,
                phoneType,
                adID,
                ip,
                bundleId,
                screenSize,
                gps,
                wifi,
                bt,
                ssid,
                tsActionExec,
                appState
        );

        // A null first response returns silently, as in sendBeaconLog; after the retry a null
        // response throws.
        if (response == null) {
            return;
        }
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());
        if (statusCode == StatusCode.INVALID_ACCESS_TOKEN) {
            // アクセストークンをリフレッシュする
            if (!mService.getAccessTokenManager().refresh(true)) {
                throw new IOException("Failed to refresh the access token.");
            }
            accessToken = mService.getAccessTokenManager().getAccessToken();

            // ジオフェンスログの送信をリトライする。
            response = mService.getServerApi().SetLogGeoFence(logTypes,
                    accessToken,
                    developerId,
                    applicationId,
                    handsetId,
                    siteId,
                    actionId,
                    actionDetail,
                    tsDevice,
                    latDeviceStr,
                    longDeviceStr,
                    osVersion,
                    phoneType,
                    adID,
                    ip,
                    bundleId,
                    screenSize,
                    gps,
                    wifi,
                    bt,
                    ssid,
                    tsActionExec,
                    appState
            );
            if (response == null) {
                throw new IOException("Response null");
            }
            statusCode = StatusCode.getByCode(response.getStatus());
        }
        // ジオフェンスログ送信に失敗した場合
        if (statusCode != StatusCode.OK) {
            // Non-OK statuses are thrown and logged by sendGeofenceLogInBackground.
            String errorMsg = String.format(
                    "Failed to send a geofence log. [%s] %s", response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }

    }

    /**
     * ジオフェンスログをバックグラウンドで送信します。
     * </p>
     *
     * @param siteId                ジオフェンスに使用したデータのID
     * @param actionID              ActionID
     * @param actionDetail          actionDetail
     * @param latitude              実行された際の緯度
     * @param longitude             実行された際の経度
     * @param timestampDeviceString 実行された時の時間
     * @param logTypes              ログのタイプ
     * @param tsActionExec          アクションが実行された時間
     */
    @Override
    public void sendGeofenceLogInBackground(
            final long siteId,
            final long actionID,
            final BeaconActionDetail actionDetail,
            final double latitude,
            final double longitude,
            final String timestampDeviceString,
            final boolean isBeaconLogEqualALL,
            final String osVersion,
            String phoneType,
            String adID,
            String ip,
            String bundleId,
            String screenSize,
            String wifi,
            String gps,
            String bt,
            String ssid,
            String logTypes,
            String tsActionExec,
            String appState

    ) {
        // A new thread per geofence log; only IOException is caught, the same as for beacon logs.
        Thread sendGeofenceLogThread = new Thread() {
            @Override
            public void run() {
                try {
                    sendGeofenceLog(
                            siteId,
                            actionID,
                            actionDetail,
                            latitude,
                            longitude,
                            timestampDeviceString,
                            isBeaconLogEqualALL,
                            osVersion,
                            phoneType,
                            adID,
                            ip,
                            bundleId,
                            screenSize,
                            wifi,
                            gps,
                            bt,
                            ssid,
                            logTypes,
                            tsActionExec,
                            appState
                    );
                } catch (IOException e) {
                    if (mService.isLoggable(TAG, Log.ERROR)) {
                        TGRLog.e(TAG, "Failed to send a geofence log.", e);
                    }
                }
            }
        };
        sendGeofenceLogThread.start();
    }

    /**
     * ユーザー情報をサーバーに送信します。
     *
     * @throws IOException
     */
    @Override
    public void sendUserInfoApp(
            String brandName,
            String manufacturer,
            String packagename,
            String appIdentifier,
            String appVersion,
            String userinfo1_key,
            String userinfo1_value,
            String userinfo1_type,
            String userinfo2_key,
            String userinfo2_value,
            String userinfo2_type,
            String userinfo3_key,
            String userinfo3_value,
            String userinfo3_type,
            String userinfo4_key,
            String userinfo4_value,
            String userinfo4_type
    )
            throws IOException {
        // アクセストークンをリフレッシュする
        if (!mService.getAccessTokenManager().refreshIfNecessary()) {
            // Unlike the log senders, this has no retry on an invalid token; any status other than
            // OK, including INVALID_ACCESS_TOKEN, throws.
            throw new IOException("Failed to refresh the access token.");
        }
        String accessToken = mService.getAccessTokenManager().getAccessToken();

        // デベロッパーID
        int developerId = mService.getCredentialsManager().getDeveloperId();
        // アプリケーションID
        int applicationId = mService.getCredentialsManager().getApplicationId();
        // ハンドセットID
        String handsetId = mService.getCredentialsManager().getHandsetId();

        // ユーザー情報の送信を実行する。
        Response response = mService.getServerApi().setUserInfoApp(
                accessToken,
                developerId,
                applicationId,
                handsetId,
                brandName,
                userinfo3_key,
                manufacturer,
                packagename,
                appIdentifier,
                appVersion,
                userinfo1_key,
                userinfo1_value,
                userinfo3_value,
                userinfo3_type,
                userinfo4_key,
                userinfo4_value,
                userinfo4_type,
                userinfo1_type,
                userinfo2_value,
                userinfo2_key,
                userinfo2_type
        );

        // A null response throws here, unlike the first response in the beacon and geofence
        // senders.
        if (response == null) {
            throw new IOException("Response null");
        }
        StatusCode statusCode = StatusCode.getByCode(response.getStatus());

        // ユーザー情報送信に失敗した場合
        if (statusCode != StatusCode.OK) {
            String errorMsg = String.format(
                    "Failed to send a user Info. [%s] %s", response.getStatus(), response.getStatusMessage());
            if (mService.isLoggable(TAG, Log.ERROR)) {
                TGRLog.e(TAG, errorMsg);
            }
            throw new IOException(errorMsg);
        }

    }

    /**
     * APIキーを設定する
     * </p>
     *
     * @return BeaconReceiverServiceApi
     */
    @Override
    public BeaconReceiverServiceApi setApiKey(String apiKey) {
        // Stored in the credentials manager and read back by getApiKey.
        mService.getCredentialsManager().setApiKey(apiKey);
        return this;
    }

    /**
     * 認証APIのレスポンスから、タイムアウト値をセットする。
     * </p>
     *
     * @param response
     */
    @Override
    public void setApiTimeOut(AuthAppResponse response) {
        // apiTimeout is in seconds and becomes milliseconds for both the connect and the socket
        // timeout, e.g. "2.5" gives 2500.0. A non-numeric value throws NumberFormatException and a
        // null one throws NullPointerException from Double.parseDouble.
        mService.getServerApi().setConnectionTimeout(Double.parseDouble(response.getApiTimeout()) * 1000d);
        mService.getServerApi().setSoTimeout(Double.parseDouble(response.getApiTimeout()) * 1000d);
    }

    /**
     * 認証APIのレスポンス(設定内容）を保持します
     * </p>
     *
     * @param response
     */
    @Override
    public void setAuthResponse(AuthAppResponse response) {
        // The token's expiry is not taken from the response. It is read from the
        // TGR_AUTH_TOKEN_EXPIRATION_DATE preference, with 0 when the key is absent, and left
        // unchanged when no context is set.
        if (mService != null && response != null) {
            mService.getAccessTokenManager().setAuthResponse(response);
            mService.getAccessTokenManager().setAccessToken(response.getAccessToken());
            mService.getAccessTokenManager().setInitParamsUpdateTime(response.getInitParamsUpdateTime());
            SharedPreferences pref = getSharedPreferences();
            if (pref != null) {
                long accessTokenExpirationDate =
                        pref.getLong("TGR_AUTH_TOKEN_EXPIRATION_DATE", 0);
                mService.getAccessTokenManager().setAccessTokenExpirationDate(accessTokenExpirationDate);
            }
        }
    }

    /**
     * BLEのスキャン間隔を変更します。
     *
     * @param betweenScanPeriod
     */
    @Override
    public void setBetweenScanPeriod(long betweenScanPeriod) {
        // Scan timing setters pass straight to the service, which owns the scanner.
        mService.setBetweenScanPeriod(betweenScanPeriod);
    }

    @Override
    public void setContext(Context context) {
        // The token manager gets the same context, so both this class and the manager read the
        // same preferences.
        mContext = context;
        mService.getAccessTokenManager().setContext(mContext);
    }

    /**
     * ハンドセットIDを設定します。
     * </p>
     *
     * @return BeaconReceiverServiceApi
     */
    @Override
    public BeaconReceiverServiceApi setHandsetId(String deviceId) {
        // The handset ID goes to both managers because requests read it from the credentials
        // manager while the token manager uses its own copy.
        mService.getCredentialsManager().setHandsetId(deviceId);
        mService.getAccessTokenManager().setHandsetId(deviceId);
        return this;
    }

    /**
     * ログレベルを設定します。
     *
     * @param logLevel ログレベル
     * @return 　true: 設定に成功した, false: 設定に失敗した
     * {@link Log}
     */
    @Override
    public boolean setLogLevel(String tag, int logLevel) {
        // Returns the service's answer on whether the level was accepted.
        return mService.setLogLevel(tag, logLevel);
    }

    /**
     * データ収集の最大待機時間を設定します。
     *
     * @param maxWaitTime
     */
    @Override
    public void setMaximumWaitTimeForDataCollect(long maxWaitTime) {
        mService.setMaximumWaitTimeForDataCollect(maxWaitTime);
    }

    /**
     * イベント発動を行う、ビーコン取得時のBeaconの情報の取得数を設定する。
     *
     * @param max
     */
    @Override
    public void setNeedCollectBeaconDataCount(long max) {
        mService.setNeedCollectBeaconDataCount(max);
    }

    /**
     * バックグラウンドモードの通知のアイコンを設定します。
     *
     * @param notifyIcon
     */
    @Override
    public void setNotifyIcon(int notifyIcon) {
        // Notification setters silently do nothing when there is no service.
        if (mService != null) {
            mService.setNotifyIcon(notifyIcon);
        }
    }

    /**
     * バックグラウンドモードの通知のDescriptionを設定します。
     *
     * @param notifyText
     */
    @Override
    public void setNotifyText(String notifyText) {
        if (mService != null) {
            mService.setNotifyText(notifyText);
        }
    }

    /**
     * バックグラウンドモードの通知タイトルを設定します。
     *
     * @param notifyTitle
     */
    @Override
    public void setNotifyTitle(String notifyTitle) {
        if (mService != null) {
            mService.setNotifyTitle(notifyTitle);
        }
    }

    /**
     * イベントが複数個所で発動する可能性のある場合（条件が会う範囲に2個のビーコンがある時）に、一番近いビーコンからだけイベントを発動することが出来ます。
     *
     * @param isOnlyFireEventClosest
     */
    @Override
    public void setOnlyFireEventClosest(boolean isOnlyFireEventClosest) {
        // The closest-beacon choice is applied by the service when events fire, not by this class.
        mService.setOnlyFireEventClosest(isOnlyFireEventClosest);
    }

    /**
     * ビーコンのデータの送信間隔を設定します。
     *
     * @param sendingIntervalOfBeaconDataMillis
     */
    @Override
    public void setReceiveBeaconDataPeriod(long sendingIntervalOfBeaconDataMillis) {
        mService.setReceiveBeaconDataPeriod(sendingIntervalOfBeaconDataMillis);
    }

    /**
     * BLEのスキャン時間を変更します。
     *
     * @param scanPeriod
     */
    @Override
    public void setScanPeriod(long scanPeriod) {
        mService.setScanPeriod(scanPeriod);
    }

    /**
     * スキャンを開始します。
     * </p>
     */
    @Override
    public void startScanning() {
        // Scanning starts on a new thread so the caller is not blocked. Only IllegalStateException
        // is caught; mContext is passed as it is, even if still null.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    mService.startScanning(mContext);
                } catch (IllegalStateException e) {
                    TGRLog.printStackTrace(e);
                }
            }
        };
        thread.start();
    }

    /**
     * サービスをフォアグラウンドで常駐させます。
     */
    @Override
    public void startServiceAsForeground() {
        // Needs both the service and a context; without either the call does nothing, with no
        // error.
        if (mService != null && mContext != null) {
            mService.startServiceAsForeground(mContext);
        }
    }

    /**
     * スキャンを停止します。
     */
    @Override
    public void stopScanning() {
        //Beaconのスキャン処理を停止します
        if (mService != null && mContext != null) {
            // Like the start methods, this is a no-op until setContext has supplied a context.
            mService.stopScanning(mContext);
        }
    }

    /**
     * サービスのフォアグラウンドでの常駐を停止します。
     */
    @Override
    public void stopServiceAsForeground() {
        if (mService != null && mContext != null) {
            mService.stopForeground(mContext, false);
        }
    }

    /**
     * String型の日付をJava Date型へ変換
     */
    @Override
    public Date stringToDate(String strDate) {
        // Parses yyyy-MM-dd HH:mm:ss in the default zone with the shared format and returns null
        // when parsing fails.
        SimpleDateFormat sdf = (SimpleDateFormat) TIMESTAMP_FORMAT;
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            TGRLog.printStackTrace(e);
        }
        return date;
    }

    public void unregisterListener(BeaconReceiverServiceListener listener) {
        // Mirrors registerListener by removing the listener from the service.
        mService.unregisterListener(listener);
    }

    /**
     * サーバーからUUIDを取得し直します
     */
    @Override
    public void updateUUIDs() {
        try {
            if (mService != null) {
                // Asks the service's UUID manager to reload from the server. Failures are printed
                // and not rethrown, so the caller cannot tell whether the update happened.
                mService.getTGRUUIDManager().updateUUIDs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
