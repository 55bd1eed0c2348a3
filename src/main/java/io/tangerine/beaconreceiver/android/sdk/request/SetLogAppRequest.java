/*
 * Holds the values of one app log entry in a mutable object, with a getter and a setter for each
 * of its ten fields. Each setter stores its argument unchanged and returns this, so a caller can
 * fill the entry in one chained expression. No value is checked or converted. Fields never set
 * keep Java defaults: null for the strings and 0 for applicationID and developerID.
 */
package io.tangerine.beaconreceiver.android.sdk.request;

public class SetLogAppRequest {
    private String eventID;
    private String handsetID;
    /**
     * Coordinates are held as strings, so any rounding or formatting is fixed by the caller before
     * calling setLatDevice or setLongDevice.
     */
    private String latDevice;
    private String longDevice;
    private String tsDevice;
    private String accessToken;
    private String logType;
    private String eventData;
    /**
     * An int, so getApplicationID returns 0 for an entry whose application was never set, and a
     * caller cannot tell that apart from an explicit 0.
     */
    private int applicationID;
    private int developerID;

    public String getEventID()
    {
        return this.eventID;
    }
    public String getHandsetID()
    {
        return this.handsetID;
    }
    public String getLatDevice()
    {
        return this.latDevice;
    }
    public String getLongDevice()
    {
        return this.longDevice;
    }
    public String getTsDevice()
    {
        return this.tsDevice;
    }
    public String getAccessToken()
    {
        return this.accessToken;
    }
    public String getLogType()
    {
        return this.logType;
    }
    public String getEventData()
    {
        return this.eventData;
    }
    public int getApplicationID()
    {
        return this.applicationID;
    }
    public int getDeveloperID()
    {
        return this.developerID;
    }

    /**
     * Stores p as given, including null, and returns this same instance. So
     * setEventID(a).setHandsetID(b) updates one object; it does not build a copy.
     */
    public SetLogAppRequest setEventID(String p)
    {
        this.eventID = p;
        return this;
    }

    public SetLogAppRequest setHandsetID(String p)
    {
        this.handsetID = p;
        return this;
    }

    public SetLogAppRequest setLatDevice(String p)
    {
        this.latDevice = p;
        return this;
    }

    public SetLogAppRequest setLongDevice(String p)
    {
        this.longDevice = p;
        return this;
    }

    public SetLogAppRequest setTsDevice(String p)
    {
        this.tsDevice = p;
        return this;
    }

    public SetLogAppRequest setAccessToken(String p)
    {
        this.accessToken = p;
        return this;
    }

    public SetLogAppRequest setLogType(String p)
    {
        this.logType = p;
        return this;
    }

    public SetLogAppRequest setEventData(String p)
    {
        this.eventData = p;
        return this;
    }

    public SetLogAppRequest setApplicationID(int p)
    {
        this.applicationID = p;
        return this;
    }

    public SetLogAppRequest setDeveloperID(int p)
    {
        this.developerID = p;
        return this;
    }
}
