/*
 * Shows a product list as a grid under a header with a hit-count strip, a free-word search field
 * and a filter entry. It acts on calls from the view model, which opens detail, search, filter and
 * cart screens and shows error snackbars. The view model supplies an appearance flow and LiveData
 * of cells and totals. Each appearance builds a new ItemListAdapter and sets columnCount. Cells
 * reach the list only once that adapter exists, and totalCount decides when scrolling asks for the
 * next page. All open* methods share the isNavigating flag, which ignores further taps for 500 ms.
 * Filter and search results come back through the launcher registered in onAttach.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.launchFullScreenFragmentActivity
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.databinding.FragmentValviLiaListBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.support.YLGlideSupport
import java.security.InvalidParameterException
import kotlin.NoWhenBranchMatchedException
import kotlin.math.max

/**
 * Hands itself to the view model as its Callback and to the detail screen as its
 * StateChangeListener, so navigation, errors and favorite changes all come back through this
 * fragment.
 */
@AndroidEntryPoint
class YLValviLiaListFragment
    : Hilt_YLValviLiaListFragment(),
        YLValviLiaListViewModel.Callback,
        YLAnimationUtil.AnimationCallback,
        YLValviLiaDetailFragment.StateChangeListener {

    // Injected and used only by ItemListAdapter to fill each cell's thumbnail and its skeleton
    // placeholder.
    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    // Passed to provideFactory when the view model is first created.
    @Inject
    lateinit var viewModelFactory: YLValviLiaListViewModel.Factory

    // Non-null only from onCreateView until onDestroyView.
    private var _binding: FragmentValviLiaListBinding? = null

    // Throws if read while _binding is null, so code that may run after the view is gone must not
    // go through it.
    private val binding: FragmentValviLiaListBinding
        get() = requireNotNull(_binding)

    // Built lazily on first access, which is lifecycle.addObserver in onCreate, so tabbarEntry
    // must be set by then. A null entry throws InvalidParameterException, and an empty link list
    // fails on index 0. A tab titled "Shop" gives the screen name "Shop（一覧）".
    private val viewModel: YLValviLiaListViewModel by viewModels {
        val uri = tabbarEntry?.let { Uri.parse(it.link[0].href) } ?: throw InvalidParameterException()

        YLValviLiaListViewModel.provideFactory(
            viewModelFactory,
            uri,
            "${tabbarEntry?.title}（一覧）",
            this
        )
    }

    // spanCount is read again from columnCount on every layout pass, so a column count set later
    // by AppearanceCollector takes effect on the next layout without a new manager.
    private val gridLayoutManager = object : GridLayoutManager(context, 1) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            // 列数を表示設定に合わせる
            spanCount = columnCount
            super.onLayoutChildren(recycler, state)
        }
    }

    // Holds the last snackbar shown, so onPause can dismiss it.
    private var snackbar: Snackbar? = null

    // Set by each open* method and cleared 500 ms later on the main looper. While it is true,
    // further open requests and the first load in onViewCreated are skipped.
    private var isNavigating = false

    // A Long from productListData, compared against the adapter's item count to decide whether
    // more pages exist.
    private var totalCount = 0L

    // Stays 1 until the first appearance arrives. The layout manager, GridSpacingDecoration and
    // onCreateViewHolder all read it.
    private var columnCount = 1

    // One launcher serves both the filter and the free-word search screens, so both return through
    // the same result handling.
    private var filterLauncher: ActivityResultLauncher<Intent>? = null

    // Empty until sendScreen runs. onResume only resends when both this and screenNameId are
    // non-empty.
    private var screenTitle = ""

    private var screenNameId = ""

    // True only when adapter position 0 is the first visible item and its top edge is not above
    // the list. A row at position 0 whose top is -12 gives false. With no children, the top counts
    // as 0.
    private val isListAtTop: Boolean
        get() {
            val firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
            val topRowVerticalPosition = binding.list.getChildAt(0)?.top ?: 0
            return firstItemPosition == 0 && topRowVerticalPosition >= 0
        }

    // The launcher is registered here because registerForActivityResult must be called before the
    // fragment is created.
    override fun onAttach(context: Context) {
        super.onAttach(context)

        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // From API 33 the typed getter is used; older versions use the untyped getter with
                // a safe cast. A missing extra or a different type yields null and changes
                // nothing.
                val modifiedSearchParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra(KEY_MODIFIED_SEARCH_PARAM, SearchParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra<Parcelable>(KEY_MODIFIED_SEARCH_PARAM) as? SearchParam
                }

                // Only a RESULT_OK result that carries a SearchParam updates the search; a
                // cancelled screen leaves the list as it is.
                modifiedSearchParam?.let { modifiedSearchParam -> viewModel.updateSearchParam(modifiedSearchParam) }
            }
        }
    }

    // The detail screen reports favorite toggles here, so the view model can update the matching
    // list cell.
    override fun onChangeFavorite(id: String, isFavorite: Boolean) {
        viewModel.onChangeFavorite(id, isFavorite)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer also forces its lazy creation at this
        // point.
        lifecycle.addObserver(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in _binding so the binding getter works until onDestroyView clears
        // it.
        return FragmentValviLiaListBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.productListData.removeObservers(this)
        // A LayoutManager can be attached to only one RecyclerView, so gridLayoutManager is
        // detached here. The same instance can then be set on the list of a recreated view.
        binding.list.layoutManager = null
        _binding = null
    }

    // Dismisses a visible snackbar, so it does not stay on screen after the fragment loses focus.
    override fun onPause() {
        super.onPause()
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls sendScreen again with the stored values, only inside YLMainActivity, only as a
        // scroll-menu child, and only after sendScreen has run once.
        if (activity is YLMainActivity && isScrollMenuChild() && screenTitle.isNotEmpty() && screenNameId.isNotEmpty()) {
            sendScreen(screenTitle, screenNameId)
        }
        // Data is reloaded on every resume, including returns from detail, search and filter
        // screens.
        reloadData()
    }

    // Outside a scroll menu, the activity's navigation bar is hidden while this list is started.
    // onStop shows it again, so the two calls must stay paired.
    override fun onStart() {
        super.onStart()
        if (!isScrollMenuChild()) {
            (activity as? YLMainActivity)?.setNavigationBarVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isScrollMenuChild()) {
            (activity as? YLMainActivity)?.setNavigationBarVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.toString()
        savedInstanceState.toString()

        // Lets binding expressions observe LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        binding.list.apply {
            // Keeps at most 12 recycled product cells of view type 0 for reuse.
            recycledViewPool.setMaxRecycledViews(0, 12)
            addItemDecoration(GridSpacingDecoration())

            layoutManager = gridLayoutManager

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // True while the arrow fades out after a drag starts. During that time its
                // visibility is still VISIBLE, so the idle branch checks this flag to fade it back
                // in.
                var isFadingOut = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // カウントの位置をスクロール量にあわせて変更
                    adjustCountHeaderPosition()

                    // Paging is skipped while no cells are loaded, because the adapter then
                    // reports its single "no hit" row.
                    if (isEmptyItems()) return
                    val firstItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val itemCount = binding.list.adapter?.itemCount ?: 0
                    val threshold = 50
                    // Asks for the next page once the first fully visible item is within 50 of the
                    // loaded count. With totalCount 200, 60 loaded items and position 15: 60−50=10
                    // < 15, so a page is requested. A position of -1 never triggers a request.
                    if (itemCount < totalCount && (itemCount - threshold) < firstItemPosition) {
                        viewModel.addProductList()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (isEmptyItems()) return

                    when (newState) {
                        // On drag start, a visible arrow fades to alpha 0 over 200 ms and then
                        // becomes GONE.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (binding.upwardsArrow.visibility == View.VISIBLE) {
                                isFadingOut = true
                                binding.upwardsArrow.alpha = 1f
                                binding.upwardsArrow.animate().alpha(0f).setDuration(200).withEndAction {
                                    binding.upwardsArrow.visibility = View.GONE
                                    isFadingOut = false
                                }
                            }
                        }
                        // When scrolling stops away from the top, the arrow fades in over 200 ms
                        // if it was hidden or still fading out. At the top it is left as it is.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (binding.upwardsArrow.visibility != View.VISIBLE || isFadingOut) {
                                if (!isListAtTop) {
                                    isFadingOut = false
                                    binding.upwardsArrow.alpha = 0f
                                    binding.upwardsArrow.visibility = View.VISIBLE
                                    binding.upwardsArrow.animate().alpha(1f).setDuration(200).start()
                                }
                            }
                        }
                        else -> {}
                    }
                }
            })

            (itemAnimator as? DefaultItemAnimator)?.apply {
                // Turning off change animations makes a re-bound cell, such as after a favorite
                // update, redraw in place without a cross-fade.
                supportsChangeAnimations = false
            }
        }

        // ヘッダー上のタッチを下のリストに伝えない
        binding.headerContainer.setOnTouchListener { _, _ -> true }

        // The listener returns true, so the view's own touch handling never runs. Only the finger
        // lift becomes a click, through performClick, which keeps accessibility click handling
        // working.
        binding.freeWordEdit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.freeWordEdit.performClick()
            }
            true
        }

        // Collection is suspended while the view is below STARTED. Null appearances are dropped
        // before AppearanceCollector sees them.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getAppearance().filterNotNull().collect(AppearanceCollector())
        }

        viewModel.productListData.observe(viewLifecycleOwner) {
            totalCount = it.totalCount.toLong()
        }

        // Cells are submitted only after AppearanceCollector has set an ItemListAdapter. Values
        // that arrive before then are not shown until the next emission.
        viewModel.productListCells.observe(viewLifecycleOwner) { cells ->
            val listAdapter = binding.list.adapter
            if (listAdapter is ItemListAdapter) {
                // The callback runs after the diff is committed. An empty result also hides the
                // scroll-to-top arrow.
                listAdapter.submitList(cells) {
                    if (cells.isEmpty()) {
                        binding.upwardsArrow.visibility = View.GONE
                    }
                }
            }
        }

        // The header stays invisible until AppearanceCollector makes it visible. When a navigation
        // is still in flight, the progress indicator and the first load are skipped.
        if (!isNavigating) {
            (parentFragment as? YLRootFragment)?.addProgress()
            binding.headerContainer.visibility = View.INVISIBLE
            reloadData()
        }
    }

    // Ignored while isNavigating is set, so a double tap opens only one web screen.
    override fun openCartWeb(url: String) {
        if (isNavigating) {
            return
        }

        isNavigating = true

        activity?.let {
            FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenFragmentActivity.TransitionAnimation.Slide()
            )
        }

        // The flag clears 500 ms later whether or not a screen was opened. Two taps 200 ms apart
        // open one screen; a tap at 600 ms opens another.
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    // Uses the same 500 ms guard as openCartWeb.
    override fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance) {
        if (isNavigating) {
            return
        }
        isNavigating = true

        YLValviLiaDetailFragment.newInstance(productId, this.tabbarEntry, detailViewAppearance, this, this).run {
            this.enterTransition = Fade()

            // The detail is added on top of this list in the parent's content_fragment container,
            // not as a replacement. It goes on the "detail" back stack entry, so Back removes it
            // and shows the list again. Without a parent fragment nothing is shown, but the flag
            // is still set.
            this@YLValviLiaListFragment.parentFragment?.childFragmentManager?.beginTransaction()
                ?.add(R.id.content_fragment, this, null)
                ?.addToBackStack("detail")
                ?.commit()
        }

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    // The filter screen's result comes back through the filterLauncher callback registered in
    // onAttach.
    override fun openValviLiaFilter(searchInfo: SearchInfo) {
        searchInfo.toString()

        if (isNavigating) {
            return
        }
        isNavigating = true

        // If onAttach has not registered the launcher, nothing is launched, but the 500 ms guard
        // still runs.
        filterLauncher?.launchFullScreenFragmentActivity(
            requireActivity(),
            YLValviLiaSearchFragment.newInstance(searchInfo),
            FullScreenFragmentActivity.TransitionAnimation.Slide()
        )

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    // Opens the given URL in a full-screen web view, with the same 500 ms guard as openCartWeb.
    override fun openValviLiaLiteDetail(url: String) {
        if (isNavigating) {
            return
        }
        isNavigating = true

        activity?.let {
            FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenFragmentActivity.TransitionAnimation.Slide()
            )
        }

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    // The free-word search screen also returns its SearchParam through filterLauncher.
    override fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int) {
        freeWordSearchInfo.toString()

        if (isNavigating) {
            return
        }
        isNavigating = true

        // Uses a fade plus a shared element: the free-word field is paired with the name
        // "VIEW_NAME_FREE_WORD_EDIT", so the search screen's field appears to carry over.
        filterLauncher?.launchFullScreenFragmentActivity(
            requireActivity(),
            YLValviLiaFreeWordSearchFragment.newInstance(freeWordSearchInfo, selectedPosition),
            FullScreenFragmentActivity.TransitionAnimation.Fade,
            listOf(Pair(binding.freeWordEdit, "VIEW_NAME_FREE_WORD_EDIT"))
        )

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    // The superclass reload runs first, then the view model fetches the list again.
    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    /**
     * あにめーシヨン終了時の表示状態変更
     */
    override fun removeAnimationView() {
        // 一番上にいなければ矢印を表示する
        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible, and
            // then the arrow is left as it is. This method only ever shows the arrow.
            binding.upwardsArrow.visibility = View.VISIBLE
        }
    }

    /**
     * 一番上にスクロールする
     *
     * @param smoothScroll アニメーションするか否か
     */
    override fun scrollToTop(smoothScroll: Boolean) {
        // Posting waits until pending layout has run, so position 0 refers to the list just
        // submitted.
        binding.list.post {
            if (smoothScroll) {
                binding.list.smoothScrollToPosition(0)
            } else {
                binding.list.scrollToPosition(0)
            }
        }
    }

    // Tracking is sent only when this fragment is not a scroll-menu child, with an empty tab id if
    // there is no entry. The title and id are stored in every case.
    override fun sendScreen(title: String, screenNameId: String) {
        if (!isScrollMenuChild()) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForEcMaster(
                    it,
                    title,
                    tabbarEntry?.id ?: "",
                    screenNameId
                )
            }
        }

        screenTitle = title
        this.screenNameId = screenNameId
    }

    // The snackbar's retry action calls reloadData. The stored reference is replaced, so onPause
    // dismisses only the newest one.
    override fun showErrorSnackbar() {
        snackbar = activity?.let {
            it.makeRequestErrorSnackbar(binding.root) { reloadData() }
        }
        snackbar?.show()
    }

    /**
     * Search and filter stay disabled until the query parameters have loaded.
     */
    override fun controlViewEnable(enable: Boolean) {
        binding.freeWordEdit.isEnabled = enable
        binding.itemListHeader.isEnabled = enable
    }

    // Hides the activity's progress bar only when hosted by YLMainActivity.
    override fun closeRefreshIcon() {
        (activity as? YLMainActivity)?.changeVisibleProgressBar(false)
    }

    // Stored like the request-error snackbar, so onPause dismisses it too.
    override fun showFavoriteErrorSnackbar() {
        snackbar = activity?.let {
            it.makeSnackbar(binding.root, R.string.common_message_favorite_error)
        }
        snackbar?.show()
    }

    /**
     * カウントの位置をスクロール量にあわせて変更
     */
    private fun adjustCountHeaderPosition() {
        // The first row's top includes the decoration's top offset, which equals the count
        // header's height. The header therefore follows the first row. With height 80 and the row
        // top at 80, translationY is 0. Scrolled 30 px, the top is 50 and translationY is -30.
        // Once position 0 is off screen, translationY is -80.
        val offset = if (gridLayoutManager.findFirstVisibleItemPosition() == 0) {
            max(binding.list.getChildAt(0).top, 0)
        } else {
            0
        }
        binding.countHeader.translationY = (offset - binding.countHeader.measuredHeight).toFloat()
    }

    // A null value before the first emission also counts as empty.
    private fun isEmptyItems(): Boolean {
        val cells = viewModel.productListCells.value
        return cells == null || cells.isEmpty()
    }

    // Each emission replaces the adapter with a new, empty one that shows the "no hit" row until
    // cells are submitted. columnCount is set in the same main-thread call, before the next layout
    // creates cells.
    private inner class AppearanceCollector : FlowCollector<ListAppearance> {
        override suspend fun emit(value: ListAppearance) {
            val appearance = value
            binding.appearance = appearance

            // ヘッダー
            if (appearance.headerAppearance != null) {
                YLGlideSupport.with(binding.root.context)
                    .load(appearance.headerAppearance.imageUrl, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 画像のdensityをxxhdpi以上にする
                            if (DisplayMetrics.DENSITY_XXHIGH > resource.density) {
                                resource.density = DisplayMetrics.DENSITY_XXHIGH
                            }
                            binding.headerImage.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                binding.headerBackground.setBackgroundColor(appearance.headerAppearance.backgroundColor)
                binding.cartButton.setColorFilter(appearance.headerAppearance.foregroundColor, PorterDuff.Mode.SRC_IN)
            }

            // ToolBar
            val backgroundColor = ColorUtils.compositeColors(
                appearance.toolBarAppearance.backgroundAppearance.backgroundColor,
                appearance.backgroundColor
            )
            // The toolbar color is composited over the list background, so a translucent toolbar
            // color becomes an opaque blend. For example, 50% black over white gives mid grey.
            binding.itemListHeader.setBackgroundColor(backgroundColor)

            binding.headerContainer.visibility = View.VISIBLE
            binding.list.adapter = ItemListAdapter(appearance.cellAppearance)

            // Only the Grid layout is handled; any other layout throws
            // NoWhenBranchMatchedException.
            columnCount = when (val layout = appearance.layout) {
                is ListAppearance.Layout.Grid -> layout.column
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // Gives the first row room for the count header and splits a 4 dp gap between columns. Each
    // cell gives up the same total width, so all cells stay equally wide.
    inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            val adapterPosition = parent.getChildAdapterPosition(view)

            // Every item in the first row, including the single "no hit" row, gets the count
            // header's measured height as its top offset, or a fixed dimension when the header is
            // hidden.
            if (adapterPosition < columnCount) {
                val headerBinding = binding
                outRect.top = if (headerBinding.countHeader.visibility == View.VISIBLE) {
                    headerBinding.countHeader.measuredHeight
                } else {
                    resources.getDimensionPixelSize(R.dimen.ec_connect_list_top_offset)
                }
            }

            // 4dp
            val spacingPx = 4 * parent.context.resources.displayMetrics.density

            // With 3 columns and density 3, the spacing is 12 px. Column 0 gets left 0 and right
            // 8, column 1 gets 4 and 4, and column 2 gets 8 and 0. Every gap is then 12 px.
            val column = adapterPosition % columnCount

            outRect.left = if (column + 1 <= 1) {
                0
            } else {
                (spacingPx * (column + 1 - 1) / columnCount).toInt()
            }

            outRect.right = if (columnCount > column + 1) {
                (spacingPx * (columnCount - (column + 1)) / columnCount).toInt()
            } else {
                0
            }
        }
    }

    // Always reports at least one row. When the submitted list is empty, that row is a view type 1
    // "no hit" text.
    inner class ItemListAdapter(
        private val appearance: ListAppearance.ListCellAppearance
    ) : ListAdapter<YLValviLiaCell, RecyclerView.ViewHolder>(ItemDiffCallback()) {

        /**
         * An empty list reports 1, so the "no hit" row is laid out.
         */
        override fun getItemCount() =
            super.getItemCount().coerceAtLeast(1)

        /**
         * Type 0 means a product cell; type 1 appears only when nothing is submitted.
         */
        override fun getItemViewType(position: Int) =
            if (super.getItemCount() > 0) 0 else 1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The "no hit" row is static text, with nothing to bind.
            if (holder.itemViewType == 1) {
                return
            }

            val item = getItem(position)
            // Holders whose view has no data binding are left unbound.
            val binding = DataBindingUtil.getBinding<CellValviLiaListGridBinding>(holder.itemView) ?: return

            binding.item = item

            imageLoader.loadImage(
                binding.itemImage,
                binding.skeletonImage,
                item.imageUrl,
                appearance.thumbnail.backgroundColor,
                when (appearance.thumbnail.trimType) {
                    ThumbnailImageAppearance.TrimType.Inscribed -> ImageView.ScaleType.FIT_CENTER
                    ThumbnailImageAppearance.TrimType.Circumscribed -> ImageView.ScaleType.CENTER_CROP
                }
            )

            // The click sends the opposite of the bound item's favorite state, plus an updater
            // that sets the switch from this cell's isFavorite.
            binding.favorite.let {
                it.tag = item.id
                it.setOnClickListener {
                    viewModel.changeFavoriteStatus(item.favoriteId, !item.isFavorite, FavoriteStateUpdater(binding, item))
                }
            }

            val fontColor: Int
            val fontStyle: Int

            // Sale items use the active font color and style for both the price and the tax label.
            if (item.isSale) {
                fontColor = appearance.price.activeFontColor
                fontStyle = appearance.price.activeFontStyle
            } else {
                fontColor = appearance.price.fontColor
                fontStyle = appearance.price.fontStyle
            }

            binding.itemPrice.apply {
                setTextColor(fontColor)
                setTypeface(null, fontStyle)
            }

            binding.taxLabel.apply {
                setTextColor(fontColor)
                setTypeface(null, fontStyle)
            }

            // Each badge shows only when its appearance is not hidden and the item has that
            // condition. The no-stock badge shows when hasStock is false.
            binding.saleIcon.visibility = if (!appearance.saleBadge.hidden && item.isSale) {
                View.VISIBLE
            } else View.GONE

            binding.newIcon.visibility = if (!appearance.arrivalBadge.hidden && item.isNew) {
                View.VISIBLE
            } else View.GONE

            binding.itemStock.visibility = if (!appearance.noStockBadge.hidden && !item.hasStock) {
                View.VISIBLE
            } else View.GONE

            // Forces the binding to apply now, so a recycled row does not show the previous item's
            // values for a frame.
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) {
                // A plain centered TextView with the "no hit" message, full width and padded down
                // from the top.
                return object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    setPadding(0, resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_padding_top), 0, 0)
                    setText(R.string.ec_connect_search_no_hit_item)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_size).toFloat())
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }) {}
            }

            // The favorite view gets separate Lottie assets for turning on and turning off.
            val binding = CellValviLiaListGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).also {
                it.favorite.setLottieAnimationAssets(
                    "lottie_heart_on.json", "lottie_heart_off.json"
                )
            }

            // The thumbnail and its skeleton get the same aspect ratio, so the placeholder fills
            // exactly the space the image will take.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootContainer)
            constraintSet.getConstraint(R.id.item_image).layout.dimensionRatio =
                appearance.thumbnail.aspectRatio.dimensionRatio
            constraintSet.getConstraint(R.id.skeleton_image).layout.dimensionRatio =
                appearance.thumbnail.aspectRatio.dimensionRatio
            constraintSet.applyTo(binding.rootContainer)

            appearance.brandName.attachAppearance(binding.itemSubName)
            appearance.name.attachAppearance(binding.itemName)

            // A copy with isLabeled set is used, so the shared price appearance is not changed.
            val priceAppearance = appearance.price.copy(isLabeled = true)

            priceAppearance.attachAppearance(binding.itemPrice)
            priceAppearance.attachAppearance(binding.taxLabel, true)
            // Visibility follows the original price appearance, not the copy.
            binding.priceContainer.visibility = if (appearance.price.isVisible) {
                View.VISIBLE
            } else View.GONE

            appearance.arrivalBadge.text.attachAppearance(binding.newIcon)
            binding.newIcon.setBackgroundColor(
                appearance.arrivalBadge.background.backgroundColor
            )

            appearance.saleBadge.text.attachAppearance(binding.saleIcon)
            binding.saleIcon.setBackgroundColor(
                appearance.saleBadge.background.backgroundColor
            )

            appearance.noStockBadge.text.attachAppearance(binding.itemStock)

            // Margins are chosen from columnCount when a holder is created, so existing holders
            // keep the margins for the column count in effect at that time.
            if (columnCount == 1) {
                binding.imageLabelsMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_one_column)
                binding.labelsSideMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_one_column)
                binding.subTitleAndTitleMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_one_column)
                binding.titleAndPriceMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_one_column)
                binding.priceAndStockMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_one_column)
                binding.labelsBottomMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_one_column)
                binding.priceItemsGap = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_one_column)
            } else {
                binding.imageLabelsMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_some_column)
                binding.labelsSideMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_some_column)
                binding.subTitleAndTitleMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_some_column)
                binding.titleAndPriceMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_some_column)
                binding.priceAndStockMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_some_column)
                binding.labelsBottomMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_some_column)
                binding.priceItemsGap = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_some_column)
            }

            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        /**
         * Keeps the scroll position for appended pages and jumps back to the top for any other
         * change.
         */
        override fun onCurrentListChanged(
            previousList: MutableList<YLValviLiaCell>,
            currentList: MutableList<YLValviLiaCell>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            // The differ doesn't know of the "no hit" row, so a list that turns empty or stops
            // being empty is redrawn whole; its insert/remove counts would be off by that row.
            if (previousList.isEmpty() != currentList.isEmpty()) notifyDataSetChanged()
            // If the new list starts with the whole old list, the change is a page append. Old
            // [a,b] to new [a,b,c] keeps the position, while [c,d] scrolls to the top. A first
            // load from empty also counts as an append.
            if (currentList.size > previousList.size &&
                currentList.subList(0, previousList.size) == previousList
            ) {
                return
            }

            // This is the fragment's binding. The count header is realigned right after the jump
            // to the top.
            binding.list.scrollToPosition(0)
            adjustCountHeaderPosition()
        }

        /**
         * Lets the view model set the favorite switch from the cell captured when the row was
         * bound.
         */
        inner class FavoriteStateUpdater(
            private val binding: CellValviLiaListGridBinding,
            private val cell: YLValviLiaCell
        ) : () -> Unit {
            override fun invoke() {
                binding.favorite.changeSwitchStatus(cell.isFavorite)
            }
        }
    }

    // Rows are matched by id and are unchanged only when equal. A changed cell is re-bound in
    // place, because change animations are off.
    class ItemDiffCallback : DiffUtil.ItemCallback<YLValviLiaCell>() {
        override fun areItemsTheSame(oldItem: YLValviLiaCell, newItem: YLValviLiaCell) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: YLValviLiaCell, newItem: YLValviLiaCell) =
            oldItem == newItem
    }

    // The result intent from the search and filter screens must carry its SearchParam under this
    // key for onAttach to read it.
    companion object {
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"
    }
}
