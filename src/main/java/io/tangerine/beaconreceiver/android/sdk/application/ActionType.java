/*
 * Enumerates the kinds of event and action the receiver handles, each carrying a numeric id equal
 * to its declaration position (0 to 9) and a display string; getEnumByString maps a display string
 * back to its constant.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

/**
 * Action種別
 */
public enum ActionType {

    /** Beaconから発信されたEvent */
    Event(0, "EVENT"),
    /** Beacon経由で任意の情報を配信するタイプのAction */
    Action(1, "ACTION"),
    /** 無指定(全て) */
    All(2, "ALL"),
    /** パラメータを返す処理 */
    ActionParam(3, "App – Return Action Parameters"),
    /** URL Schemeを返す処理 */
    URLScheme(4, "App – Return URL Scheme"),
    /** Webブラウザを起動する処理 */
    LaunchBrowser(5, "SDK to Launch Browser"),
    /** 他のアプリを起動する処理 */
    LaunchOtherAPP(6, "SDK to Launch other App with URL Scheme"),
    /** マイクロサービス起動処理 */
    LaunchMicroService(7, "SDK to Launch Tangerine Action Service"),
    /** Eddystone URL */
    EddystoneURL(8, "Eddystone URL"),

    ActionNull(9, "Action Null");


    private int mId;
    private String mName;

    private ActionType(int id, String name) {
        this.mId = id;
        this.mName = name;
    }

    /**
     * Matches against the display string, not the constant name: "Eddystone URL" yields
     * EddystoneURL, while "EddystoneURL" matches nothing and throws; a null code throws
     * NullPointerException.
     */
    public static ActionType getEnumByString(String code){
        for(ActionType e : ActionType.values()){
            if(code.equals(e.mName)) return e;
        }
        throw new RuntimeException("can not get Enum By String" + code);
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
