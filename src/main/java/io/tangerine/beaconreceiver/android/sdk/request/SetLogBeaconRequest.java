/*
 * Collects the values of one beacon log entry in a mutable object. The constructor pre-fills four
 * device fields, and chained setters fill the rest. Getters read back a subset of the fields. Some
 * methods share a field under different names: setGPS and setLocStat both write locStat, and
 * setFwVersion and getFwVersion use hwVersion. Because the constructor runs first, a later
 * setOsType, setOsVersion, setPhoneType or setTangerineSDK call replaces the preset value.
 */
package io.tangerine.beaconreceiver.android.sdk.request;

import android.os.Build;

import io.tangerine.beaconreceiver.android.sdk.application.TGRSystemInfo;

public class SetLogBeaconRequest {
    private String phonePlatform;
    private String appState;
    private String screenSize;
    private String osType;
    private String osVersion;
    private String phoneType;
    private String ip;
    private String tangerineSDK;
    private String logType;
    private String triggerDistance;
    private String locStat;
    private String btStat;
    private String wifiStat;
    private String latDevice;
    private String longDevice;
    private String tsDevice;
    private String tsActionExec;
    /**
     * Beacon identity and signal strength are stored as strings, so getRssi returns whatever text
     * the caller stored, not a number.
     */
    private String uuid;
    private String major;
    private String minor;
    private String rssi;
    /**
     * The ids are primitive longs, so getBeaconID and getSiteId return 0 for an entry where they
     * were never set, not null.
     */
    private long beaconID;
    private long actionID;
    private int appID;
    private int developerID;
    private String accessToken;

    private String adID;
    private String bundleID;
    private String handsetID;
    private String adIDs;
    private long siteId;
    private String beaconStatus;

    /**
     * Sensor readings are kept as one string, passed through setSensorData and returned unchanged
     * by getSensorData.
     */
    private String sensorData;
    private long firmwareVersion;
    private long frequency;
    private long lineBeaconFrequency;
    private long beaconMode;
    private long txPower;
    private String batteryStatus;
    private String batteryLevel;
    private long isSecure;
    private String actionExectionTimestamp;
    private long actionExecutionCounter;
    private long actionFrequencyID;
    private String wifiCurrentSSID;
    private String hwVersion;

