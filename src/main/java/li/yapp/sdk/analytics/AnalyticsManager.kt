/*
 * Routes screen views and events from the app's screens to each analytics service through one
 * shared object. A screen view goes through sendScreenTracking, which first stores the screen name
 * and id, then sends a KARTE view, a Firebase Analytics and AppsFlyer screen and, on a background
 * IO coroutine, a Yappli page view. Events go through sendEvent, which sends to the same services
 * and attaches the stored screen to the KARTE event, so events report the last tracked screen. The
 * Firebase and Yappli proxies are looked up lazily and cached; dispose cancels the coroutine scope
 * and clears the cache and the stored screen.
 */
package li.yapp.sdk.analytics

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sends screen views and events to every tracker: Firebase Analytics, the Yappli analytics
 * server, AppsFlyer and KARTE.
 *
 * The trackers are taken from the application component on first use; before the application
 * has started none is available and nothing is sent.
 */
object AnalyticsManager {

    /**
     * The value of each entry becomes the event action in sendEventForMusicPlayer.
     */
    enum class MusicPlayerEvent(val value: String) {
        PLAY("play"),
        PAUSE("pause"),
        NEXT_TRACK("next_track"),
        PREVIOUS_TRACK("previous_track"),
        FAST_FORWARD("fast_forward"),
        FAST_BACKWARD("fast_backward"),
    }

    /**
     * Appended to both the title and the id of popup screens by sendScreenTrackingForPopupBio.
     */
    private const val POPUP_SUFFIX = "（ポップアップ）"

    /**
     * The SupervisorJob keeps one failed send from cancelling the others in the scope. The
     * property is var because dispose cancels it, and a cancelled scope runs no new launches, so
     * it has to be replaced.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Resolved on first read and cached; while no application is set the getter returns null and
     * tries again on the next read, so Firebase calls are silently skipped until then.
     */
    private var firebaseAnalyticsProxy: FirebaseAnalyticsProxy? = null
        get() {
            if (field == null) {
                field = entryPoint()?.firebaseAnalyticsProxy()
            }
            return field
        }

    /**
     * Same lazy lookup as the Firebase proxy; the setter is private, so only dispose clears it,
     * which makes the next read resolve it again.
     */
    var yappliDataHubProxy: YappliDataHubProxy? = null
        get() {
            if (field == null) {
                field = entryPoint()?.yappliDataHubProxy()
            }
            return field
        }
        private set

    /**
     * The screen last tracked; sent with every event to KARTE.
     */
    private var screenName: String? = null
    /**
     * Set together with screenName by setScreenName and sent as screen_name_id with every KARTE
     * event.
     */
    private var screenNameId: String? = null

    /**
     * Null while BaseApplication.application is null, which is why both proxy getters return null
     * before startup.
     */
    private fun entryPoint(): ApplicationEntryPoint? = BaseApplication.application?.let {
        EntryPointAccessors.fromApplication(it, ApplicationEntryPoint::class.java)
    }

    /**
     * Stops pending sends and lets go of the trackers; they are taken again on the next use.
     */
    fun dispose() {
        // Cancelling first stops Yappli sends still pending in the old scope; the new scope is
        // needed because launching on a cancelled one would run nothing.
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Cleared proxies are looked up again through entryPoint on the next getter read.
        firebaseAnalyticsProxy = null
        yappliDataHubProxy = null
        screenName = null
        screenNameId = null
    }

    // ------------------------------------------------------------------------------
    // Screens
    // ------------------------------------------------------------------------------

    fun setScreenName(screenName: String?, screenNameId: String?) {
        // Overwrites the previous values, with null too; KARTE events sent afterwards by sendEvent
        // carry these.
        this.screenName = screenName
        this.screenNameId = screenNameId
    }

    /**
     * Sends a screen view to every tracker.
     */
    @JvmStatic
    fun sendScreenTracking(context: Context, screen: AnalyticsScreen, screenName: String?, screenNameId: String?) {
        // The names are stored first so that events sent while this screen is current report it;
        // the sends below use the arguments directly, not the stored values.
        setScreenName(screenName, screenNameId)
        trackScreenView(context, screen, screenName, screenNameId)
        sendScreen(context, screen, screenName, screenNameId)
        sendPageView(screenNameId, screenName)
    }

