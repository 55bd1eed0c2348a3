/*
 * Turns a link address into what it should open: an action, a screen fragment, an activity, a
 * popup or a system intent. Most entry points wrap the address or entry in a YLRedirectConfig and
 * call redirect(). redirectToUrl(config) then tries, in order, an explicit activity class,
 * actions, a root fragment's listener, media types, non-web schemes and kind-specific launchers,
 * and finally the fragment class chosen by getFragmentClassWithArgument. The barcode reader and AR
 * camera need a launcher that registerActivityResultLaunchers stored for the current activity;
 * without one those links return the not-found error.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLCommonEntry
import java.util.WeakHashMap

/**
 * Resolves links to screens and opens them.
 *
 * Links to the API ("/api/tab/<kind>/...") open the screen of that kind, "/api/action/<name>"
 * links run an action, web pages open in the in-app browser, PDFs in the PDF viewer, videos in
 * the player, and links with any other scheme are handed to the system.
 */
class YLRouter {

    /**
     * The actions of "/api/action/<value>" links.
     */
    enum class Action(val value: String) {
        /**
         * Its empty value is skipped by getAction's lookup, so a missing or unknown action name
         * resolves to NONE and never matches it by value.
         */
        NONE(""),
        CLOSE("close"),
        REGISTRATION_OK("registration_ok"),
        /**
         * runAction answers this, LAUNCH and NONE with the not-found error, although getAction
         * recognises their names.
         */
        MEMBER_LOGOUT("member_logout"),
        LAUNCH("launch"),
        LOGOUT("logout"),
        FAVORITE("favorite"),
        IN_APP_PURCHASE("in_app_purchase"),
        SUBSCRIBE("subscribe"),
        RESTORE("restore"),
    }