    /**
     * Presets values taken from the running device, so a caller needs setters only for the rest.
     * osVersion is the API level turned into a decimal string; for example, SDK_INT 30 gives "30".
     */
    public SetLogBeaconRequest()
    {
        this.osType = "android";
        this.osVersion = "" + Build.VERSION.SDK_INT;
        this.phoneType = Build.MODEL;
        // Filled by one call to TGRSystemInfo.getTangerineSDKVer per object; a later
        // setTangerineSDK call overwrites it.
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

    public long getBeaconID() {
        return beaconID;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getRssi() {
        return rssi;
    }

    // Despite its name, this stores the action ID like setActionID.
    public SetLogBeaconRequest getActionID(long p) {
        this.actionID = p;
        return this;
    }

    public String getLatDevice() {
        return latDevice;
    }

    public String getLongDevice() {
        return longDevice;
    }

    public String getTriggerDistance() {
        return triggerDistance;
    }

    public String getLocStat() {
        return locStat;
    }

    public String getSensorData() {
        return sensorData;
    }

    /**
     * Writes wifiStat. In the same way, setBt writes btStat and setGPS writes locStat, so the
     * setter names do not match the fields.
     */
    public SetLogBeaconRequest setWifi(String p)
    {
        this.wifiStat = p;
        return this;
    }

    public SetLogBeaconRequest setTsDevice(String p)
    {
        this.tsDevice = p;
        return this;
    }

    public SetLogBeaconRequest setTsActionExec(String p)
    {
        this.tsActionExec = p;
        return this;
    }

    public SetLogBeaconRequest setBt(String p)
    {
        this.btStat = p;
        return this;
    }

    /**
     * Writes the same locStat field as setLocStat, so whichever of the two runs last decides what
     * getLocStat returns.
     */
    public SetLogBeaconRequest setGPS(String p)
    {
        this.locStat = p;
        return this;
    }

    public SetLogBeaconRequest setLocStat(String p)
    {
        this.locStat = p;
        return this;
    }

    /**
     * The distance is kept as text, and getTriggerDistance returns it as set, with no unit
     * conversion.
     */
    public SetLogBeaconRequest setTriggerDistance(String p)
    {
        this.triggerDistance = p;
        return this;
    }

    public SetLogBeaconRequest setAdID(String p)
    {
        this.adID = p;
        return this;
    }

    public SetLogBeaconRequest setAccessToken(String p)
    {
        this.accessToken = p;
        return this;
    }

    public SetLogBeaconRequest setAppID(int p)
    {
        this.appID = p;
        return this;
    }

    public SetLogBeaconRequest setDeveloperID(int p)
    {
        this.developerID = p;
        return this;
    }

    public SetLogBeaconRequest setBundleID(String p)
    {
        this.bundleID = p;
        return this;
    }

    public SetLogBeaconRequest setScreenSize(String p)
    {
        this.screenSize = p;
        return this;
    }

    public SetLogBeaconRequest setPhoneType(String p)
    {
        this.phoneType = p;
        return this;
    }

    public SetLogBeaconRequest setIp(String p)
    {
        this.ip = p;
        return this;
    }

    public SetLogBeaconRequest setHandsetID(String p)
    {
        this.handsetID = p;
        return this;
    }

    public SetLogBeaconRequest setLatDevice(String p)
    {
        this.latDevice = p;
        return this;
    }

    public SetLogBeaconRequest setLongDevice(String p)
    {
        this.longDevice = p;
        return this;
    }

    public SetLogBeaconRequest setPhonePlatform(String p)
    {
        this.phonePlatform = p;
        return this;
    }

    public SetLogBeaconRequest setAppState(String p)
    {
        this.appState = p;
        return this;
    }

    public SetLogBeaconRequest setTangerineSDK(String p)
    {
        this.tangerineSDK = p;
        return this;
    }

    public SetLogBeaconRequest setLogType(String p)
    {
        this.logType = p;
        return this;
    }

    public SetLogBeaconRequest setBeaconID(long p)
    {
        this.beaconID = p;
        return this;
    }

    public SetLogBeaconRequest setUuid(String p)
    {
        this.uuid = p;
        return this;
    }

    public SetLogBeaconRequest setMajor(String p)
    {
        this.major = p;
        return this;
    }

    public SetLogBeaconRequest setMinor(String p)
    {
        this.minor = p;
        return this;
    }

    public SetLogBeaconRequest setRssi(String p)
    {
        this.rssi = p;
        return this;
    }

    public SetLogBeaconRequest setActionID(long p)
    {
        this.actionID = p;
        return this;
    }

    public SetLogBeaconRequest setOsType(String p)
    {
        this.osType = p;
        return this;
    }

    public SetLogBeaconRequest setOsVersion(String p)
    {
        this.osVersion = p;
        return this;
    }

    /**
     * Stored as a long. getSiteId returns 0 for an entry whose site was never set.
     */
    public SetLogBeaconRequest setSiteId(long p)
    {
        this.siteId = p;
        return this;
    }

    public SetLogBeaconRequest setBeaconStatus(String p)
    {
        this.beaconStatus = p;
        return this;
    }

    public SetLogBeaconRequest setSensorData(String p)
    {
        this.sensorData = p;
        return this;
    }

    public SetLogBeaconRequest setBeaconMode(long p)
    {
        this.beaconMode = p;
        return this;
    }

    public SetLogBeaconRequest setTxPower(long p)
    {
        this.txPower = p;
        return this;
    }

    /**
     * Held as a long rather than a boolean; the caller's value is returned as is, and it is 0 when
     * never set.
     */
    public SetLogBeaconRequest setIsSecure(long p)
    {
        this.isSecure = p;
        return this;
    }

    /**
     * Writes wifiCurrentSSID; the setter name and the field name differ.
     */
    public SetLogBeaconRequest setSSID(String p)
    {
        this.wifiCurrentSSID = p;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it must be called as its own statement rather
     * than inside a setter chain.
     */
    public void setActionFrequencyID(long p)
    {
        this.actionFrequencyID = p;
    }

    /**
     * Writes hwVersion, not firmwareVersion, and getFwVersion reads it back. The long
     * firmwareVersion is set only through setFirmwareVersion.
     */
    public SetLogBeaconRequest setFwVersion(String p)
    {
        this.hwVersion = p;
        return this;
    }

    public SetLogBeaconRequest setFirmwareVersion(long p)
    {
        this.firmwareVersion = p;
        return this;
    }

    public String getFwVersion()
    {
        return this.hwVersion;
    }

    public long getFirmwareVersion()
    {
        return this.firmwareVersion;
    }

    /**
     * Spelled setFrequncy. It writes frequency, which getFrequency returns, and this field is
     * separate from lineBeaconFrequency.
     */
    public SetLogBeaconRequest setFrequncy(long p)
    {
        this.frequency = p;
        return this;
    }

    public long getFrequency()
    {
        return this.frequency;
    }

    /**
     * Status and level are both stored as strings. For example, passing "85" to setBatteryLevel
     * makes getBatteryLevel return "85", with no range check.
     */
    public SetLogBeaconRequest setBatteryStatus(String p)
    {
        this.batteryStatus = p;
        return this;
    }

    public SetLogBeaconRequest setBatteryLevel(String p)
    {
        this.batteryLevel = p;
        return this;
    }

    public String getBatteryStatus()
    {
        return this.batteryStatus;
    }

    public String getBatteryLevel()
    {
        return this.batteryLevel;
    }

    /**
     * Kept in its own field, so setting it leaves getFrequency unchanged.
     */
    public SetLogBeaconRequest setLineBeaconFrequency(long p)
    {
        this.lineBeaconFrequency = p;
        return this;
    }

    public long getLineBeaconFrequency()
    {
        return this.lineBeaconFrequency;
    }

    public long getBeaconMode()
    {
        return this.beaconMode;
    }

    public long getTxPower()
    {
        return this.txPower;
    }

    public long getIsSecure()
    {
        return this.isSecure;
    }

    public String getBeaconStatus()
    {
        return this.beaconStatus;
    }

    /**
     * Also returns void, so a chain has to end before this call. This timestamp is a field of its
     * own, separate from tsActionExec.
     */
    public void setActionExectionTimestamp(String p)
    {
        this.actionExectionTimestamp = p;
    }

    public void setActionExecutionCounter(long p)
    {
        this.actionExecutionCounter = p;
    }

    public long getSiteId() {
        return siteId;
    }

    public String getAccessToken()
    {
        return this.accessToken;
    }
}
