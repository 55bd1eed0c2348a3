/*
 * Lists the error kinds the SDK reports, each with an id equal to its declaration position (0 to
 * 14) and a readable label; the enum itself offers no lookup from id or label back to a constant.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

/**
 * エラー種別
 */
public enum ErrorType {

    /** 認証エラー */
    NetworkAuth(0, "認証エラー"),
    /** UUID一覧取得エラー */
    NetworkUuidList(1, "UUID リスト取得エラー"),
    /** アクション一覧取得エラー */
    NetworkActionList(2, "アクションリスト取得エラー"),
    /** アクション詳細取得エラー */
    NetworkActionDetail(3, "アクション詳細取得エラー"),
    /** アクションイメージ取得エラー */
    NetworkActionImage(4, "アクションイメージ取得エラー"),

    /** ログ出力エラー */
    NetworkLogApp(5, "ログ出力エラー"),
    /** 位置情報取得エラー */
    Location(6, "位置情報取得エラー"),
    /** ビーコンモニタリングエラー */
    Beacon(7, "ビーコンモニタリングエラー"),
    /**
     * From here on the labels are in English, either repeating the constant name or giving a short
     * English description.
     */
    ServiceTaskException(8, "ServiceTaskException"),
    /** Permission Check: Exception 発生 */
    OSPermissionException(9, "OSPermissionException"),
    /** SetUserINFO */
    SetUserINFO(10, "SetUserINFO"),
    /** func in Parm: invalid 指定が発生 */
    InvalidInput(11, "InvalidInput"),

    CameraPermission(12, "Camera permission not granted"),
    LowStorage(13, "Low device storage"),
    Barcode(14, "Barcode scan failed");


    private int mId;
    private String mName;

    private ErrorType(int id, String name) {
        this.mId = id;
        this.mName = name;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
