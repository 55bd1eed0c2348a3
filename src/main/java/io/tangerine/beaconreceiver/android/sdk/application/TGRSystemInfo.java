/*
 * Static helpers that report device and app facts (Android version, model, package name, app
 * label, version code and name), build timestamp strings, and hold the server URL. Every timestamp
 * helper formats in the Asia/Tokyo zone, not the device zone. The three shared formatters are
 * static fields whose zone is set on each call before formatting. changeLongTimestampToString
 * instead builds its own formatter on every call.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TGRSystemInfo {
    /**
     * These formatter instances are shared. The getNow* methods set their zone to Asia/Tokyo
     * before each use, so the zone they were built with does not affect the output.
     */
    private static final DateFormat TIMESTAMP_FORMAT_WITH_MILLISECOND = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS");

    private static final DateFormat TIMESTAMP_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    private static final DateFormat ZIP_TIMESTAMP_FORMAT = new SimpleDateFormat(
            "yyyyMMddhhmmss");

    /**
     * Turns epoch milliseconds into Tokyo wall-clock text with milliseconds. For example, 0 gives
     * "1970-01-01 09:00:00.000", because Tokyo is nine hours ahead of UTC.
     */
    public static String changeLongTimestampToString(long serverTimestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return sdf.format(new Date(serverTimestamp));
    }

    public static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Combines API level and release name. For example, SDK_INT 30 with release "11" gives "30
        // (11)".
        return sdkVersion + " (" + release + ")";
    }

    public static String getAppState(boolean isForground) {
        if(isForground){
            return "FOREGROUND";
        }else{
            return "BACKGROUND";
        }
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label was given as literal text rather than as a string
        // resource, so nonLocalizedLabel is used. Otherwise the resource is resolved in the
        // current locale.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static String getBundleId(Context context) {
        String packegeName="";
        try{
            // A null context or any failure yields the empty string instead of an exception.
            if (context != null) packegeName=context.getPackageName();
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
        return packegeName;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getNowTimeSatmpWithMillisecondUTC() {
        String strResult = null;
        Calendar cal = null;

        // Takes the current instant in Tokyo time and copies that zone onto the shared formatter,
        // so the result is Tokyo wall-clock time with milliseconds. The next two methods repeat
        // these steps with coarser patterns.
        cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        DateFormat format = TIMESTAMP_FORMAT_WITH_MILLISECOND;
        format.setTimeZone(cal.getTimeZone());
        strResult = format.format(cal.getTime());

        return strResult;
    }

    public static String getNowTimesatmpUTC() {
        String strResult = null;
        Calendar cal = null;

        cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        DateFormat format = TIMESTAMP_FORMAT;
        format.setTimeZone(cal.getTimeZone());
        strResult = format.format(cal.getTime());

        return strResult;
    }

    /**
     * Produces a 14-digit stamp with no separators, running from year through second.
     */
    public static String getNowZipNamestamp() {
        String strResult = null;
        Calendar cal = null;

        cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        DateFormat format = ZIP_TIMESTAMP_FORMAT;
        format.setTimeZone(cal.getTimeZone());
        strResult = format.format(cal.getTime());

        return strResult;
    }

    public static String getTangerineSDKVer() {
        return "2.3.10";
    }

    /** The server the SDK talks to; the app's setting (BeaconReceiverController.initialize) replaces the staging address. */
    private static String url = "https://api-stg2.cloud-sdk.example/CloudService";

    /**
     * The URL is held in a static field, so setURL changes what every caller in the process gets
     * here.
     */
    public static String getURL() {
        return url;
    }

    /**
     * There is no validation: any string, including null, is stored and later returned by getURL.
     */
    public static void setURL(String serverUrl) {
        url = serverUrl;
    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        // The result stays 0 when the app's own package cannot be found. The exception is only
        // printed.
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        // The result stays empty when the lookup fails. A package with no versionName can still
        // yield null.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
