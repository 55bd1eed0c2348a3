package li.yapp.sdk.features.video.domain.entry

import android.net.Uri

/**
 * 動画一覧の1件
 *
 * @property linkUri 再生する動画のURI。リンクがない場合は [Uri.EMPTY]
 */
data class YLVideoContent(
    val id: String,
    val title: String,
    val imageUrlString: String,
    val linkUri: Uri,
)
