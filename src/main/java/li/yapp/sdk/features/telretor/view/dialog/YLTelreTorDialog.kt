/*
 * Shows a feed as a popup dialog. newInstance stores the feed as JSON in the arguments, and
 * onCreateDialog parses it back, builds a transparent untitled Dialog and fills a Flexbox-laid
 * RecyclerView with cells made by the view model, which gets this dialog as its Callback. Clicks
 * go out on EventSingleton.clickedTelreTor. While resumed, the dialog collects that stream and
 * closes itself through closeDialog, recording whether it was cancelled, and onPause publishes
 * that flag on closedTelreTorDialog. onActivityCreated sizes the window and sends screen tracking,
 * first giving the feed default analytics when it has none.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.TintContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogTelretorBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.event.YLTelreTorClickEvent
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import java.util.Objects
import javax.inject.Inject
import kotlin.math.max

/**
 * フリーレイアウトをポップアップとして表示するダイアログ
 */
@AndroidEntryPoint
class YLTelreTorDialog : Hilt_YLTelreTorDialog(), YLTelreTorViewModel.Callback {
    /**
     * Handed to each YLBioAdapter this dialog creates.
     */
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * Passed into YLTelreTorUseCase when the view model is first built.
     */
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    // redirect() に遷移が含まれないケースでこのDialogを閉じる時はcancelledがtrue
    @JvmField
    var cancelled = false

    /**
     * Set in onCreateDialog from the "feed" argument. redirect and onActivityCreated read it and
     * may replace its analytics.
     */
    private var feed: YLBioJSON.Feed? = null
    /**
     * Created once per fragment instance and reused if onCreateDialog runs again.
     */
    private var adapter: YLBioAdapter? = null