    /**
     * KARTE view.
     */
    @JvmStatic
    fun trackScreenView(context: Context, screen: AnalyticsScreen, screenName: String?, screenNameId: String?) {
        // A null name or id is sent as an empty string, so both keys are always present.
        YLKarteTracker.view(
            context,
            screen.value,
            mapOf("screen_name" to (screenName ?: ""), "screen_name_id" to (screenNameId ?: ""))
        )
    }

    /**
     * Unlike trackScreenView, the name is the stored screenName of the last tracked screen, while
     * the id is the one passed in.
     */
    @JvmStatic
    fun trackScreen(context: Context, screen: AnalyticsScreen, screenNameId: String?) {
        trackScreenView(context, screen, screenName, screenNameId)
    }

    /**
     * KARTE event named after the screen.
     */
    @JvmStatic
    fun trackEvent(screenName: String?, screenNameId: String?) {
        // Skipped entirely when no application is set; the event name is always "screen_view",
        // whatever the screen.
        BaseApplication.application?.let {
            YLKarteTracker.track(
                it,
                "screen_view",
                mapOf("screen_name" to (screenName ?: ""), "screen_name_id" to (screenNameId ?: ""))
            )
        }
    }

    /**
     * Firebase Analytics and AppsFlyer screen view.
     */
    @JvmStatic
    fun sendScreen(context: Context, screen: AnalyticsScreen, screenName: String?, screenNameId: String? = null) {
        // A null id falls back to the name, but an empty id is kept: name "Top" and id null send
        // ("Top", "Top"); name and id both null send ("", "").
        val name = screenName ?: ""
        firebaseAnalyticsProxy?.sendScreenTracking(screen, name, screenNameId ?: name)
        // AppsFlyer gets only the name, and is called even when the Firebase proxy is not
        // available.
        YLAppsFlyer.sendScreenEvent(context, name)
    }

    /**
     * The id comes before the name here, the reverse of sendScreenTracking. Only the stored names,
     * Firebase and AppsFlyer are updated; no KARTE view and no Yappli page view are sent.
     */
    @JvmStatic
    fun sendScreenTrackingForStandardServices(context: Context, screen: AnalyticsScreen, screenNameId: String?, screenName: String?) {
        setScreenName(screenName, screenNameId)
        sendScreen(context, screen, screenName, screenNameId)
    }

    /**
     * Yappli analytics screen view, sent in the background.
     */
    @JvmStatic
    fun sendPageView(screenNameId: String?, screenName: String?) {
        // Returns at once; the send runs on the IO dispatcher and is dropped if dispose cancels
        // the scope first.
        scope.launch {
            sendScreenTrackingForYappli(screenNameId, screenName)
        }
    }

    /**
     * Yappli analytics screen view. An empty id is replaced by the name.
     */
    suspend fun sendScreenTrackingForYappli(screenNameId: String?, screenName: String?) {
        // Both null and empty ids fall back to the name: ("", "Shop") sends id "Shop", (null,
        // null) sends a null id. sendScreen, by contrast, replaces only a null id.
        val id = screenNameId?.takeIf { it.isNotEmpty() } ?: screenName
        yappliDataHubProxy?.sendScreenTracking(screenName, id)
    }

    fun sendScreenTrackingForAtom(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.ATOM, title, id)

    fun sendScreenTrackingForBio(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.BIO, title, id)

    fun sendScreenTrackingForBookMaster(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.BOOK_MASTER, title, id)

    fun sendScreenTrackingForBookReader(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.BOOK_READER, title, id)

    /**
     * The code reader screens have no title or id of their own, so the screen value serves as
     * both.
     */
    fun sendScreenTrackingForCodeReader(context: Context) =
        sendScreenTracking(context, AnalyticsScreen.CODE_READER, AnalyticsScreen.CODE_READER.value, AnalyticsScreen.CODE_READER.value)

    fun sendScreenTrackingForCodeReaderHistory(context: Context) =
        sendScreenTracking(context, AnalyticsScreen.CODE_READER_HISTORY, AnalyticsScreen.CODE_READER_HISTORY.value, AnalyticsScreen.CODE_READER_HISTORY.value)

    fun sendScreenTrackingForForm2(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.FORM2, title, id)

    /**
     * The url is used as both the screen name and the id.
     */
    fun sendScreenTrackingForIntroduction(context: Context, url: String?) =
        sendScreenTracking(context, AnalyticsScreen.INTRODUCTION, url, url)

