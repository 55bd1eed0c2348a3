/*
 * Wraps the server's app SDK endpoints for the beacon receiver. Each call either builds a query
 * string and sends a GET, or fills a request object, turns it into JSON with Gson and sends a
 * POST, using the request helpers inherited from CommonHttpClient. The reply text goes through
 * parseJson into a response class, and a JSON syntax error is turned into an IOException. Many
 * calls then check for a null result and a "200" status and throw IOException or TGRException; the
 * others hand the parsed object back as is. The two authApp overloads also store the raw auth
 * reply in SharedPreferences after a successful call.
 */
package io.tangerine.beaconreceiver.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.tangerine.beaconreceiver.android.sdk.application.ActionType;
import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;
import io.tangerine.beaconreceiver.android.sdk.request.SetLogBeaconRequest;
import io.tangerine.beaconreceiver.android.sdk.request.SetLogGeofenceRequest;
import io.tangerine.beaconreceiver.android.sdk.request.SetLogUserInfoRequest;
import io.tangerine.beaconreceiver.android.sdk.response.AuthAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionDetailsAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionListAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionListForGeoAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionListRefreshIntervalAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetAppImageResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetCalibrationAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.GetUuidListAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.SetLogAppResponse;
import io.tangerine.beaconreceiver.android.sdk.response.SetLogBeaconResponse;
import io.tangerine.beaconreceiver.android.sdk.response.SetLogUserInfoResponse;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconActionDetail;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * The New Relic agent annotation goes with the GsonInstrumentation and JSONObjectInstrumentation
 * wrappers below. Those wrappers are called in place of direct gson.fromJson/toJson and
 * JSONObject.toString.
 */
@Instrumented
public class TGRHttpClient extends CommonHttpClient {
    // <editor-fold defaultstate="collapsed" desc="authorize">
    public AuthAppResponse authApp(int developerId, int applicationId, int serviceId, Context con)

        throws IOException, TGRException {
        // The bare path is kept apart from the full URI so that parse and null-response error
        // messages name the endpoint without its query values.
        String url = "/2/AppSDK/AuthApp";
        String uri = url + "?developerID=" + developerId + "&appID=" +
                applicationId + "&serviceID=" + serviceId;
        // All three IDs are ints, so they go into the query without encoding.
        String resultStr = requestGetString(uri);
        // Gson gives null for a null or empty body instead of throwing, which is why the result is
        // null-checked before its status is read.
        AuthAppResponse result = parseJson(url, resultStr, AuthAppResponse.class);
        if (result == null) {
            throw new IOException("call api:" + url + ",but response = null");
        }
        // The status is a string, and comparing from the literal side means a missing status
        // counts as failure rather than causing a NullPointerException. Both a null status and a
        // status such as "401" raise a TGRException carrying the server's message.
        if (!"200".equals(result.getStatus())) {
            throw new TGRException(result.getStatusMessage());
        }
        // The reply is stored only after both checks pass, so a failed authorization never
        // overwrites a previously stored successful reply.
        saveAuthResponse(con,resultStr);
        return result;
    }

    /**
     * Uses the Gson instance from the base class for callers that don't already hold one.
     */
    private <TResponse> TResponse parseJson(String uri, String resultStr, Class<TResponse> clazz) throws IOException {
        return parseJson(getGson(), uri, resultStr, clazz);
    }

    /**
     * Only JsonSyntaxException is caught. The IOException message includes the endpoint and the
     * whole body, so malformed replies can be diagnosed from logs, and any other runtime exception
     * from Gson propagates unchanged.
     */
    private <TResponse> TResponse parseJson(Gson gson, String uri, String resultStr, Class<TResponse> clazz) throws IOException {
        try {
            return GsonInstrumentation.fromJson(gson, resultStr, clazz);
        }
        catch (JsonSyntaxException e) {
            throw new IOException("The response from '" + uri + "' failed to be parsed as JSON.\ncontent = "+ resultStr, e);
        }
    }