    /**
     * Built on first access and cached by lazy, including a null result. If that first access
     * happens with no activity or no application, the view model stays null and no cells are
     * submitted.
     */
    private val viewModel: YLTelreTorViewModel? by lazy {
        activity?.takeIf { it.application != null }?.let {
            ViewModelProvider(
                this,
                YLTelreTorViewModel.Factory(
                    YLTelreTorUseCase(searchBarHistoryRepository),
                    this
                )
            ).get(YLTelreTorViewModel::class.java)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, the default dialog from the superclass is returned with none of
        // this content.
        activity?.let {
            val dlg = Dialog(it).also {
                it.setCanceledOnTouchOutside(true)

                // The later call wins, so touching outside the dialog does not dismiss it.
                it.setCanceledOnTouchOutside(false)
                val window = it.window
                if (window != null) {
                    window.requestFeature(Window.FEATURE_NO_TITLE)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
            val json = YLGsonUtil.gson()
            // Reads back the JSON that newInstance stored under the same "feed" key.
            feed = json.fromJson(arguments?.getString("feed"), YLBioJSON.Feed::class.java)
            val binding = DialogTelretorBinding.inflate(dlg.layoutInflater)
            dlg.setContentView(binding.root)
            it.executeWithWindowSize {
                // Only the left and right margins of the root are set from the dimension. Top and
                // bottom keep their layout values.
                val margin = resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin)
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                    lp.leftMargin = margin.toInt()
                    lp.rightMargin = margin.toInt()
                    binding.root.layoutParams = lp
                }
            }
            // Guards against building a second adapter when the dialog is recreated on the same
            // fragment.
            if (adapter == null) {
                adapter = YLBioAdapter(dlg.context, exoPlayerInstancePool)
            }
            with(binding.recyclerView) {
                // Takes the background from the first entry's category appearance. A missing or
                // empty entry list, or any null along the chain, gives white.
                setBackgroundColor(
                    feed?.entry
                        ?.takeIf { it.size > 0 }
                        ?.get(0)
                        ?.getCategoryAppearance(context)
                        ?.backgroundColor
                        ?: Color.WHITE
                )
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                // The pool is shared across dialogs, so recycled cell views can come from earlier
                // popups.
                setRecycledViewPool(
                    RecycledViewSingleton.getSharedRecyclerViewPool(context)
                )

                // Items flow in rows that wrap and align to the start. Recycling children on
                // detach returns their views to the shared pool.
                val linearLayoutManager = FlexboxLayoutManager(it).also {
                    it.flexDirection = FlexDirection.ROW
                    it.flexWrap = FlexWrap.WRAP
                    it.justifyContent = JustifyContent.FLEX_START
                    it.setRecycleChildrenOnDetach(true)
                }
                this.layoutManager = linearLayoutManager
                this.adapter = this@YLTelreTorDialog.adapter
                // This listener removes itself first so it runs only once, on the first draw after
                // layout. It then centres the content vertically by padding the parent equally
                // above and below.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        // 全ての高さを取得し終わったタイミング

                        val childCount = binding.recyclerView.childCount
                        // The last child's bottom edge stands for the height of the laid-out
                        // content. With no children it counts as 0.
                        val lastChild = if (childCount > 0) binding.recyclerView.getChildAt(childCount - 1) else null
                        (parent as? ViewGroup)?.let {
                            val topMargin = (this@with.layoutParams as FrameLayout.LayoutParams).topMargin
                            val bottomMargin = (this@with.layoutParams as FrameLayout.LayoutParams).bottomMargin
                            // Example: parent height 1000, top margin 40, bottom margin 60 and
                            // last child bottom 500 gives (900 - 500) / 2 = 200 on each side.
                            // Content taller than the space would give a negative value, which is
                            // clamped to 0.
                            val padding = max(((it.height - topMargin - bottomMargin) - (lastChild?.bottom ?: 0)) / 2, 0)
                            it.setPadding(0, padding, 0, padding)
                        }
                        // Returning true lets this frame draw with the new padding pending.
                        return true
                    }
                })
                // Cells are submitted only when both the feed entries and the view model exist.
                // The `it` passed to makeCells is the activity.
                feed?.entry?.let { entry ->
                    viewModel?.let { viewModel ->
                        this@YLTelreTorDialog.adapter?.submitList(viewModel.makeCells(it, entry))
                    }
                }
            }
            binding.composeView.setContent {
                // The close button dismisses without a state-saving check, so it also works after
                // onSaveInstanceState.
                PopupCloseButton(Modifier.clickable(onClick = ::dismissAllowingStateLoss))
            }