    fun sendScreenTrackingForLegalMaster(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.LEGAL_MASTER, title, id)

    /**
     * The id is fixed to the screen value, so every More screen shares one id.
     */
    fun sendScreenTrackingForMore(context: Context, title: String?) =
        sendScreenTracking(context, AnalyticsScreen.MORE, title, AnalyticsScreen.MORE.value)

    fun sendScreenTrackingForNotification(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.NOTIFICATION, title, id)

    fun sendScreenTrackingForPhotoAlbum(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.PHOTO_ALBUM, title, id)

    fun sendScreenTrackingForPhotoMaster(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.PHOTO_MASTER, title, id)

    fun sendScreenTrackingForVideoPlay(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.VIDEO_PLAY, title, id)

    fun sendScreenTrackingForVideoWindow(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.VIDEO_WINDOW, title, id)

    /**
     * Popup screens are told apart from the full screen by a suffix on title and id.
     */
    fun sendScreenTrackingForPopupBio(context: Context, title: String?, id: String) =
        sendScreenTracking(context, AnalyticsScreen.POPUP_BIO, title?.let { it + POPUP_SUFFIX }, id + POPUP_SUFFIX)

    /**
     * The page view is keyed by the tab id, the other trackers by the screen name id.
     */
    fun sendScreenTrackingForEcMaster(context: Context, title: String?, id: String, screenNameId: String?) {
        // The stored id is screenNameId, so later KARTE events carry it rather than the tab id
        // given to the page view.
        setScreenName(title, screenNameId)
        trackScreenView(context, AnalyticsScreen.EC_MASTER, title, screenNameId)
        sendScreen(context, AnalyticsScreen.EC_MASTER, title, screenNameId)
        sendPageView(id, title)
    }

    fun sendScreenTrackingForMusicList(context: Context, itemTitle: String?, musicId: String?) =
        sendScreenTracking(context, AnalyticsScreen.MUSIC_LIST, itemTitle, musicId)

    /**
     * Named "album/track".
     */
    fun sendScreenTrackingForMusicPlayer(context: Context, itemTitle: String?, musicTitle: String?, musicId: String?) =
        sendScreenTracking(context, AnalyticsScreen.MUSIC_PLAYER, "${itemTitle ?: ""}/${musicTitle ?: ""}", musicId)

    /**
     * Named "menu/item", with the ids joined the same way.
     */
    fun sendScreenTrackingForScrollMenu(
        activity: Context,
        scrollMenuTitle: String?,
        scrollMenuId: String?,
        scrollMenuItemTitle: String?,
        scrollMenuItemId: String?,
    ) = sendScreenTracking(
        activity,
        AnalyticsScreen.SCROLL_MENU,
        "${scrollMenuTitle ?: ""}/${scrollMenuItemTitle ?: ""}",
        "${scrollMenuId ?: ""}/${scrollMenuItemId ?: ""}"
    )

    fun sendScreenTrackingForPrMaster(context: Context, title: String?, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.PR_MASTER, title, id)

    /**
     * Named "tab/content", like the scroll menu.
     */
    fun sendScreenTrackingForPrMasterWithContentName(context: Context, contentName: String?, id: String?, tabName: String?) =
        sendScreenTracking(context, AnalyticsScreen.PR_MASTER, "${tabName ?: ""}/${contentName ?: ""}", id)

    /**
     * The name is non-null here; a null id falls back to the name in both the Firebase and the
     * Yappli send.
     */
    fun sendScreenTrackingForPhotoFrame(context: Context, screenName: String, id: String?) =
        sendScreenTracking(context, AnalyticsScreen.PHOTO_FRAME, screenName, id)

    // ------------------------------------------------------------------------------
    // Events
    // ------------------------------------------------------------------------------