    /**
     * Extends the first overload with the handset ID and device timestamp. Result checking and
     * persistence are the same, so callers get one outcome contract whichever overload they use.
     */
    public AuthAppResponse authApp(int developerId, int applicationId, int serviceId,
                                   String handsetId,String tsDevice, Context ctx)
            throws IOException,TGRException {

        // Only tsDevice is URL-encoded; for example "a b:c" becomes "a+b%3Ac". URLEncoder.encode
        // throws NullPointerException on a null value, so tsDevice must be non-null, while
        // handsetId is appended raw.
        String tsDeviceEnc = URLEncoder.encode(tsDevice,"UTF-8");
        String url = "/2/AppSDK/AuthApp";
        String uri = url + "?developerID=" + developerId + "&appID=" +
                applicationId + "&serviceID=" + serviceId+ "&handsetID=" +handsetId+"&tsDevice="+tsDeviceEnc;
        String resultStr = requestGetString(uri);
        AuthAppResponse result = parseJson(url, resultStr, AuthAppResponse.class);
        if (result == null) {
            throw new IOException("call api:" + url + ",but response = null");
        }
        if (!"200".equals(result.getStatus())) {
            throw new TGRException(result.getStatusMessage());
        }
        saveAuthResponse(ctx,resultStr);
        return result;
    }