    companion object {
        /**
         * Keys are the kind returned by tabKind. Every class here is created through
         * showFragment's no-argument constructor, so each one needs such a constructor.
         */
        private val fragmentClasses: Map<String, Class<out Fragment>> = mapOf(
            "atom" to AtomFragment::class.java,
            "bio" to YLBioFragment::class.java,
            "barcode" to YLBarcodeReaderFragment::class.java,
            "book" to YLBookFragment::class.java,
            "catalog" to YLProductFragment::class.java,
            "coupon" to YLCouponFragment::class.java,
            "favorite" to YLFavoriteFragment::class.java,
            "form2" to Form2Fragment::class.java,
            "homeflip" to YLHomeFlipAnimationFragment::class.java,
            "homehorizontal" to YLHomeHorizontalFragment::class.java,
            "homevertical" to YLHomeVerticalFragment::class.java,
            "legal" to YLLegalFragment::class.java,
            "music" to YLMusicFragment::class.java,
            "notification" to YLNotificationFragment::class.java,
            "photo" to YLPhotoFragment::class.java,
            "pointcard" to YLPointCardFragment::class.java,
            "pr" to YLPrDetailFragment::class.java,
            "redirect" to YLRedirectFragment::class.java,
            "scrollmenu" to YLScrollMenuFragment::class.java,
            "scrollstampcard" to YLScrollStampcardFragment::class.java,
            "shop" to YLShopFragment::class.java,
            "stampcard" to YLStampcardFragment::class.java,
            "valvilia" to YLValviLiaListFragment::class.java,
            "video" to YLVideoFragment::class.java,
        )

        /**
         * Screens of one item of a list, for links one segment below the list's
         * ("/api/tab/coupon/<list>/<item>"), or for photos that name an album of the list
         * ("/api/tab/photo/<list>?id=<album>").
         */
        private val itemFragmentClasses: Map<String, Class<out Fragment>> = mapOf(
            "catalog" to YLProductDetailVerticalFragment::class.java,
            "coupon" to YLCouponDetailFragment::class.java,
            KIND_PHOTO to YLPhotoDetailFragment::class.java,
        )

        /**
         * Being const, these are inlined at compile time, so the maps above can use KIND_PHOTO
         * although it is declared later.
         */
        private const val KIND_BARCODE = "barcode"
        private const val KIND_PHOTO_FRAME = "photoframe"
        private const val KIND_BIO = "bio"
        /**
         * Fragment tag under which showBioPopup finds and removes the popup it showed before
         * showing a new one.
         */
        private const val BIO_POPUP_TAG = "bio-callback-dialog"
        private const val KIND_PHOTO = "photo"
        private const val KIND_VIDEO = "video"
        private const val KIND_MUSIC = "music"
        private const val KIND_ARCORE = "arcore"

        /**
         * One launcher per activity for the code reader and the AR camera; its result is opened as a link.
         */
        private val barcodeLaunchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()

        /**
         * Must run while the activity is being created, before it is started.
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            // Drops the entry when the activity is destroyed. The result callback below captures
            // the activity, so the map does not wait for the weak key to be cleared.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) barcodeLaunchers.remove(activity)
            })
            // AndroidX throws if registerForActivityResult is called after the activity has
            // reached STARTED, which is why this must run during creation.
            barcodeLaunchers[activity] = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val data = result.data
                // A cancelled reader or camera, or one that returned no intent, opens nothing.
                if (result.resultCode != Activity.RESULT_OK || data == null) {
                    return@registerForActivityResult
                }
                // The completion address wins over the raw value; a value that is not a link is
                // not opened.
                val next = data.getStringExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION)
                    ?: data.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
                    ?: data.getStringExtra(YLARCoreActivity.EXTRA_TRANSITION_URL)
                if (next != null && !Uri.parse(next).scheme.isNullOrEmpty()) {
                    // The value goes through the whole routing again, so a read API link can open
                    // a tab screen, an action or a web page.
                    redirectToFakeEntry(activity, next)
                }
            }
        }

        /**
         * Starts the app again from the splash screen, clearing every open screen.
         */
        fun restartApp(context: Context) {
            val intent = Intent(context, YLSplashActivity::class.java).apply {
                // CLEAR_TASK only works together with NEW_TASK; together they finish every
                // activity of the task and leave the splash screen as the only one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }

        /**
         * Returns to the bundled activation code and restarts the app with it.
         */
        fun resetApp(context: Context) {
            // The bundled code is written before the restart so that it is already stored when the
            // new task starts.
            YLDefaultManager.getInstance(context).activationCode = context.getString(R.string.activation_code)
            restartApp(context)
        }

        /**
         * Returns NONE for links that are not actions, and for action links whose name matches no
         * constant.
         */
        fun getAction(context: Context, url: String): Action {
            val uri = YLUri(context, url)
            if (!uri.isAction()) {
                return Action.NONE
            }
            // Index 2 is the segment after "api" and "action": for "/api/action/close?key=a" the
            // segments are [api, action, close], giving "close" and so CLOSE. The query is not
            // part of the path.
            val name = uri.httpUrl?.pathSegments?.getOrNull(2) ?: return Action.NONE
            return Action.values().firstOrNull { it != Action.NONE && it.value == name } ?: Action.NONE
        }

        /**
         * The fragment class a link opens and its base arguments, which carry the address as
         * "url". Null when the link does not open a fragment.
         */
        fun getFragmentClassWithArgument(context: Context, url: String): Pair<Class<*>?, Bundle?>? {
            // A link with no HTTP form, such as tel: or mailto:, opens no fragment and returns
            // null.
            val uri = YLUri(context, url)
            val httpUrl = uri.httpUrl ?: return null
            val arguments = Bundle().apply { putString("url", uri.toString()) }
            // Order matters: a ".pdf" path wins even on API hosts, actions come before any screen,
            // and the shop check-in path is tested before the generic API lookup.
            val clazz: Class<*>? = when {
                httpUrl.encodedPath.endsWith(".pdf", ignoreCase = true) -> YLPDFFragment::class.java
                uri.isAction() -> null
                // A check-in link of the shop kind, which would otherwise open the shop list.
                isApiLink(uri) && httpUrl.encodedPath.contains("/tab/shop/checkin/") -> GPSCheckinFragment::class.java
                // "/api/tab/coupon/10/20" has segments [api, tab, coupon, 10, 20] and is an item
                // link, giving YLCouponDetailFragment. "/api/tab/coupon/10" gives
                // YLCouponFragment. A kind found in neither map gives null.
                isApiLink(uri) && !uri.isYappliAsset() ->
                    itemFragmentClasses[tabKind(uri)]?.takeIf { isItemLink(uri) } ?: fragmentClasses[tabKind(uri)]
                else -> TabWebViewFragment::class.java
            }
            // Any other "transition" value leaves the shop's own default map transition.
            if (clazz == YLShopFragment::class.java && httpUrl.queryParameter("transition") == "list") {
                arguments.putSerializable(YLShopFragment.BUNDLE_KEY_MAP_TRANSITION_TYPE, YLShopFragment.MapTransitionType.List)
            }
            if (clazz == AtomFragment::class.java) {
                // The last path segment is the tab bar ID: "/api/tab/atom/42" gives "42".
                arguments.putString(AtomFragment.ARGS_TAB_BAR_ID, httpUrl.pathSegments.last())
            }
            // A missing or non-numeric "formats" falls back to 256 here, whereas
            // startBarcodeReader leaves the extra off in that case.
            if (clazz == YLBarcodeReaderFragment::class.java) {
                // As a tab, the reader reads its formats, history and completion from the link.
                arguments.putAll(YLBarcodeReaderFragment.newInstance(httpUrl.queryParameter("formats")?.toIntOrNull() ?: 256,
                    httpUrl.queryParameter("history") == "1", httpUrl.queryParameter("completion")).requireArguments())
            }
            if (clazz == TabWebViewFragment::class.java) {
                // As TabWebViewFragment.newInstance sets them: its close button closes the screen.
                arguments.putAll(TabWebViewFragment.newInstance(uri.toString()).requireArguments())
            }
            // A null class yields null rather than a pair, so callers see a single "no fragment"
            // case.
            return clazz?.let { it to arguments }
        }

        /**
         * Opens an existing entry as it is.
         */
        fun redirectToActivity(activity: Activity, entry: YLCommonEntry): YLRouterRedirectResult =
            YLRedirectConfig.from(activity).entry(entry).redirect()

        /**
         * Builds an entry from the bare address, as the reader result and in-page links do.
         */
        fun redirectToFakeEntry(activity: Activity, url: String): YLRouterRedirectResult =
            YLRedirectConfig.from(activity).fakeEntry(url).redirect()

        /**
         * For links followed inside a web page. Web pages are left to the page itself (null)
         * unless [openWebInApp] is set; anything else is opened like any link.
         */
        fun redirectToUrl(fragment: Fragment, url: String, referrer: String, openWebInApp: Boolean): YLRouterRedirectResult? {
            // requireContext throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            val uri = YLUri(context, url)
            // A page counts as web only when it is http(s), not an API link and not a PDF. API
            // links and PDFs are always routed, whatever openWebInApp says.
            val isWebPage = uri.isHttpOrHttps() && !isApiLink(uri) && !uri.httpUrl!!.encodedPath.endsWith(".pdf", ignoreCase = true)
            if (isWebPage && !openWebInApp) {
                return null
            }
            // The referrer travels in the config's bundle, which redirectToUrl(config) copies into
            // the opened screen's arguments.
            return YLRedirectConfig.from(fragment)
                .fakeEntry(url)
                .bundle(Bundle().apply { putString("INTENT_REFERER", referrer) })
                .redirect()
        }

        /**
         * Returns Success when something was started or handed off, which for the network-backed
         * kinds happens before their data arrives.
         */
        fun redirectToUrl(config: YLRedirectConfig): YLRouterRedirectResult {
            val context = config.context
            // A config without an entry, or an entry whose link has an empty href, yields the
            // not-found error.
            val entry = config.entry ?: return notFound()
            val link = entry.getUrlYLLink()
            if (link.href.isEmpty()) {
                return notFound()
            }
            // A copy of the caller's bundle, so the config's bundle is not changed; the serialized
            // entry and link replace any keys of the same name.
            val arguments = Bundle(config.bundle).apply {
                putString("entry", YLGsonUtil.gson().toJson(entry))
                putString("link", YLGsonUtil.gson().toJson(link))
            }

            // An explicit activity class wins over everything below, including actions.
            config.activityClass?.let { activityClass ->
                return startActivity(context, Intent(context, activityClass).putExtras(arguments))
            }

            val uri = YLUri(context, link.href)
            if (uri.isAction()) {
                return runAction(config, getAction(context, link.href), uri)
            }
            // A root fragment's listener (a point card's full-screen page) may take the link over.
            val root = generateSequence(config.fragment) { it.parentFragment }.firstNotNullOfOrNull { it as? YLRootFragment }
            // Only a listener that returns true stops the routing; false or a missing listener
            // goes on.
            if (root?.onRedirectListener?.onRedirect(link) == true) {
                return YLRouterRedirectResult.Success
            }
            // Checked by the link's media type before its scheme, so a video or HLS stream on any
            // address opens the player. A null title is passed as "".
            if (link.type.startsWith("video/") || link.type == "application/x-mpegURL" || link.type == "application/vnd.apple.mpegURL") {
                return startActivity(
                    context,
                    VideoPlayerActivity.createVideoIntent(context, link.href, true, entry.title ?: "", entry.id)
                )
            }
            // ACTION_VIEW with no app to handle it becomes the "no application" error in
            // startActivity.
            if (uri.httpUrl == null) {
                // Other schemes (tel:, mailto:, store links, other apps) go to the system.
                return startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(link.href)))
            }
            // Only API links have a kind here; other links fall straight through to the fragment
            // lookup. Cases that do not return also fall through: video lists and music outside
            // the main screen.
            when (if (isApiLink(uri)) tabKind(uri) else null) {
                KIND_BARCODE -> return startBarcodeReader(context, uri)
                KIND_ARCORE -> {
                    // The context must be an activity with a registered launcher. The camera's
                    // transition URL comes back through the callback in
                    // registerActivityResultLaunchers.
                    val launcher = barcodeLaunchers[context as? Activity] ?: return notFound()
                    launcher.launch(Intent(context, YLARCoreActivity::class.java).putExtra(YLARCoreActivity.EXTRA_REQUEST_URL, uri.toString()))
                    return YLRouterRedirectResult.Success
                }
                // Started without a launcher, so no result of the photo frame is read back.
                KIND_PHOTO_FRAME -> return startActivity(
                    context,
                    Intent(context, YLPhotoFrameActivity::class.java)
                        .putExtra(YLPhotoFrameActivity.EX_REQUEST_URL, uri.toString())
                )
                KIND_BIO -> return showBioPopup(config, uri.toString())
                // Only "/api/tab/video/<list>/<item>" plays directly; a list link opens
                // YLVideoFragment through the lookup below.
                KIND_VIDEO -> if (isItemLink(uri)) return playVideo(config, uri.toString())
                // The player opens in the main screen's bottom sheet, over whatever the tabs show.
                KIND_MUSIC -> (context as? YLMainActivity)?.let {
                    it.showMusicPlayer(uri.toString())
                    return YLRouterRedirectResult.Success
                }
            }
            // The lookup runs on the raw href, like the YLUri above.
            val (clazz, baseArguments) = getFragmentClassWithArgument(context, link.href) ?: return notFound()
            if (clazz == null) {
                return notFound()
            }
            // Base arguments are added last, so "url" and the kind-specific keys replace any
            // same-named keys from the caller's bundle.
            baseArguments?.let { arguments.putAll(it) }
            // A photo tapped in an album's grid, which passes its "index", opens on its own.
            val isPhotoAsset = clazz == YLPhotoDetailFragment::class.java && arguments.containsKey("index")
            return showFragment(config, if (isPhotoAsset) YLPhotoAssetFragment::class.java else clazz, arguments)
        }

        /**
         * A video of a list ("/api/tab/video/<list>/<item>"): its feed's entry plays at once.
         */
        private fun playVideo(config: YLRedirectConfig, url: String): YLRouterRedirectResult {
            val context = config.context
            // Uses the application entry point because this companion has no injection of its own.
            val service = EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java).service()
            // Failures of the request are caught and dropped; only a successful feed reaches
            // VideoRedirect. If launch finds no scope, nothing runs at all.
            launch(config) { runCatching { service.requestVideoList(url) }.onSuccess(VideoRedirect(context)) }
            // Reported as Success before the request has finished.
            return YLRouterRedirectResult.Success
        }