    /**
     * Sends an event to every tracker. Without a screen, the screen of the event kind is used.
     */
    @JvmStatic
    fun sendEvent(
        context: Context,
        eventTracking: AnalyticsEventTracking,
        category: String,
        action: String,
        screen: AnalyticsScreen? = null,
        label: String? = null,
        value: Long? = null,
        extendedEventParameter: FirebaseAnalyticsProxy.ExtendedEventParameter? = null,
    ) {
        // An explicit screen overrides the event kind's screen for Firebase only; with screen
        // null, a PUSH_CLOSE event is reported on NOTIFICATION.
        firebaseAnalyticsProxy?.sendEvent(screen ?: eventTracking.screen, category, action, label, value, extendedEventParameter)
        // The Yappli proxy is read when the coroutine runs, not when sendEvent is called.
        scope.launch {
            yappliDataHubProxy?.sendEventTracking(category, action, label, value)
        }
        // A null label or value becomes an empty string; a value of 3 is sent as "3".
        YLAppsFlyer.sendEvent(context, category, action, label ?: "", value?.toString() ?: "")
        // The KARTE event is named after the event kind and carries the screen stored by the last
        // setScreenName, not the screen argument.
        YLKarteTracker.track(
            context,
            eventTracking.value,
            mapOf(
                "category" to category,
                "action" to action,
                "label" to (label ?: ""),
                "screen_name" to (screenName ?: ""),
                "screen_name_id" to (screenNameId ?: ""),
            )
        )
    }

    /**
     * Formats as "summary(yyyy-MM-dd HH:mm:ss)" in the device's default time zone; a null summary
     * leaves only the parenthesised time. Locale.US keeps the digits ASCII, and a new formatter
     * per call means no SimpleDateFormat instance is shared between threads.
     */
    private fun dateLabel(summary: String?, date: Date): String =
        "${summary ?: ""}(${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)})"

    fun sendEventForAtom(context: Context, category: String, action: String, label: String?) =
        sendEvent(context, AnalyticsEventTracking.ATOM, category, action, label = label)

    /**
     * The push id reaches only Firebase, through the extended parameter; the other trackers get
     * category, action and the dated label.
     */
    fun sendEventPushClose(context: Context, summary: String?, date: Date, id: String) =
        sendEvent(
            context, AnalyticsEventTracking.PUSH_CLOSE, "push", "close",
            label = dateLabel(summary, date),
            extendedEventParameter = FirebaseAnalyticsProxy.ExtendedEventParameter(id)
        )

    fun sendEventPushDetail(context: Context, summary: String?, date: Date, id: String) =
        sendEvent(
            context, AnalyticsEventTracking.PUSH_DETAIL, "push", "detail",
            label = dateLabel(summary, date),
            extendedEventParameter = FirebaseAnalyticsProxy.ExtendedEventParameter(id)
        )

    /**
     * Unlike the other notification events, the label carries no date.
     */
    fun sendEventGeoPushNotify(context: Context, summary: String?) =
        sendEvent(context, AnalyticsEventTracking.GEO_PUSH_NOTIFY, "geopush", "notify", label = summary)

    /**
     * Same dated label as the push events, but with no id.
     */
    fun sendEventForNotificationOpen(context: Context, summary: String?, date: Date) =
        sendEvent(context, AnalyticsEventTracking.NOTIFICATION_OPEN, "notification", "open", label = dateLabel(summary, date))

    fun sendEventForNotificationDetail(context: Context, summary: String?, date: Date) =
        sendEvent(context, AnalyticsEventTracking.NOTIFICATION_DETAIL, "notification", "detail", label = dateLabel(summary, date))

    /**
     * The album title is the category (empty if null), the player action is the action, and the
     * track title is the label.
     */
    fun sendEventForMusicPlayer(context: Context, itemTitle: String?, musicTitle: String?, musicPlayerEvent: MusicPlayerEvent) =
        sendEvent(
            context, AnalyticsEventTracking.MUSIC_PLAYER, itemTitle ?: "", musicPlayerEvent.value,
            label = musicTitle
        )

    /**
     * Uses the shop's own analytics settings when it has them.
     */
    fun sendEventForGPSCheckin(context: Context, analytics: YLAnalyticsEvent?) =
        sendEvent(
            context, AnalyticsEventTracking.GPS_CHECKIN,
            analytics?.category ?: "gps", analytics?.action ?: "checkin",
            label = analytics?.label
        )

    /**
     * Action "favorite" or "unfavorite", for the state after the tap.
     */
    fun sendEventForShopFavorite(context: Context, category: String, label: String?, isFavorite: Boolean) =
        sendEvent(context, AnalyticsEventTracking.SHOP_FAVORITE, category, if (isFavorite) "favorite" else "unfavorite", label = label)

