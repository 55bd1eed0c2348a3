/*
 * Holds one row of the notification list and turns a tap into callback calls. onClick stops on
 * links that cannot load, sends the detail event and then routes by URI scheme. Every callback
 * call is skipped while callback is null, so a cell built without one only carries display data.
 */
package li.yapp.sdk.features.notification.presentaion.entity

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ一覧の1行
 */
data class YLNotificationCell(
    val id: String,
    val iconUrl: String,
    val date: Date?,
    val title: String,
    val titleVisibility: Int,
    val body: String,
    val bodyVisibility: Int,
    val imageUrl: String,
    val imageVisibility: Int,
    val link: YLLink,
    val callback: YLNotificationViewModelCallback? = null,
) {
    interface YLNotificationViewModelCallback {
        fun redirect(link: YLLink)
        fun sendEventForNotificationDetail(summary: String?, date: Date)
        fun sendEventForNotificationOpen(id: String, summary: String?, date: Date)
        fun startActivityWithActionView(uri: Uri)
    }

    /**
     * Formatted with the device's default locale on every read, for example "2024/01/05 09:30"; a
     * null date gives "".
     */
    val dateString: String
        get() = date?.let { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(it) } ?: ""

    /**
     * 行のタップ。アプリ内で開けるリンクはリダイレクト、それ以外の http(s) 以外のリンクは外部アプリで開く
     */
    fun onClick() {
        // Stops here before any analytics event when the link cannot load.
        if (!link.canLoadUrl()) {
            return
        }
        // A missing date is reported as the current time.
        callback?.sendEventForNotificationDetail(body, date ?: Date())
        val uri = Uri.parse(link.href)
        // A scheme of http or https, or no scheme at all (for example a relative path such as
        // page/1), goes to redirect; any other scheme, such as tel, goes to an action view.
        if (uri.scheme == "http" || uri.scheme == "https" || uri.scheme.isNullOrEmpty()) {
            callback?.redirect(link)
        } else {
            callback?.startActivityWithActionView(uri)
        }
    }

    fun sendEventForNotificationOpen() {
        // A missing date is sent as the current time, the same as in onClick.
        callback?.sendEventForNotificationOpen(id, body, date ?: Date())
    }
}
