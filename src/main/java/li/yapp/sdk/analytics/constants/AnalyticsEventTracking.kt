/*
 * Read by AnalyticsManager.sendEvent: value names the KARTE event, and screen is the screen
 * reported to Firebase Analytics when the caller passes none. Several kinds share one screen, so
 * in Firebase they are grouped under it while KARTE keeps them apart.
 */
package li.yapp.sdk.analytics.constants

/**
 * The kinds of event that are tracked, each with the screen it belongs to; value is the event
 * name sent to the trackers.
 */
enum class AnalyticsEventTracking(val value: String, val screen: AnalyticsScreen) {
    ATOM("atom", AnalyticsScreen.ATOM),
    EC_ADD_CART("ec_add_cart", AnalyticsScreen.EC_DETAIL),
    EC_COLOR_CHANGE("ec_color_change", AnalyticsScreen.EC_DETAIL),
    EC_IMAGE_EXPAND("ec_image_expand", AnalyticsScreen.EC_DETAIL),
    EC_MOVE_CART("ec_move_cart", AnalyticsScreen.EC_DETAIL),
    EC_SIZE_CHANGE("ec_size_change", AnalyticsScreen.EC_DETAIL),
    PUSH_CLOSE("push_close", AnalyticsScreen.NOTIFICATION),
    PUSH_DETAIL("push_detail", AnalyticsScreen.NOTIFICATION),
    GEO_PUSH_NOTIFY("geo_push_notify", AnalyticsScreen.NOTIFICATION),
    NOTIFICATION_OPEN("notification_open", AnalyticsScreen.NOTIFICATION),
    NOTIFICATION_DETAIL("notification_detail", AnalyticsScreen.NOTIFICATION),
    MUSIC_PLAYER("music_player", AnalyticsScreen.MUSIC_PLAYER),
    /**
     * GPS check-ins and shop favorites both fall under the SHOP screen.
     */
    GPS_CHECKIN("gps_checkin", AnalyticsScreen.SHOP),
    SHOP_FAVORITE("shop_favorite", AnalyticsScreen.SHOP),
    COUPON_DETAIL_WEB_LINK("coupon_detail_web_link", AnalyticsScreen.COUPON_DETAIL_BASIC),
    CODE_READER_READ("code_reader_read", AnalyticsScreen.CODE_READER),
    /**
     * Prize detail events are reported on the POPUP_BIO screen.
     */
    STAMP_CARD_PRIZE_DETAIL("stamp_card_prize_detail", AnalyticsScreen.POPUP_BIO),
    FORM2("form2", AnalyticsScreen.FORM2),
    POINT_CARD("point_card", AnalyticsScreen.POINT_CARD),
    /**
     * Both AR kinds share the AR screen, so Firebase tells them apart only by category and action.
     */
    AR_RECOGNITION("ar_recognition", AnalyticsScreen.AR),
    AR_TAP("ar_tap", AnalyticsScreen.AR),
    PR_LIKE("pr_like", AnalyticsScreen.PR_MASTER),
    PHOTO_FRAME_SHUTTER("photo_frame_shutter", AnalyticsScreen.PHOTO_FRAME),
    PHOTO_FRAME_LIBRARY("photo_frame_library", AnalyticsScreen.PHOTO_FRAME),
    PHOTO_FRAME_SHARE("photo_frame_share", AnalyticsScreen.PHOTO_FRAME),
}
