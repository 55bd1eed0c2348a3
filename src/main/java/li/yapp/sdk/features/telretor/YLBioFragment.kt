/*
 * Shows a bio screen as a list of cells in a RecyclerView with a wrapping flexbox layout, and lets
 * its view model drive the screen through the CallBack methods: loading indicator, redirects,
 * screen tracking, snackbars and keyboard hiding. The view model and adapter are created lazily on
 * first use, and the cells and brightness LiveData are observed once the view exists. onResume
 * reloads data and restarts video players, and onPause stops them. onDestroyView removes the
 * observers, disposes carousel cells and hides the keyboard. onDestroy detaches the callback last.
 */
package li.yapp.sdk.features.telretor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.TintContextWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.view.FlexBoxLayoutToListViewScrollListener
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.webview.presentation.view.BrightnessRunnable
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

import androidx.transition.TransitionManager

@AndroidEntryPoint
internal class YLBioFragment : Hilt_YLBioFragment(), YLBioViewModel.CallBack {

    // ------------------------------------------------------------------------------
    // back field
    // ------------------------------------------------------------------------------
    private lateinit var binding: FragmentBioBinding

    /**
     * Hilt fills this before the view model is first built, because viewModelLazy passes it into
     * the adapter.
     */
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * Hilt fills this before the view model is first built, because viewModelLazy passes it into
     * the use case.
     */
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    // ------------------------------------------------------------------------------
    // lazy
    // ------------------------------------------------------------------------------
    private val viewModelLazy = lazy {
        // Returns null when no activity is attached, and Kotlin's lazy keeps that first result,
        // even null, for the rest of the fragment's life. Every viewModel?.… call then does
        // nothing.
        activity?.application?.let { app ->
            ViewModelProvider(
                this,
                YLBioViewModel.Factory(
                    app,
                    YLBioUseCase(
                        app,
                        YLBioRepository(
                            YLBioRemoteDataSource(
                                YLRetrofitModule
                                    .provideYLService(
                                        app
                                    )
                            )
                        ), searchBarHistoryRepository
                    )
                )
            )[YLBioViewModel::class.java]
        }
    }

    /**
     * Built on first access and then reused. If it is read without a context, it yields null for
     * good.
     */
    private val adapterLazy: Lazy<YLBioAdapter?> = lazy {
        context?.let { YLBioAdapter(it, exoPlayerInstancePool) }
    }

    private val viewModel: YLBioViewModel?
        get() = viewModelLazy.value

    /** Whether the loading screen is composed: its indicator repeats for as long as it is. */
    private var isLoadingShown by mutableStateOf(true)

