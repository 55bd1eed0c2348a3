/*
 * Passed by AnalyticsManager for each view or event: value is the KARTE view name, while the
 * Firebase proxy receives the entry itself.
 */
package li.yapp.sdk.analytics.constants

/**
 * The kinds of screen that are tracked; value is the name sent to the trackers.
 */
enum class AnalyticsScreen(val value: String) {
    AR("ar"),
    ATOM("atom"),
    BIO("bio"),
    BOOK_MASTER("book_master"),
    BOOK_READER("book_reader"),
    /**
     * Its value also serves as the name and id of the code reader screen views.
     */
    CODE_READER("code_reader"),
    CODE_READER_HISTORY("code_reader_history"),
    COUPON_DETAIL_BASIC("coupon_detail_basic"),
    EC_DETAIL("ec_detail"),
    EC_MASTER("ec_master"),
    FAVORITE_MASTER("favorite_master"),
    FAVORITE_DETAIL("favorite_detail"),
    FORM2("form2"),
    INTRODUCTION("introduction"),
    LEGAL_MASTER("legal_master"),
    MORE("more"),
    MUSIC_LIST("music_list"),
    MUSIC_PLAYER("music_player"),
    NOTIFICATION("notification"),
    PHOTO_ALBUM("photo_album"),
    PHOTO_FRAME("photo_frame"),
    PHOTO_MASTER("photo_master"),
    POINT_CARD("point_card"),
    /**
     * Popup views add a suffix to title and id, so they stay apart from BIO views.
     */
    POPUP_BIO("popup_bio"),
    PR_MASTER("pr_master"),
    SCROLL_MENU("scroll_menu"),
    SHOP("shop"),
    VIDEO_PLAY("video_play"),
    VIDEO_WINDOW("video_window"),
}
