// Stands in for the beacon SDK's own GetActionDetailsAppResponse (the SDK is not served): an action's detail.
package io.tangerine.beaconreceiver.android.sdk.response;

import io.tangerine.beaconreceiver.android.sdk.data.Image;

import java.util.List;

public class GetActionDetailsAppResponse extends Response {
    private String name;
    private long actionID;
    private String actionType;
    private String displayTitle;
    private String displayText;
    private String url;
    private List<Image> images;
    private String sound;
    private String triggerTiming;
    private String triggerDistance;
    private String triggerCondition;
    private String active;
    private String eventID;
    private String parameter;
    private String parameter2;
    private String parameter3;
    private String parameter4;
    private String actionFrequency;
    private String notificationBannerPosition;
    private String notificationWindowBySDK;
    private String adID;
    private String notificationWindowType;
    private String contentUrl;
    private String contentType;
    private boolean backButton;
    private boolean closeButton;
    private String detailButtonCaption;
    private String closeButtonCaption;
    private long ljActionID;
    private WVWindow wvWindow;
    private WVHeader wvHeader;
    private String urlSchemeAndroid;

    public String getName() {
        return name;
    }

    public long getActionID() {
        return actionID;
    }

    public String getActionType() {
        return actionType;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUrl() {
        return url;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getSound() {
        return sound;
    }

    public String getTriggerTiming() {
        return triggerTiming;
    }

    public String getTriggerDistance() {
        return triggerDistance;
    }

    public String getTriggerCondition() {
        return triggerCondition;
    }

    public String getActive() {
        return active;
    }

    public String getEventID() {
        return eventID;
    }

    public String getParameter() {
        return parameter;
    }

    public String getParameter2() {
        return parameter2;
    }

    public String getParameter3() {
        return parameter3;
    }

    public String getParameter4() {
        return parameter4;
    }

    public String getActionFrequency() {
        return actionFrequency;
    }

    public String getNotificationBannerPosition() {
        return notificationBannerPosition;
    }

    public String getNotificationWindowBySDK() {
        return notificationWindowBySDK;
    }

    public String getAdID() {
        return adID;
    }

    public String getNotificationWindowType() {
        return notificationWindowType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContenType() {
        return contentType;
    }

    public boolean getBackButton() {
        return backButton;
    }

    public boolean getCloseButton() {
        return closeButton;
    }

    public String getDetailButtonCaption() {
        return detailButtonCaption;
    }

    public String getCloseButtonCaption() {
        return closeButtonCaption;
    }

    public long getLjActionID() {
        return ljActionID;
    }

    public WVWindow getWvWindow() {
        return wvWindow;
    }

    public WVHeader getWvHeader() {
        return wvHeader;
    }

    public String getUrlSchemeAndroid() {
        return urlSchemeAndroid;
    }

    /** The web view window an action opens in. */
    public static class WVWindow {
    }

    /** The header of that web view. */
    public static class WVHeader {
    }
}
