/*
 * A mutable holder for the details of one beacon action, extending BeaconAction with display text,
 * URLs, notification and window settings, buttons, frequency values and four free parameters.
 * Callers fill it through setters and read it back through getters. Most string getters turn an
 * unset or null field into an empty string. A few, such as those for captions, sound, banner
 * position and the Android URL scheme, return the stored value unchanged and can yield null. The
 * display title is only exposed once an action type has been set.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import io.tangerine.beaconreceiver.android.sdk.application.ActionType;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionDetailsAppResponse;

public class BeaconActionDetail extends BeaconAction {

    private String mDisplayTitle;
    private String mDisplayText;
    private String mUrl;
    private ActionType mActionType;
    private String mEventId;
    /**
     * Holds the array reference passed to setImageEntries; no copy is made, so changes to the
     * array are seen by every holder of it.
     */
    private BeaconActionImageEntry[] mImageEntries;
    private String notificationWindowBySDK;
    private String notificationWindowType;
    private String notificationBannerPosition;
    private long ljActionID;
    private String backButton;
    private String closeButton;
    private String detailButtonCaption;
    private int siteID;
    private String adID;
    private String contentUrl;
    private String contentType;
    private String freqeuncyAETX;
    private String actionFrequency;
    private String AETXFrequency;
    private String isHashChange;
    private String closeButtonCaption;
    private String notifyId;
    private String urlSchemeAndroid;
    private String sound;

    private String mActive;
    private String mParameter;
    private String mParameter2;
    private String mParameter3;
    private String mParameter4;

    private GetActionDetailsAppResponse.WVHeader wvHeader;
    private GetActionDetailsAppResponse.WVWindow wvWindow;

    /**
     * Null-defaulting getter: a field that was never set or was set to null comes back as "", so
     * callers can test content without a null check.
     */
    public String getActionFrequency(){
        return actionFrequency == null ? "" : actionFrequency;
    }

    /**
     * Returns the ActionNull constant instead of null while no type has been set, so switch
     * statements on the result do not throw on an unset type.
     */
    public ActionType getActionType() {
        return mActionType == null ? ActionType.ActionNull : mActionType;
    }

    public String getActive(){
        return mActive == null ? "" : mActive;
    }

    public String getAdID(){
        return adID == null ? "" : adID;
    }

    public String getBackButton(){
        return backButton == null ? "" : backButton;
    }

    public String getCloseButton(){
        return closeButton == null ? "" : closeButton;
    }

    /**
     * Unlike the defaulting getters around it, this returns the raw field, so the result is null
     * until setCloseButtonCaption is given a value.
     */
    public String getCloseButtonCaption(){ return closeButtonCaption; }

    public String getContenType(){
        return contentType == null ? "" : contentType;
    }

    public String getContentUrl(){
        return contentUrl == null ? "" : contentUrl;
    }

    public String getDetailButtonCaption(){
        return detailButtonCaption;
    }

    public String getDisplayText() {
        return mDisplayText == null ? "" : mDisplayText;
    }

    /**
     * The title depends on the action type. With no type set it is "" even if a title was stored.
     * With a type set it is the raw title, which may still be null if setDisplayTitle was never
     * called.
     */
    public String getDisplayTitle() {
        if (mActionType == null) {
            return "";
        }

        return (mDisplayTitle);
    }

    public String getEventId() {
        return mEventId == null ? "" : mEventId;
    }

    /**
     * Reads the field written by setFrequunsyAETX and returns "" when it is unset.
     */
    public String getFreqeuncyAETX(){
        return freqeuncyAETX == null ? "" : freqeuncyAETX;
    }

    /**
     * Returns the same array instance that was stored, or null if setImageEntries was never
     * called.
     */
    public BeaconActionImageEntry [ ] getImageEntries() {
        return mImageEntries;
    }

    /**
     * Returns the raw value, which is null until setIsHashChange is called.
     */
    public String getIsHashChange(){ return  isHashChange; }

    /**
     * Primitive field, so it reads 0 until setLjActionID is called; siteID below behaves the same
     * way.
     */
    public long getLjActionID() {
        return ljActionID;
    }

    /**
     * Banner position and window-by-SDK are returned raw and may be null, unlike
     * getNotificationWindowType, which defaults to "".
     */
    public String getNotificationBannerPosition(){
        return notificationBannerPosition;
    }

    public String getNotificationWindowBySDK(){
        return notificationWindowBySDK;
    }

    public String getNotificationWindowType(){
        return  notificationWindowType == null ? "" : notificationWindowType;
    }

    public String getNotifyId(){
        return notifyId == null ? "" : notifyId;
    }

    public String getParameter(){ return  mParameter == null ? "" : mParameter; }

    public String getParameter2(){ return  mParameter2 == null ? "" : mParameter2; }

    public String getParameter3(){ return  mParameter3 == null ? "" : mParameter3; }

    public String getParameter4(){ return  mParameter4 == null ? "" : mParameter4; }

    public int getSiteID(){
        return siteID;
    }

    /**
     * Returns the stored sound value as given to setSound, possibly null.
     */
    public String getSound(){
        return sound;
    }

    public String getUrl() {
        return mUrl == null ? "" : mUrl;
    }

    /**
     * Returns the raw scheme string, which is null when unset.
     */
    public String getUrlSchemeAndroid(){
        return urlSchemeAndroid;
    }

    /**
     * The webview header and window objects are returned as stored and are null until their
     * setters run.
     */
    public GetActionDetailsAppResponse.WVHeader getWvHeader() { return wvHeader; }

    public GetActionDetailsAppResponse.WVWindow getWvWindow() { return wvWindow; }

    /**
     * Setters store the argument without validation. A null passed here later reads back as ""
     * through the matching defaulting getter.
     */
    public void setActionFrequency(String freq){
        actionFrequency = freq;
    }

    public void setActionType(ActionType actionType) {
        mActionType = actionType;
    }

    public void setActive(String active){
        mActive = active;
    }

    public void setAdID(String id){
        adID = id;
    }

    public void setBackButton(String bbtn){
        backButton = bbtn;
    }

    public void setCloseButton(String cbtn){
        closeButton = cbtn;
    }

    public void setCloseButtonCaption(String cbtnText){
        closeButtonCaption = cbtnText;
    }

    public void setContenType(String content){
        contentType = content;
    }

    public void setContentUrl(String url){
        contentUrl = url;
    }

    public void setDetailButtonCaption(String dbCaption){
        detailButtonCaption = dbCaption;
    }

    public void setDisplayText(String displayText) {
        mDisplayText = displayText;
    }

    public void setDisplayTitle(String displayTitle) {
        mDisplayTitle = displayTitle;
    }

    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    /**
     * Writes freqeuncyAETX, the field read by getFreqeuncyAETX.
     */
    public void setFrequunsyAETX(String freq){
        freqeuncyAETX = freq;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setImageEntries(BeaconActionImageEntry[] imageEntries) {
        mImageEntries = imageEntries;
    }

    public void setIsHashChange(String hashChange){ isHashChange = hashChange; }

    public void setLjActionID(long ljActionID) {
        this.ljActionID = ljActionID;
    }

    public void setNotificationBannerPosition(String bannerPos){
        notificationBannerPosition = bannerPos;
    }

    public void setNotificationWindowBySDK(String window){
        notificationWindowBySDK = window;
    }

    public void setNotificationWindowType(String window){
        notificationWindowType = window;
    }

    public void setNotifyId(String id){
        notifyId = id;
    }

    public void setParameter(String parameter){ this.mParameter = parameter; }

    public void setParameter2(String parameter){ this.mParameter2 = parameter; }

    public void setParameter3(String parameter){ this.mParameter3 = parameter; }

    public void setParameter4(String parameter){ this.mParameter4 = parameter; }

    public void setSiteID(int id){
        siteID = id;
    }

    public void setSound(String soundFile){
        sound = soundFile;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setUrlSchemeAndroid(String url){
        urlSchemeAndroid = url;
    }

    public void setWvHeader(GetActionDetailsAppResponse.WVHeader header) { wvHeader = header; }

    public void setWvWindow(GetActionDetailsAppResponse.WVWindow window) { wvWindow = window; }
}
