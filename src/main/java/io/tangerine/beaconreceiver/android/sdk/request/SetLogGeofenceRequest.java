/*
 * Holds one geofence log entry in a mutable object. Unlike the beacon and user info requests, it
 * has no constructor, so osType, osVersion, phoneType and tangerineSDK stay null until their
 * setters run. Every field has a getter, and every setter returns this so calls can be chained.
 * Unset strings read null and unset numbers read 0.
 */
package io.tangerine.beaconreceiver.android.sdk.request;

public class SetLogGeofenceRequest {
    private String phonePlatform;
    private String appState;
    private String screenSize;
    private String osType;
    private String osVersion;
    private String phoneType;
    private String ip;
    private String tangerineSDK;
    private String logType;
    private String locStat;
    private String btStat;
    private String wifiStat;
    /**
     * Coordinates are kept as strings, and getLatDevice and getLongDevice return them exactly as
     * set.
     */
    private String latDevice;
    private String longDevice;
    /**
     * The two timestamps, tsDevice and tsActionExec, are separate strings; setting one leaves the
     * other unchanged.
     */
    private String tsDevice;
    /**
     * getActionID reads this back as 0 when it was never set.
     */
    private long actionID;
    private int appID;
    private int developerID;
    private String accessToken;

    private String bundleID;
    private String handsetID;
    /**
     * Spelled siteID here, so the accessors are setSiteID and getSiteID rather than setSiteId as
     * in the beacon request.
     */
    private long siteID;

    private String tsActionExec;
    private String adID;
    private String wifiCurrentSSID;

    public String getHandsetID()
    {
        return this.handsetID;
    }

    public String getBundleID()
    {
        return this.bundleID;
    }

    public int getAppID()
    {
        return this.appID;
    }

    public int getDeveloperID()
    {
        return this.developerID;
    }

    public long getActionID()
    {
        return this.actionID;
    }

    public String getLocStat()
    {
        return this.locStat;
    }

    public String getBtStat()
    {
        return this.btStat;
    }

    public String getWifiStat()
    {
        return this.wifiStat;
    }

    public String getLatDevice()
    {
        return this.latDevice;
    }

    public String getLongDevice()
    {
        return this.longDevice;
    }

    public String getLogType()
    {
        return this.logType;
    }

    public String getTsDevice()
    {
        return this.tsDevice;
    }

    public String getTsActionExec()
    {
        return this.tsActionExec;
    }

    public String getAdID()
    {
        return this.adID;
    }

    public String getIp()
    {
        return this.ip;
    }

    public String getPhoneType()
    {
        return this.phoneType;
    }

    public String getScreenSize()
    {
        return this.screenSize;
    }

    public String getOsType()
    {
        return this.osType;
    }

    public String getOsVersion()
    {
        return this.osVersion;
    }

    public String getTangerineSDK()
    {
        return this.tangerineSDK;
    }

    public long getSiteID()
    {
        return this.siteID;
    }

    public String getPhonePlatform() {
        return this.phonePlatform;
    }

    public String getAppState()
    {
        return this.appState;
    }

    public String getAccessToken()
    {
        return this.accessToken;
    }

    public String getWifiCurrentSSID()
    {
        return this.wifiCurrentSSID;
    }

    /**
     * Writes wifiStat, which getWifiStat reads back. The setter and getter names differ, so look
     * up the field, not the method name, when changing it.
     */
    public SetLogGeofenceRequest setWifi(String p)
    {
        this.wifiStat = p;
        return this;
    }

    public SetLogGeofenceRequest setTsActionExec(String p)
    {
        this.tsActionExec = p;
        return this;
    }

    public SetLogGeofenceRequest setTsDevice(String p)
    {
        this.tsDevice = p;
        return this;
    }

    public SetLogGeofenceRequest setActionID(long p)
    {
        this.actionID = p;
        return this;
    }

    /**
     * Writes btStat, which getBtStat reads back.
     */
    public SetLogGeofenceRequest setBt(String p)
    {
        this.btStat = p;
        return this;
    }

    /**
     * The only way to fill locStat here, since this class has no setLocStat. getLocStat returns
     * what setGPS last stored.
     */
    public SetLogGeofenceRequest setGPS(String p)
    {
        this.locStat = p;
        return this;
    }

    public SetLogGeofenceRequest setAdID(String p)
    {
        this.adID = p;
        return this;
    }

    public SetLogGeofenceRequest setAccessToken(String p)
    {
        this.accessToken = p;
        return this;
    }

    /**
     * appID and developerID are ints, so they are 0 until set.
     */
    public SetLogGeofenceRequest setAppID(int p)
    {
        this.appID = p;
        return this;
    }

    public SetLogGeofenceRequest setDeveloperID(int p)
    {
        this.developerID = p;
        return this;
    }

    public SetLogGeofenceRequest setBundleID(String p)
    {
        this.bundleID = p;
        return this;
    }

    public SetLogGeofenceRequest setScreenSize(String p)
    {
        this.screenSize = p;
        return this;
    }

    public SetLogGeofenceRequest setPhoneType(String p)
    {
        this.phoneType = p;
        return this;
    }

    public SetLogGeofenceRequest setIp(String p)
    {
        this.ip = p;
        return this;
    }

    public SetLogGeofenceRequest setHandsetID(String p)
    {
        this.handsetID = p;
        return this;
    }

    public SetLogGeofenceRequest setLatDevice(String p)
    {
        this.latDevice = p;
        return this;
    }
    
    public SetLogGeofenceRequest setLongDevice(String p)
    {
        this.longDevice = p;
        return this;
    }

    public SetLogGeofenceRequest setPhonePlatform(String p)
    {
        this.phonePlatform = p;
        return this;
    }

    public SetLogGeofenceRequest setAppState(String p)
    {
        this.appState = p;
        return this;
    }

    public SetLogGeofenceRequest setTangerineSDK(String p)
    {
        this.tangerineSDK = p;
        return this;
    }

    public SetLogGeofenceRequest setLogType(String p)
    {
        this.logType = p;
        return this;
    }

    public SetLogGeofenceRequest setOsType(String p)
    {
        this.osType = p;
        return this;
    }

    public SetLogGeofenceRequest setOsVersion(String p)
    {
        this.osVersion = p;
        return this;
    }

    public SetLogGeofenceRequest setSiteID(long p)
    {
        this.siteID = p;
        return this;
    }

    /**
     * Named after its field here, while the beacon and user info requests use setSSID for the same
     * field name.
     */
    public SetLogGeofenceRequest setWifiCurrentSSID(String p)
    {
        this.wifiCurrentSSID = p;
        return this;
    }

}
