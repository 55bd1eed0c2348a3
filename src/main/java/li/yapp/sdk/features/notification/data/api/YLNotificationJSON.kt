/*
 * A Gson model for the notification screen's feed. Each entry adds a cell type read from the
 * "cell-type" key, and a display size taken from its content image URL.
 */
package li.yapp.sdk.features.notification.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * お知らせ画面のJSONのモデルデータ
 */
@Keep
class YLNotificationJSON {
    /**
     * Starts as an empty Feed, so it is never null even when the response has no feed.
     */
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry() {
        /**
         * セルの表示種別
         */
        @SerializedName("cell-type")
        var cellType: String? = null

        /**
         * 画像URLに含まれるサイズ指定から表示サイズを求める。指定がない場合は null
         */
        fun getContentImageSize(context: Context): YLImageUtil.Size? {
            // content may be null, in which case a null source is passed on.
            return YLImageUtil.parseImageUrlToSize(context, content?.src)
        }
    }

    @Keep
    class Feed : YLFeed<Entry>()
}