    /**
     * Holds the raw JSON text rather than the parsed object, so a later reader can rebuild the
     * reply with any Gson setup.
     */
    private void saveAuthResponse(Context con,String json){
        try{
            // The preference file name and key are the contract with whatever code reads the
            // stored auth reply, so changing either makes earlier stored data invisible.
            SharedPreferences pref = con.getSharedPreferences("preference_beacon_receiver", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("TGR_AUTH_RESPONSE_JSON", json);
            // apply() writes to disk asynchronously and doesn't report errors. Any exception here,
            // for example from a null context, is only printed, so authorization still returns its
            // result.
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="beacon">
    public SetLogBeaconResponse SetLogGeoFence(String logType, String accessToken,
                                               int developerID, int appID, String handsetID,
                                               long siteID, long actionID, BeaconActionDetail Action,
                                               String tsDevice, String latDevice, String longDevice,
                                               String osVersion, String phoneType, String adID, String ip, String bundleID,
                                               String screenSize, String GPS, String wifi, String bt, String SSID,
                                               String tsActionExec, String appState)
            throws IOException {
        // Posts a geofence event log and returns the parsed reply without a status or null check.
        // Callers must inspect the result themselves and expect null for an empty body.
        String url = "/2/AppSDK/SetLogGeoFence";

        // The OS type is fixed to "Android" and phoneType is sent as both phoneType and
        // phonePlatform. The SSID goes to the wifiCurrentSSID field here, whereas the beacon log
        // uses the SSID field.
        SetLogGeofenceRequest request = new SetLogGeofenceRequest()
                .setAccessToken(accessToken)
                .setLogType(logType)
                .setDeveloperID(developerID)
                .setAppID(appID)
                .setHandsetID(handsetID)
                .setSiteID(siteID)
                .setIp(ip)
                .setWifiCurrentSSID(SSID)
                .setTsDevice(tsDevice)
                .setLatDevice(latDevice).setLongDevice(longDevice)
                .setOsType("Android")
                .setTangerineSDK(TGRSystemInfo.getTangerineSDKVer())
                .setOsVersion(osVersion)
                .setPhoneType(phoneType)
                .setPhonePlatform(phoneType)
                .setAdID(adID)
                .setBundleID(bundleID)
                .setScreenSize(screenSize)
                .setWifi(wifi)
                .setBt(bt)
                .setGPS(GPS)
                .setTsActionExec(tsActionExec)
                .setAppState(appState);

        // An actionID of 0 means there is no action, so the field is left unset rather than sent
        // as 0.
        if (actionID != 0) {
            request.setActionID(actionID);
        }


        Gson gson = getGson();

        String json = GsonInstrumentation.toJson(gson, request);

        // The request JSON is logged after the POST has completed, so it appears in the log only
        // when the request helper did not throw.
        String resultStr = requestPostString(url, json );
        TGRLog.i("geofence log","geofence log:"+json);
        return parseJson(gson, url, resultStr, SetLogBeaconResponse.class);
    }

    public SetLogBeaconResponse setLogBeacon(String logType, String accessToken,
                                             int developerID, int appID, String handsetID,
                                             String triggerDistance, String uuid, String major,
                                             String minor, long beaconID, long actionID,
                                             BeaconActionDetail Action, String rssi, String tsDevice,
                                             String latDevice, String longDevice, String osVersion,
                                             String phoneType, String adID, String ip, String bundleID,
                                             String screenSize, String GPS, String wifi,
                                             String bt, String SSID, String tsActionExec,
                                             String appState)
            throws IOException {
        // Posts a single beacon sighting with its UUID, major, minor, RSSI and device context. As
        // with the geofence log, the reply is returned unchecked and may be null.
        String url = "/2/AppSDK/SetLogBeacon";


        SetLogBeaconRequest request = new SetLogBeaconRequest()
                .setAccessToken(accessToken)
                .setLogType(logType)
                .setDeveloperID(developerID)
                .setAppID(appID)
                .setHandsetID(handsetID)
                .setTriggerDistance(triggerDistance)
                .setUuid(uuid)
                .setMajor(major)
                .setMinor(minor)
                .setBeaconID(beaconID)
                .setRssi(rssi)
                .setTsDevice(tsDevice)
                .setLatDevice(latDevice).setLongDevice(longDevice)
                .setOsType("Android")
                .setTangerineSDK(TGRSystemInfo.getTangerineSDKVer())
                .setOsVersion(osVersion)
                .setPhoneType(phoneType)
                .setPhonePlatform(phoneType)
                .setAdID(adID)
                .setIp(ip)
                .setBundleID(bundleID)
                .setScreenSize(screenSize)
                .setWifi(wifi)
                .setBt(bt)
                .setGPS(GPS)
                .setSSID(SSID)
                .setTsActionExec(tsActionExec)
                .setAppState(appState);
        // A zero actionID leaves the action field unset, the same rule the geofence log uses.
        if (actionID != 0) {
            request.setActionID(actionID);
        }

        Gson gson = getGson();

        String json = GsonInstrumentation.toJson(gson, request);

        String resultStr = requestPostString(url, json );
        return parseJson(gson, url, resultStr, SetLogBeaconResponse.class);
    }

    /**
     * Tangerine Batterylog
     */
    public SetLogBeaconResponse sendBatteryLog

    (String accessToken, long beaconID, String beaconBatteryTime, int developerID,
     int appID, String handsetID, String beaconBatteryLevel, String tsDevice, String beaconSensor,
     long beaconTxpwr, long scanFrequency, long beaconFirmwareVersion, long beaconMode,
     long beaconLineFrequency, String beaconLineVersion, long beaconLineSecure, String appState,
     String adID, String bundleID, String ip, String phoneType,

     String beaconLocStat, String latDevice, String longDevice, String osVersion

    ) throws IOException, TGRException {

        // Uses the same SetLogBeacon endpoint as a normal sighting; the fixed "IOT_SENSOR" log
        // type is what separates sensor and battery reports from proximity logs.
        String url = "/2/AppSDK/SetLogBeacon";

        // beaconBatteryTime is sent in the batteryStatus field and beaconLineVersion in fwVersion,
        // alongside the numeric firmwareVersion. The server sees these field names, not the
        // parameter names.
        SetLogBeaconRequest request = new SetLogBeaconRequest()
                .setAccessToken(accessToken)
                .setLogType("IOT_SENSOR")
                .setOsType("Android")
                .setOsVersion(osVersion)
                .setDeveloperID(developerID)
                .setAppID(appID)
                .setHandsetID(handsetID)
                .setBeaconID(beaconID)
                .setBatteryStatus(beaconBatteryTime)
                .setBatteryLevel(beaconBatteryLevel)
                .setTsDevice(tsDevice)
                .setSensorData(beaconSensor)
                .setTxPower(beaconTxpwr)
                .setFrequncy(scanFrequency)
                .setFirmwareVersion(beaconFirmwareVersion)
                .setBeaconMode(beaconMode)
                .setLineBeaconFrequency(beaconLineFrequency)
                .setFwVersion(beaconLineVersion)
                .setIsSecure(beaconLineSecure)
                .setBundleID(bundleID)
                .setAdID(adID)
                .setIp(ip)
                .setLatDevice(latDevice)
                .setLongDevice(longDevice)
                .setPhoneType(phoneType)
                .setPhonePlatform(phoneType)
                .setLocStat(beaconLocStat)
                .setAppState(appState);

        Gson gson = getGson();

        String json = GsonInstrumentation.toJson(gson, request);

        TGRLog.i("TGR_LOG","TGR_LOG logType : IOT_SENSOR "+" app status : "+appState);
        String resultStr = requestPostString(url, json );

        // Unlike setLogBeacon, this path checks the reply, so a null body raises IOException and
        // any status other than "200" raises TGRException.
        SetLogBeaconResponse result =  parseJson(gson,url,resultStr,SetLogBeaconResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        if(!"200".equals(result.getStatus())){
            throw new TGRException(result.getStatusMessage());
        }
        return result;
    }

    /**
     * The caller builds the whole JSON body. It is sent as given, and Gson is used here only to
     * parse the reply.
     */
    public SetLogAppResponse setLogApp(JSONObject json)
            throws IOException {

        String url = "/2/AppSDK/SetLogApp";

        Gson gson = getGson();

        String Json = JSONObjectInstrumentation.toString(json);

        String resultStr = requestPostString(url,Json);
        // The raw server reply is logged before parsing, so it is visible even when parsing later
        // fails.
        TGRLog.i("HTTP","API RES : "+resultStr);
        return parseJson(gson,url,resultStr,SetLogAppResponse.class);

    }

    /**
     * Uploads a file of batched beacon logs to the bulk endpoint together with the user token.
     */
    public SetLogBeaconResponse setLogBeaconFile(File applicationInfo, String userToken)

            throws IOException{

        String url = "/2/AppSDK/SetLogBeaconBulk";

        SetLogUserInfoRequest request = new SetLogUserInfoRequest()
                .setAccessToken(userToken);


        Gson gson = getGson();

        String json = GsonInstrumentation.toJson(gson, request);

        // The file and token are passed straight to the multipart helper in the base class. The
        // reply is parsed without a status check.
        String resultStr = requestPostsFile(url, applicationInfo,userToken);

        return parseJson(gson,url,resultStr,SetLogBeaconResponse.class);
    }


    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="user">
    public SetLogUserInfoResponse setUserInfoApp(String accessToken, int developerID,
                                                 int appID, String handsetID, String tsDevice,
                                                 String appUserID, String osVersion,
                                                 String phoneType, String adID, String ip,
                                                 String bundleID, String screenSize, String carrierName,
                                                 String carrierCountryCode, String carrierNetworkCode,
                                                 String carrierIsoCountryCode, String carrierAllowVOIP, String wifi,
                                                 String bt, String GPS, String SSID)
            throws IOException {
        // Sends the device and user profile, including carrier and radio details. The reply is
        // returned unchecked.
        String url = "/2/AppSDK/SendUserProfileApp";

        // Logs the wifi, Bluetooth and GPS states at debug level before the profile is built,
        // which helps trace what the device reported.
        TGRLog.d("debug", " wifi:"+wifi+ " bt:"+bt+ " gps:"+GPS);

        // Here the app ID goes through setApplicationID, not setAppID as in the log requests, and
        // the SSID goes to the SSID field.
        SetLogUserInfoRequest request = new SetLogUserInfoRequest()
                .setAccessToken(accessToken)
                .setDeveloperID(developerID)
                .setApplicationID(appID)
                .setHandsetID(handsetID)
                .setTsDevice(tsDevice)
                .setAppUserID(appUserID)
                .setOsType("Android")
                .setTangerineSDK(TGRSystemInfo.getTangerineSDKVer())
                .setOsVersion(osVersion)
                .setPhoneType(phoneType)
                .setPhonePlatform(phoneType)
                .setAdID(adID)
                .setIp(ip)
                .setBundleID(bundleID)
                .setScreenSize(screenSize)
                .setCarrierName(carrierName)
                .setCarrierCountryCode(carrierCountryCode)
                .setCarrierNetworkCode(carrierNetworkCode)
                .setCarrierIsoCountryCode(carrierIsoCountryCode)
                .setCarrierAllowVOIP(carrierAllowVOIP)
                .setWifi(wifi)
                .setBt(bt)
                .setGPS(GPS)
                .setSSID(SSID);
        Gson gson = getGson();

        String json = GsonInstrumentation.toJson(gson, request);

        String resultStr = requestPostString(url, json );
        return parseJson(gson, url, resultStr, SetLogUserInfoResponse.class);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="actionList">
    public GetActionListAppResponse getActionListApp(String accessToken, int appID)
            throws IOException {
        // Fetches the app-wide action list. With no null or status check, a non-200 reply reaches
        // the caller as a parsed object.
        String url = "/2/AppSDK/GetActionListApp";


        // The access token is added without URL encoding, so it is sent exactly as received.
        String uri = url +
                "?accessToken=" + accessToken +
                "&appID=" + appID;

        String json = requestGetString(uri);

        return parseJson(url, json, GetActionListAppResponse.class);

    }

    public GetActionListForGeoAppResponse getActionListForGeoAppWithLatitude(String accessToken, double latitude, double longitude)
            throws IOException, TGRException {
        // Fetches the actions for geofences near a position. It throws on a null reply or any
        // status other than "200".
        String url = "/2/AppSDK/GetActionListForGeoFenceApp";

        // The doubles are written with Java's default formatting, for example 35.5 becomes "35.5",
        // while very small magnitudes such as 0.0001 become "1.0E-4".
        String uri = url +
                "?accessToken=" + accessToken +
                "&lat=" + latitude +
                "&long=" + longitude;

        String json = requestGetString(uri);
        GetActionListForGeoAppResponse result = parseJson(url, json, GetActionListForGeoAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        if(!"200".equals(result.getStatus())){
            TGRLog.e("getActionList","getActionListForGeoAppWithLatitude");
            throw new TGRException(result.getStatusMessage());
        }
        return result;
    }

    public GetActionListRefreshIntervalAppResponse getActionListRefreshIntervalApp(String accessToken) throws
            IOException, TGRException {
        // Returns the parsed refresh-interval reply without a null or status check. An empty body
        // therefore yields null, and status handling is left to the caller.
        String url = "/2/AppSDK/GetActionListRefreshIntervalApp";

        String uri = url +
                "?accessToken=" + accessToken;

        String json = requestGetString(uri);
        GetActionListRefreshIntervalAppResponse result = parseJson(url, json,
                GetActionListRefreshIntervalAppResponse.class);
        return result;
    }

    public GetActionListAppResponse getAppActionListWithUUID(String accessToken, String uuid, int major,
                                                             int minor) throws IOException, TGRException {
        // Looks up the actions for one beacon, identified by UUID, major and minor, and applies
        // the usual null and "200" checks.
        String url = "/2/AppSDK/GetAppActionList";


        String uri = url +
                "?accessToken=" + accessToken +
                "&uuid=" + uuid +
                "&major=" + major+
                "&minor=" + minor;

        String json = requestGetString(uri);
        GetActionListAppResponse result = parseJson(url, json, GetActionListAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        if(!"200".equals(result.getStatus())){
            throw new TGRException(result.getStatusMessage());
        }
        return result;

    }

    /**
     * Uses the lower-level requestGet because a successful reply is binary image data rather than
     * JSON.
     */
    public GetAppImageResponse getAppImage(String accessToken, int appID,int imageID) throws IOException{
        String url = "/2/AppSDK/GetAppImage";

        String uri = url +
                "?appID=" + appID +
                "&accessToken=" + accessToken +
                "&imageID="+imageID;

        HttpResponse resp = requestGet(uri);
        // On HTTP 200 the response object is built by hand with status "200" and message "OK", so
        // callers can apply the same status check used for JSON endpoints.
        if (resp.getStatusLine().getStatusCode() == 200) {
            GetAppImageResponse getAppImageResponse = new GetAppImageResponse();
            getAppImageResponse.setStatus("200");
            getAppImageResponse.setStatusMessage("OK");
                                                                                // body
            getAppImageResponse.setImageData(EntityUtils.toByteArray(resp.getEntity()));
            // Assumes the image reply carries a Content-Type header, because getFirstHeader
            // returns null when the header is absent.
            getAppImageResponse.setContentType(resp.getFirstHeader("Content-Type").getValue());
            return getAppImageResponse;
        }else{
                                                                         //body
            String json = EntityUtils.toString(resp.getEntity(), "UTF8");

            // A status other than 200 is taken to carry a JSON error body, which is read as UTF-8
            // and parsed into the same response type.
            return  parseJson(url, json, GetAppImageResponse.class);
        }
    }

    public GetActionListAppResponse getGetActionListForStoreApp(String accessToken, String uuid
            ,int major,int minor) throws IOException, TGRException{
        // Store-beacon lookup that turns two server codes into outcomes the caller can act on,
        // instead of always throwing on a status other than "200".
        String url = "/2/AppSDK/GetActionListForStoreApp";

        String uri = url +
                "?accessToken=" + accessToken +
                "&uuid=" + uuid +
                "&major=" + major +
                "&minor=" + minor;

        String json = requestGetString(uri);
        GetActionListAppResponse result = parseJson(url, json, GetActionListAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        // Code 30002 is rewritten to "200" before the final check, so it is treated as success and
        // the result is returned normally.
        if ("30002".equals(result.getStatus())){
            result.setStatus("200");
        }
        // Code 30001 is handled only with this exact, case-sensitive message. For example, 30001
        // with "No beacon found for beaconID" becomes status "400" and is returned without
        // throwing, while 30001 with any other message falls through and raises TGRException.
        if ("30001".equals(result.getStatus()) && "No beacon found for beaconID".equals(result.getStatusMessage())){
            result.setStatus("400");
            return result;
        }

        if(!"200".equals(result.getStatus())){
            throw new TGRException(result.getStatusMessage());
        }
        return result;
    }

    public GetActionListAppResponse getGetActionListForStoreAppSecure(String accessToken, String uuid
            ,int major,int minor) throws IOException, TGRException{
        // Same query as the plain store lookup but on the secure endpoint. It has no remapping of
        // status codes, so 30001 and 30002 both throw here.
        String url = "/2/AppSDK/GetActionListForStoreAppSecure";

        String uri = url +
                "?accessToken=" + accessToken +
                "&uuid=" + uuid +
                "&major=" + major +
                "&minor=" + minor;

        String json = requestGetString(uri);
        GetActionListAppResponse result = parseJson(url, json, GetActionListAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        if(!"200".equals(result.getStatus())){
            throw new TGRException(result.getStatusMessage());
        }
        return result;
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="actionDetail">
    public GetActionDetailsAppResponse getActionDetailsApp(String accessToken, String languageCode
            , long actionID, ActionType type,
                                                           String hanldetID, int beaconID,
                                                           String appUserID, int RSSI)
            throws IOException {
        // Fetches the details of one action for a beacon trigger. Every value is appended
        // unencoded, and a null string such as appUserID is sent as the text "null".
        String url = "/2/AppSDK/GetActionDetailsApp";


        String uri = url +
                "?accessToken=" + accessToken +
                "&language=" + languageCode +
                "&actionID=" + actionID +
                "&handsetID=" + hanldetID +
                "&beaconID=" + beaconID +
                "&appUserID=" + appUserID +
                "&rssi=" + RSSI;

        String json = requestGetString(uri);
        // The raw reply is logged at debug level before parsing, and the parsed result is returned
        // without a status check.
        TGRLog.d("debug", "getStrings"+json);
        return parseJson(url, json, GetActionDetailsAppResponse.class);

    }

    public GetActionDetailsAppResponse getActionDetailsForGeoFenceApp(String accessToken, String languageCode
            , long actionID, String hanldetID, int siteID, String appUserID)
            throws IOException {
        // Geofence variant of the details lookup. It sends siteID in place of beaconID and RSSI,
        // and the reply is also returned unchecked.
        String url = "/2/AppSDK/GetActionDetailsForGeoFenceApp";

        String uri = url +
                "?accessToken=" + accessToken +
                "&language=" + languageCode +
                "&actionID=" + actionID +
                "&handsetID=" + hanldetID +
                "&siteID=" + siteID +
                "&appUserID=" + appUserID
                ;

        String json = requestGetString(uri);

        return parseJson(url, json, GetActionDetailsAppResponse.class);

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getCalibration">
    public GetCalibrationAppResponse getRSSICalibration(String token, String deviceModel)
            throws IOException, TGRException {
        // Fetches RSSI calibration values for a device model; deviceModel is appended unencoded.
        String url = "/2/AppSDK/GetRSSICalibrationApp";


        String uri = url +
                "?accessToken=" + token +
                "&deviceModel=" + deviceModel;

        String json = requestGetString(uri);

        GetCalibrationAppResponse result =  parseJson(url,json,GetCalibrationAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        // A status other than "200" returns null instead of throwing, so a model with no
        // calibration is not an error. Callers must treat null as "no calibration" even though
        // TGRException is declared.
        if(!"200".equals(result.getStatus())){
            return null;
        }
        return result;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="GetUuidList">
    public GetUuidListAppResponse getUuidListApp(String accessToken)

            throws IOException, TGRException {
        // Fetches the list of beacon UUIDs for the app. It throws IOException on a null reply and
        // TGRException on any status other than "200".
        String url = "/2/AppSDK/GetUuidListApp";

        String uri = url +
                "?accessToken=" + accessToken
                ;
        String json = requestGetString(uri);
        GetUuidListAppResponse result =  parseJson(url,json,GetUuidListAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }

        if(!"200".equals(result.getStatus())){
            throw new TGRException(result.getStatusMessage());
        }
        return result;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="initParam">
    public AuthAppResponse getInitParamsApp(String accessToken)

            throws IOException, TGRException {
        // Fetches the initial parameters, parsed into the same AuthAppResponse type as
        // authorization. Unlike authApp, it does not store the reply in SharedPreferences, so the
        // stored auth JSON is left unchanged.
        String url = "/2/AppSDK/GetInitParamsApp";

        String uri = url +
                "?accessToken=" + accessToken;

        String json = requestGetString(uri);
        AuthAppResponse result =  parseJson(url,json,AuthAppResponse.class);
        if(result == null){
            throw new IOException("call api:"+url+",but response = null");
        }
        if(!"200".equals(result.getStatus())){
            throw new TGRException(result.getStatusMessage());
        }
        return result;

    }
    // </editor-fold>
}