        /**
         * Inside a tab the fragment replaces the tab's content; anywhere else it opens in a new
         * screen, which resolves the entry again.
         */
        private fun showFragment(config: YLRedirectConfig, clazz: Class<*>, arguments: Bundle): YLRouterRedirectResult {
            // Only a parent fragment whose view holds R.id.content_fragment is treated as a tab
            // host.
            val host = config.fragment?.parentFragment
            if (host != null && host.view?.findViewById<android.view.View>(R.id.content_fragment) != null) {
                // Reflective creation: a class without a no-argument constructor throws here.
                val fragment = clazz.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = arguments
                host.childFragmentManager.beginTransaction().apply {
                    replace(R.id.content_fragment, fragment)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // With skipBackstack, Back does not return to the replaced content.
                    if (!config.skipBackstack) {
                        addToBackStack(null)
                    }
                }.commit()
                return YLRouterRedirectResult.Success
            }
            val context = config.context
            // Non-activity contexts get NEW_TASK in startActivity.
            return startActivity(context, Intent(context, YLFragmentBaseActivity::class.java).putExtras(arguments))
        }

        /**
         * A free layout linked from a screen's content opens as a popup over it (tabs open it
         * as a screen); a popup already shown is replaced.
         */
        private fun showBioPopup(config: YLRedirectConfig, url: String): YLRouterRedirectResult {
            // Prefers the fragment's activity over the config's context; anything that is not a
            // FragmentActivity yields not found.
            val activity = (config.fragment?.activity ?: config.context) as? FragmentActivity ?: return notFound()
            // The request runs on the IO scheduler and the result is handled on the main thread.
            // Errors go to the empty handler and show nothing.
            YLRetrofitModule.provideYLService(activity.application).requestBioLayout(url, emptyMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ json ->
                    // A detached fragment, or a screen that has saved its state, must not open a dialog.
                    if (config.fragment?.isAdded == false || activity.supportFragmentManager.isStateSaved) return@subscribe
                    val manager = activity.supportFragmentManager
                    // The old popup is removed before the new one is shown under the same tag, so
                    // at most one is tracked by that tag.
                    manager.findFragmentByTag(BIO_POPUP_TAG)?.let { manager.beginTransaction().remove(it).commit() }
                    YLTelreTorDialog.newInstance(json.feed).show(manager, BIO_POPUP_TAG)
                }, {})
            // Returned as soon as the request is subscribed, before the layout has loaded.
            return YLRouterRedirectResult.Success
        }

        private fun runAction(config: YLRedirectConfig, action: Action, uri: YLUri): YLRouterRedirectResult {
            val context = config.context
            // An action link without "key" passes "" on to the favorite and billing handlers.
            val key = uri.httpUrl?.queryParameter("key") ?: ""
            val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java)
            when (action) {
                // Only an activity context can be finished; otherwise nothing happens and the
                // result is still Success.
                Action.CLOSE -> (context as? Activity)?.finish()
                Action.REGISTRATION_OK -> YLDefaultManager.getInstance(context).registered = true
                // LogoutRedirect is the callback the sign-out reports to.
                Action.LOGOUT -> entryPoint.authenticationManager().signOut(LogoutRedirect(context))
                // These handler objects are invoked as functions inside the coroutine, and Success
                // is returned before they finish.
                Action.FAVORITE -> launch(config) { FavoriteRedirect(entryPoint, key, context)() }
                Action.IN_APP_PURCHASE -> launch(config) {
                    InAppPurchaseRedirect(context, entryPoint.billingManager(), key)()
                }
                Action.SUBSCRIBE -> launch(config) {
                    SubscribeRedirect(context, entryPoint.billingManager(), key, config)()
                }
                Action.RESTORE -> launch(config) {
                    RestoreRedirect(context, entryPoint.billingManager(), key, config)()
                }
                // Recognised names with no handler here are reported as not found.
                Action.NONE, Action.MEMBER_LOGOUT, Action.LAUNCH -> return notFound()
            }
            return YLRouterRedirectResult.Success
        }

        /**
         * Runs in the scope of the screen the redirect came from, or of the application.
         */
        private fun launch(config: YLRedirectConfig, block: suspend CoroutineScope.() -> Unit) {
            // The calling fragment's scope is tried first, so its work is cancelled when that
            // fragment is destroyed. Next comes a lifecycle-owning context, then the application
            // scope.
            val scope = config.fragment?.lifecycleScope
                ?: (config.context as? LifecycleOwner)?.lifecycleScope
                ?: BaseApplication.application?.applicationCoroutineScope
                ?: return
            scope.launch(block = block)
        }

        /**
         * Query "completion" is the address the read value is appended to, "history" = "1"
         * keeps a history and "formats" selects the code formats.
         */
        private fun startBarcodeReader(context: Context, uri: YLUri): YLRouterRedirectResult {
            // Needs the launcher registered for this activity; a non-activity context or a missing
            // registration gives not found.
            val launcher = barcodeLaunchers[context as? Activity] ?: return notFound()
            val httpUrl = uri.httpUrl!!
            val intent = Intent(context, YLBarcodeReaderActivity::class.java).apply {
                // Put even when null. The result callback reads this extra first, before the raw
                // value.
                putExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION, httpUrl.queryParameter("completion"))
                putExtra(YLBarcodeReaderActivity.EX_HISTORY, httpUrl.queryParameter("history") == "1")
                // Added only when the value parses as an integer, so the reader keeps its own
                // default otherwise.
                httpUrl.queryParameter("formats")?.toIntOrNull()?.let {
                    putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, it)
                }
            }
            return try {
                // Throws ActivityNotFoundException when the reader cannot be started; that is
                // turned into the reader-specific error.
                launcher.launch(intent)
                YLRouterRedirectResult.Success
            } catch (e: ActivityNotFoundException) {
                YLRouterRedirectResult.Error(YLRouterRedirectResult.ErrorMessage(R.string.barcode_reader_launch_error))
            }
        }

        private fun startActivity(context: Context, intent: Intent): YLRouterRedirectResult {
            // Android requires NEW_TASK when starting an activity from a non-activity context. The
            // flag is added to the caller's intent.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return try {
                context.startActivity(intent)
                YLRouterRedirectResult.Success
            } catch (e: ActivityNotFoundException) {
                YLRouterRedirectResult.Error(YLRouterRedirectResult.ErrorMessage(R.string.router_message_no_application))
            }
        }

        /**
         * The shared error for links that resolve to nothing that can be shown.
         */
        private fun notFound() = YLRouterRedirectResult.Error(YLRouterRedirectResult.ErrorMessage(R.string.no_data_found))

        /**
         * The kind of an API link: "coupon" for ".../api/tab/coupon/123", and for links without
         * "tab" the segment after "api" (and its version, if any).
         */
        /**
         * An API path on the platform's hosts, or on the API server, where app-scheme and native:
         * links point.
         */
        private fun isApiLink(uri: YLUri): Boolean =
            uri.isApi() || uri.isApiHost() && uri.httpUrl?.pathSegments?.firstOrNull() == "api"

        /**
         * A photo link is an item when it names an album with "id". Other links need more than two
         * segments after "tab": "/api/tab/shop/3/7" has 5 segments, and 5 > 1 + 3. Without "tab",
         * indexOf gives -1, so 3 or more segments count as an item.
         */
        private fun isItemLink(uri: YLUri): Boolean = uri.httpUrl!!.let { url ->
            if (tabKind(uri) == KIND_PHOTO) url.queryParameter("id") != null else url.pathSegments.let { it.size > it.indexOf("tab") + 3 }
        }

        /**
         * With "tab", the next segment is the kind. Without it, "/api/v2/coupon/5" drops "api",
         * skips "v2" as a version and gives "coupon".
         */
        private fun tabKind(uri: YLUri): String? {
            val segments = uri.httpUrl?.pathSegments ?: return null
            val tabIndex = segments.indexOf("tab")
            return if (tabIndex >= 0) {
                segments.getOrNull(tabIndex + 1)
            } else {
                // drop(1) removes the first segment whatever it is, and a path with only version
                // segments gives null.
                segments.drop(1).firstOrNull { !it.matches(Regex("v[0-9.]+")) }
            }
        }
    }
}
