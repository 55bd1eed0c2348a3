/*
 * Holds one detected beacon: its id, major and minor values, and the site, address, section, GPS
 * and in-store strings given at construction, plus site and floor ids set afterwards.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

public class Beacon {
    /**
     * 検出したBeaconのID
     */
    private int mBeaconId;

    private String mSiteName;

    private String mSiteAddress;

    private String mSectionName;

    private String mSiteGPS;

    private String mInStore;

    /**
     * Beacon Major */
    private int mMajor;
    /** Beacon Minor */
    private int mMinor;

    /**
     * Starts at 0 and changes only through setSiteId; floorId below follows the same rule with
     * setFloorId.
     */
    private long siteId = 0;

    private long floorId = 0;

    /**
     * Takes the numbers first in the order id, major, minor, then the strings; of these only
     * inStore and siteGPS can be changed later through setters, the rest stay as constructed.
     */
    public Beacon(int beaconId, int major, int minor, String siteName, String siteAddress, String sectionName, String GPS, String inStore) {
        mBeaconId = beaconId;
        mMajor = major;
        mMinor = minor;
        mSiteName = siteName;
        mSiteAddress = siteAddress;
        mSectionName = sectionName;
        mSiteGPS = GPS;
        mInStore = inStore;
    }

    public String getInStore() {
        return mInStore;
    }

    public void setInStore(String mInStore) {
        this.mInStore = mInStore;
    }

    public int getMinor() {
        return mMinor;
    }

    public int getMajor() {
        return mMajor;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setFloorId(long floorId) {
        this.floorId = floorId;
    }

    public long getFloorId() {
        return floorId;
    }

    public int getBeaconId() {
        return mBeaconId;
    }

    public String getSiteName() {
        return mSiteName;
    }

    public String getSiteAddress() {
        return mSiteAddress;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public String getSiteGPS() {
        return mSiteGPS;
    }

    public void setSiteGPS(String mSiteGPS) {
        this.mSiteGPS = mSiteGPS;
    }
}
