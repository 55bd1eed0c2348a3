// Stands in for the beacon SDK's own AuthAppResponse (the SDK is not served): the app's access token and the settings the server gives the SDK.
package io.tangerine.beaconreceiver.android.sdk.response;

import java.util.List;

public class AuthAppResponse extends Response {
    private String accessToken;
    private int accessTokenttl;
    private List<String> uuids;
    private long initParamsUpdateTime;
    private String apiTimeout;
    private String sensorLogInterval;
    private String beaconLogBulkMode;
    private int actionDetailInterval;
    private String foreGroundService;
    private String foregroundServiceTitle;
    private String foregroundServiceText;
    private String btOffDialogShow;
    private String btOffDialogTitle;
    private String btOffDialogText;
    private String btUnsupportedDialogShow;
    private String btUnsupportedDialogTitle;
    private String btUnsupportedDialogText;
    private String cameraNotAllowForAppDialogShow;
    private String cameraNotAllowForAppDialogTitle;
    private String cameraNotAllowForAppDialogText;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getAccessTokenttl() {
        return accessTokenttl;
    }

    public void setAccessTokenttl(int accessTokenttl) {
        this.accessTokenttl = accessTokenttl;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    public long getInitParamsUpdateTime() {
        return initParamsUpdateTime;
    }

    public String getApiTimeout() {
        return apiTimeout;
    }

    public String getSensorLogInterval() {
        return sensorLogInterval;
    }

    public String getBeaconLogBulkMode() {
        return beaconLogBulkMode;
    }

    public int getActionDetailInterval() {
        return actionDetailInterval;
    }

    public String getForeGroundService() {
        return foreGroundService;
    }

    public String getForegroundServiceTitle() {
        return foregroundServiceTitle;
    }

    public String getForegroundServiceText() {
        return foregroundServiceText;
    }

    public String getBtOffDialogShow() {
        return btOffDialogShow;
    }

    public String getBtOffDialogTitle() {
        return btOffDialogTitle;
    }

    public String getBtOffDialogText() {
        return btOffDialogText;
    }

    public String getBtUnsupportedDialogShow() {
        return btUnsupportedDialogShow;
    }

    public String getBtUnsupportedDialogTitle() {
        return btUnsupportedDialogTitle;
    }

    public String getBtUnsupportedDialogText() {
        return btUnsupportedDialogText;
    }

    public String getCameraNotAllowForAppDialogShow() {
        return cameraNotAllowForAppDialogShow;
    }

    public String getCameraNotAllowForAppDialogTitle() {
        return cameraNotAllowForAppDialogTitle;
    }

    public String getCameraNotAllowForAppDialogText() {
        return cameraNotAllowForAppDialogText;
    }
}