            return dlg
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // This blocks the main thread until the close event carrying the current cancelled flag is
        // produced. It runs on every pause, not only when the dialog is dismissed.
        runBlocking {
            EventSingleton.closedTelreTorDialog.produceEvent(YLCloseTelreTorDialogEvent(cancelled))
        }
    }

    override fun onResume() {
        super.onResume()

        // Collection is suspended whenever the fragment is not resumed. Each click event closes
        // this dialog with that event's isCancelled value.
        lifecycleScope.launchWhenResumed {
            EventSingleton.clickedTelreTor.events.collect { event ->
                closeDialog(event.isCancelled)
            }
        }
    }

    /**
     * A non-empty href publishes a not-cancelled click, which the collector from onResume turns
     * into a dismissal, and then redirects only when hosted by YLMainActivity. An empty href
     * publishes a cancelled click, so the dialog closes with cancelled set to true.
     */
    override fun redirect(link: YLLink) {
        link.toString()
        (link.href.length > 0)
            .let { hrefShouldNotEmpty ->
                if (hrefShouldNotEmpty) {
                    // runBlocking waits until the event is produced before the analytics and
                    // redirect steps run.
                    runBlocking {
                        coroutineScope {
                            launch {
                                EventSingleton.clickedTelreTor.produceEvent(YLTelreTorClickEvent(false))
                            }
                        }
                    }
                    activity.let {
                        if (it is YLMainActivity) {
                            // Keeps any existing analytics and only sets a new event whose screen
                            // name is the feed title when there is none.
                            feed?.let { feed ->
                                if (feed.analytics == null) {
                                    feed.analytics = YLAnalyticsEvent().also { analytics ->
                                        analytics.screenName = feed.title
                                    }
                                }
                                feed.analytics?.let { analytics ->
                                    // スタンプカテゴリの場合のみ景品詳細イベントを送信
                                    if (analytics.category?.startsWith(AnalyticsCategory.STAMP.value) == true) {
                                        AnalyticsManager
                                            .sendEventStampCardPrizeDetail(
                                                it,
                                                analytics
                                            )
                                    }
                                }
                            }
                            // Wraps the clicked link in an entry built for this activity and
                            // follows it.
                            YLRedirectConfig.from(it)
                                .fakeEntry(link)
                                .redirect()
                        }
                    }
                } else {
                    runBlocking {
                        coroutineScope {
                            launch {
                                EventSingleton.clickedTelreTor.produceEvent(YLTelreTorClickEvent(true))
                            }
                        }
                    }
                }
            }
    }

    private suspend fun closeDialog(cancelled: Boolean) {
        // dismissAllowingStateLoss must run on the main thread, while the event collector may
        // resume elsewhere. The flag is stored before dismissing so that the following onPause
        // reports it.
        withContext(Dispatchers.Main) {
            this@YLTelreTorDialog.cancelled = cancelled
            dismissAllowingStateLoss()
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        // TintContextWrapperでラップされている場合は元のContextを参照する
        searchView.context
            .let { if (it is TintContextWrapper) it.baseContext else it }
            .let {
                // When the unwrapped context is not an Activity, the keyboard is left as it is.
                if (it is Activity) {
                    val inputMethodService = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The application window token is used only when hiding through the view's own
                    // window token reports that the keyboard was hidden.
                    if (inputMethodService.hideSoftInputFromWindow(searchView.windowToken, 0))
                        inputMethodService.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
                }
            }
    }

    /**
     * Sends DONE to the focused autocomplete field so that it acts on the chosen history item,
     * then hides the keyboard from whatever view holds focus.
     */
    override fun historyItemClick() {
        activity?.let {
            val currentFocus = it.currentFocus
            (currentFocus as? YLAutoCompleteTextView)
                ?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            if (currentFocus != null) {
                hideSoftwareKeyboard(currentFocus)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Objects.toString(savedInstanceState)

        // The window fills the parent's height. Its width is set to match the parent only inside
        // executeWithWindowSize.
        dialog
            ?.window
            .also {
                if (it != null) {
                    val lp = dialog
                        ?.window
                        ?.attributes
                        ?.also { attributes ->
                            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                            activity?.executeWithWindowSize { attributes.width = WindowManager.LayoutParams.MATCH_PARENT }
                        }
                    // The attributes are modified in place, and assigning them back to the window
                    // applies the change.
                    it.attributes = lp
                }
            }

        activity?.let { activity ->
            feed?.let {
                // This is the same defaulting as in redirect. An existing analytics event, with
                // its screen name, is kept as it is.
                if(it.analytics == null) {
                    it.analytics = YLAnalyticsEvent().also {analytics ->
                        analytics.screenName = it.title
                    }
                }
                val event = it.analytics

                // Sends popup screen tracking with the screen name and the feed id. Nothing is
                // sent when the activity or the feed is null.
                AnalyticsManager.sendScreenTrackingForPopupBio(
                    activity,
                    event?.screenName,
                    it.id
                )
            }
        }
    }

    companion object {
        const val TAG = "YLTelreTorDialog"

        /**
         * Serializes the feed with the same Gson setup and "feed" key that onCreateDialog uses to
         * parse it.
         */
        fun newInstance(feed: YLBioJSON.Feed): YLTelreTorDialog = YLTelreTorDialog().also {
            it.arguments = Bundle().also {
                it.putString(
                    "feed",
                    YLGsonUtil.gson().toJson(feed)
                )
            }
        }
    }
}