    // ------------------------------------------------------------------------------
    // fragment ライフサイクル
    // ------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not attached to the container here; the returned root is attached by the
        // fragment machinery.
        binding = FragmentBioBinding.inflate(inflater, container, false).also {
            // The composable reads isLoadingShown, so changing that state recomposes it and adds
            // or removes the LoadingScreen.
            it.progress.setContent {
                YappliTheme {
                    if (isLoadingShown) LoadingScreen(type = LoadingScreenType.ScreenWithNavigationBar)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            with(binding.recyclerView) {

                // Shares recycled view holders with other lists that use the same pool.
                setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))

                adapter = adapterLazy.value

                // Wraps rows left to right and drops children back into the pool when the
                // RecyclerView detaches.
                layoutManager = KeyboardAwareLayoutManager(context, recyclerView = this).apply {
                    // configure the flexbox layout
                    flexDirection = com.google.android.flexbox.FlexDirection.ROW
                    flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                    justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
                    recycleChildrenOnDetach = true
                }
                val adapter = adapterLazy.value
                if (adapter != null) {
                    val requestManager = com.bumptech.glide.Glide.with(this@YLBioFragment)
                    // Preloads images for 8 items ahead of the scroll position; the adapter acts
                    // as both the model provider and the size provider.
                    val preloader = com.bumptech.glide.ListPreloader(requestManager, adapter, adapter, 8)
                    addOnScrollListener(FlexBoxLayoutToListViewScrollListener(preloader))
                    // Holds the previous scroll state. It starts at 0, which is SCROLL_STATE_IDLE,
                    // so the first drag counts as leaving idle.
                    val scrollState = Ref.IntRef()
                    this@YLBioFragment.binding.recyclerView.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // hide the keyboard when scrolling starts from idle
                            if (scrollState.element != newState && scrollState.element == RecyclerView.SCROLL_STATE_IDLE) {
                                val currentFocus = this@YLBioFragment.activity?.currentFocus
                                if (currentFocus is YLAutoCompleteTextView) {
                                    hideSoftwareKeyboard(currentFocus)
                                }
                            }
                            // Must run after the check so that the next change is compared with
                            // this state.
                            scrollState.element = newState
                        }
                    })
                }

            }
        }

        viewModel?.let { vm ->
            vm.callBack = this
            vm.tabbarLink = tabbarLink
            // Observing with viewLifecycleOwner ties updates to the view's lifetime; a null list
            // is shown as empty.
            vm.cells.observe(viewLifecycleOwner) {
                val adapter = adapterLazy.value ?: return@observe
                adapter.submitList(it ?: listOf())
                val window = activity?.window
                // Reassigns the current attributes so the window applies them again after each
                // list update.
                window?.attributes = window?.attributes
            }
            // The layout's device brightness: above 0 the screen is lit fully, otherwise the
            // system setting applies again.
            vm.brightness.observe(viewLifecycleOwner) { brightness ->
                activity?.let { it.runOnUiThread(BrightnessRunnable(it, brightness)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        if (isScrollMenuChild()) {
            if (binding.recyclerView.childCount == 0) {
                // When the layout manager is missing, the range is 0..-1, which is empty, so
                // nothing is notified.
                with(binding.recyclerView.layoutManager as? FlexboxLayoutManager) {
                    for (position in (this?.findFirstVisibleItemPosition() ?: 0)..(this?.findLastVisibleItemPosition()
                        ?: -1)) {
                        // A null payload asks for a full rebind of each item in the visible range.
                        adapterLazy.value?.notifyItemChanged(position, null)
                    }
                }
            }
        }
        reloadData()
        // Walks the whole view tree, so every PlayerView resumes, including those nested inside
        // cells.
        resumePlayers(binding.root)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        pausePlayers(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed here as well as by the lifecycle, so a later view does not receive duplicate
        // observers.
        viewModel?.cells?.removeObservers(viewLifecycleOwner)
        viewModel?.brightness?.removeObservers(viewLifecycleOwner)

        // Only carousel cells hold resources to release; other cell types in the list are left as
        // they are.
        viewModel?.cells?.value
            ?.filterIsInstance<YLBioCarouselCell>()
            ?.forEach { it.dispose() }

        val currentFocus = this@YLBioFragment.activity?.currentFocus
        if (currentFocus is YLAutoCompleteTextView) {
            hideSoftwareKeyboard(currentFocus)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model from calling back into a destroyed fragment. It runs after
        // onDestroyView, so the callbacks stay live while the view is torn down.
        viewModel?.callBack = null
    }

    /**
     * Visits every descendant depth-first and sets playWhenReady on each PlayerView that has a
     * player; views without a player are skipped.
     */
    private fun resumePlayers(view: View) {
        if (view is PlayerView) {
            view.player?.playWhenReady = true
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                resumePlayers(view.getChildAt(i))
            }
        }
    }

    private fun pausePlayers(view: View) {
        if (view is PlayerView) {
            view.player?.playWhenReady = false
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                pausePlayers(view.getChildAt(i))
            }
        }
    }

    // ------------------------------------------------------------------------------
    // viewModelCallback
    // ------------------------------------------------------------------------------
    override fun redirect(link: YLLink) {
        // Builds a redirect from this fragment using the link as a fake entry and runs it.
        YLRedirectConfig.from(this)
            .fakeEntry(link)
            .redirect()
    }

    override fun sendScreen(title: String, id: String) {
        activity?.let {
            // Tracking is skipped when the arguments flag is true; a missing flag counts as false,
            // so the screen is tracked.
            if (!args.getBoolean(BUNDLE_IS_IN_SCROLL_MENU, false)) {
                AnalyticsManager.sendScreenTrackingForBio(it, title, id)
            }
        }
    }

    override fun showLoadingDialog() {
        // A null transition means the default transition, which animates the visibility change
        // below.
        TransitionManager.beginDelayedTransition(binding.root, null)
        binding.progress.visibility = View.VISIBLE
        // Removing the LoadingScreen from composition stops its repeating indicator, not only
        // hides it.
        isLoadingShown = true
    }

    override fun hideLoadingDialog() {
        TransitionManager.beginDelayedTransition(binding.root, null)
        // INVISIBLE keeps the progress view's layout space, so the list does not shift.
        binding.progress.visibility = View.INVISIBLE
        isLoadingShown = false
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun showErrorSnackbar(message: String) {
        // The message is not shown; the generic reload error snackbar is used instead.
        showReloadDataErrorSnackbar()
    }

    // ------------------------------------------------------------------------------
    // reloadData
    // ------------------------------------------------------------------------------
    override fun reloadData() {
        super.reloadData()
        // The parent's reload runs first, then the view model fetches the data.
        viewModel?.reloadData()
    }

    override fun historyItemClick() {
        // Ends editing on the focused search field with a DONE action, then hides the keyboard for
        // whatever view has focus.
        this@YLBioFragment.activity?.currentFocus?.let {
            (it as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            hideSoftwareKeyboard(it)
        }
    }

    override fun notifyItemChanged(index: Int) {
        // A non-null payload lets the adapter rebind the item partially rather than fully.
        adapterLazy.value?.notifyItemChanged(index, Unit)
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        var context = searchView.context
        if (context is TintContextWrapper) {
            // Views inside AppCompat can carry a TintContextWrapper, so it is unwrapped to reach
            // the Activity. Any other context skips the hide.
            context = context.baseContext
        }
        if (context is Activity) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The second hide, with the application window token, only runs when the first call
            // reports that it hid the keyboard.
            if (imm.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                imm.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    // Scrolls back to the focused child when the RecyclerView becomes shorter
    class KeyboardAwareLayoutManager(context: Context, private val recyclerView: RecyclerView) :
        FlexboxLayoutManager(context) {
        /**
         * Starts at 0, so the first layout never scrolls.
         */
        private var previousHeight = 0
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // For example, when the height drops from 1800 to 1000 because the keyboard opens, the
            // list scrolls to the focused child so it stays visible.
            if (previousHeight > recyclerView.height) {
                getFocusedChild()?.let { scrollToPosition(getPosition(it)) }
            }
            // Recorded before the super layout, so the next pass compares against this height.
            previousHeight = recyclerView.height
            super.onLayoutChildren(recycler, state)
        }
    }

    companion object {
        /**
         * Argument key read by sendScreen; when true, screen tracking is suppressed.
         */
        private const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"

    }
}