    /**
     * The category carries the coupon id; the label is the title, followed by "/label" only when a
     * label is given: title "Off" with label null gives "Off", with label "A" gives "Off/A".
     */
    fun sendEventForCouponDetailWebLinkTapped(context: Context, couponId: String, title: String, label: String?) =
        sendEvent(
            context, AnalyticsEventTracking.COUPON_DETAIL_WEB_LINK, "coupon:$couponId", "web_link_tapped",
            label = listOfNotNull(title, label).joinToString("/")
        )

    /**
     * The read value itself is sent as the label.
     */
    fun sendEventForCodeReaderRead(context: Context, value: String) =
        sendEvent(context, AnalyticsEventTracking.CODE_READER_READ, "code_reader", "read", label = value)

    /**
     * A missing category becomes empty, a missing action "prize_detail", and a missing label falls
     * back to the event's screen name.
     */
    fun sendEventStampCardPrizeDetail(context: Context, analytics: YLAnalyticsEvent) =
        sendEvent(
            context, AnalyticsEventTracking.STAMP_CARD_PRIZE_DETAIL,
            analytics.category ?: "", analytics.action ?: "prize_detail",
            label = analytics.label ?: analytics.screenName
        )

    /**
     * Each Form2 action goes through sendForm2Event with the caller's category and label,
     * differing only in the fixed action string.
     */
    fun sendEventForForm2NextButtonTapped(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "next_button_tapped", label)

    fun sendEventForForm2PrevButtonTapped(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "prev_button_tapped", label)

    fun sendEventForForm2RegisterButtonTapped(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "register_button_tapped", label)

    fun sendEventForForm2SkipRegisterButtonTapped(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "skip_register_button_tapped", label)

    fun sendEventForForm2Close(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "close", label)

    fun sendEventForForm2EditInput(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "edit_input", label)

    fun sendEventForForm2NewInput(context: Context, category: String, label: String?) =
        sendForm2Event(context, category, "new_input", label)

    /**
     * Category and action are the caller's own; only the event kind and its screen are fixed.
     */
    fun sendEventForPointCard(context: Context, category: String, action: String, label: String?) =
        sendEvent(context, AnalyticsEventTracking.POINT_CARD, category, action, label = label)

    /**
     * AR and photo frame events take category, action and label from the configured event, with
     * the given word as fallback action.
     */
    fun sendEventForArRecognition(context: Context, analytics: YLAnalyticsEvent) =
        sendAnalyticsEvent(context, AnalyticsEventTracking.AR_RECOGNITION, analytics, "recognition")

    fun sendEventForArTap(context: Context, analytics: YLAnalyticsEvent) =
        sendAnalyticsEvent(context, AnalyticsEventTracking.AR_TAP, analytics, "tap")

    /**
     * Category "pr:<entry id>", action "like" or "unlike", label "title/count".
     */
    fun sendEventForPrLike(context: Context, isLike: Boolean, id: String, title: String, count: String?) =
        sendEvent(
            context, AnalyticsEventTracking.PR_LIKE, "pr:$id", if (isLike) "like" else "unlike",
            label = listOfNotNull(title, count).joinToString("/")
        )

    fun sendEventForPhotoFrameShutter(context: Context, analytics: YLAnalyticsEvent) =
        sendAnalyticsEvent(context, AnalyticsEventTracking.PHOTO_FRAME_SHUTTER, analytics, "shutter")

    fun sendEventForPhotoFrameLibrary(context: Context, analytics: YLAnalyticsEvent) =
        sendAnalyticsEvent(context, AnalyticsEventTracking.PHOTO_FRAME_LIBRARY, analytics, "library")

    fun sendEventForPhotoFrameShare(context: Context, analytics: YLAnalyticsEvent) =
        sendAnalyticsEvent(context, AnalyticsEventTracking.PHOTO_FRAME_SHARE, analytics, "share")

    /**
     * An event configured on the entry; the action falls back to the kind of event.
     */
    private fun sendAnalyticsEvent(context: Context, eventTracking: AnalyticsEventTracking, analytics: YLAnalyticsEvent, action: String) =
        sendEvent(
            context, eventTracking,
            analytics.category ?: "", analytics.action ?: action,
            label = analytics.label
        )

    /**
     * Fixes the event kind to FORM2, so Firebase reports these on the FORM2 screen.
     */
    private fun sendForm2Event(context: Context, category: String, action: String, label: String?) =
        sendEvent(context, AnalyticsEventTracking.FORM2, category, action, label = label)
}
