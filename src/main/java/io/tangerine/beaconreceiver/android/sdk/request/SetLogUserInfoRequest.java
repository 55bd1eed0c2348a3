/*
 * Holds one user info log entry, with device, network and carrier details, in a mutable object.
 * The constructor presets osType, osVersion, phoneType and tangerineSDK from the running device;
 * chained setters then fill the rest. Getters exist only for the handset ID, app ID, developer ID,
 * log type, timestamp, trigger distance and access token. Several setter names differ from the
 * fields they write.
 */
package io.tangerine.beaconreceiver.android.sdk.request;

import android.os.Build;

import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;

public class SetLogUserInfoRequest {
    private String phonePlatform;
    private String screenSize;
    private String osType;
    private String osVersion;
    private String phoneType;
    private String ip;
    private String tangerineSDK;
    private String logType;
    /**
     * The trigger distance is stored as text and returned by getTriggerDistance as set.
     */
    private String triggerDistance;
    private String locStat;
    private String btStat;
    private String wifiStat;
    private String tsDevice;

    /**
     * Ints, so getAppID and getDeveloperID return 0 until they are set.
     */
    private int appID;
    private int developerID;
    private String accessToken;

    private String adID;
    private String bundleID;
    private String handsetID;

    /**
     * Carrier details are all strings, including carrierAllowVOIP, so a yes or no is stored as
     * whatever text the caller passes.
     */
    private String carrierAllowVOIP;
    private String carrierName;
    private String carrierIsoCountryCode;
    private String carrierCountryCode;
    private String carrierNetworkCode;
    private String ssid;
    private String wifiCurrentSSID;
    private String appUserID;

    /**
     * Runs before any setter, so a later setOsVersion or setPhoneType replaces the device value.
     * For example, on API level 33 osVersion starts as "33".
     */
    public SetLogUserInfoRequest()
    {
        this.osType = "android";
        this.osVersion = "" + Build.VERSION.SDK_INT;
        this.phoneType = Build.MODEL;
        this.tangerineSDK = TGRSystemInfo.getTangerineSDKVer();
    }

    public String getHandsetID()
    {
        return this.handsetID;
    }

    public int getAppID()
    {
        return this.appID;
    }

    public int getDeveloperID()
    {
        return this.developerID;
    }

    public String getLogType()
    {
        return this.logType;
    }

    public String getTsDevice()
    {
        return this.tsDevice;
    }

    public String getTriggerDistance() {
        return this.triggerDistance;
    }

    /**
     * Writes wifiStat; the setter name does not match the field.
     */
    public SetLogUserInfoRequest setWifi(String p)
    {
        this.wifiStat = p;
        return this;
    }

    public SetLogUserInfoRequest setTsDevice(String p)
    {
        this.tsDevice = p;
        return this;
    }

    public SetLogUserInfoRequest setBt(String p)
    {
        this.btStat = p;
        return this;
    }

    /**
     * Writes locStat. This class has no setLocStat, so setGPS is the only way to set it.
     */
    public SetLogUserInfoRequest setGPS(String p)
    {
        this.locStat = p;
        return this;
    }

    public SetLogUserInfoRequest setTriggerDistance(String p)
    {
        this.triggerDistance = p;
        return this;
    }

    public SetLogUserInfoRequest setAdID(String p)
    {
        this.adID = p;
        return this;
    }

    public SetLogUserInfoRequest setAccessToken(String p)
    {
        this.accessToken = p;
        return this;
    }

    /**
     * Named setApplicationID but writes appID, which getAppID returns.
     */
    public SetLogUserInfoRequest setApplicationID(int p)
    {
        this.appID = p;
        return this;
    }

    public SetLogUserInfoRequest setDeveloperID(int p)
    {
        this.developerID = p;
        return this;
    }

    public SetLogUserInfoRequest setBundleID(String p)
    {
        this.bundleID = p;
        return this;
    }

    public SetLogUserInfoRequest setScreenSize(String p)
    {
        this.screenSize = p;
        return this;
    }

    public SetLogUserInfoRequest setPhoneType(String p)
    {
        this.phoneType = p;
        return this;
    }

    public SetLogUserInfoRequest setIp(String p)
    {
        this.ip = p;
        return this;
    }

    public SetLogUserInfoRequest setHandsetID(String p)
    {
        this.handsetID = p;
        return this;
    }

    public SetLogUserInfoRequest setPhonePlatform(String p)
    {
        this.phonePlatform = p;
        return this;
    }

    public SetLogUserInfoRequest setTangerineSDK(String p)
    {
        this.tangerineSDK = p;
        return this;
    }

    public SetLogUserInfoRequest setLogType(String p)
    {
        this.logType = p;
        return this;
    }

    public SetLogUserInfoRequest setOsType(String p)
    {
        this.osType = p;
        return this;
    }

    public SetLogUserInfoRequest setOsVersion(String p)
    {
        this.osVersion = p;
        return this;
    }

    /**
     * Writes wifiCurrentSSID, a different field from ssid.
     */
    public SetLogUserInfoRequest setSSID(String p)
    {
        this.wifiCurrentSSID = p;
        return this;
    }

    /**
     * Stored as text, separate from handsetID and adID.
     */
    public SetLogUserInfoRequest setAppUserID(String p)
    {
        this.appUserID = p;
        return this;
    }

    public SetLogUserInfoRequest setCarrierNetworkCode(String p)
    {
        this.carrierNetworkCode = p;
        return this;
    }

    public SetLogUserInfoRequest setCarrierName(String p)
    {
        this.carrierName = p;
        return this;
    }

    public SetLogUserInfoRequest setCarrierIsoCountryCode(String p)
    {
        this.carrierIsoCountryCode = p;
        return this;
    }

    public SetLogUserInfoRequest setCarrierCountryCode(String p)
    {
        this.carrierCountryCode = p;
        return this;
    }

    public SetLogUserInfoRequest setCarrierAllowVOIP(String p)
    {
        this.carrierAllowVOIP = p;
        return this;
    }

    public String getAccessToken()
    {
        return this.accessToken;
    }

}
