/*
 * Screen data for the video list, built by YLVideoRepository from the feed's categories and
 * entries. The three enums record the list style, the header kind and how YouTube links are
 * played.
 */
package li.yapp.sdk.features.video.domain.entry

/**
 * 動画画面のデータ
 */
data class YLVideoData(
    val id: String,
    val title: String,
    val style: Style,
    val headerVisibility: Boolean,
    val tabType: HeaderType,
    val youtubePlayType: YoutubePlayType,
    val contents: List<YLVideoContent>,
) {
    /**
     * 一覧の表示形式。ヘッダーのボタンは序数の順に並ぶため、UNDEFINED は最後に置く
     */
    enum class Style {
        LIST,
        TIMELINE,
        UNDEFINED,
    }

    /**
     * ヘッダーの種類。TAB は表示形式を切り替えるタブ、COUNT は件数と切替ボタン
     */
    enum class HeaderType {
        TAB,
        COUNT,
    }

    /**
     * YouTube動画の再生方式
     */
    enum class YoutubePlayType {
        YOUTUBE_APP,
        IN_APP,
        UNDEFINED,
    }
}
