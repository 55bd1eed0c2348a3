/*
 * Shows one page of a multi-page form as a grid RecyclerView. The page comes from the parent
 * pager's view model, chosen by the index in the arguments, and each component becomes a Groupie
 * item. Span count is derived from the GCD of component widths. After the first layout a top
 * padding pushes short content down the screen, and it is recomputed whenever an item's height
 * changes. On resume, shop-select components trigger location permission and location-settings
 * handling. Barcode-scan actions from the view model launch a reader whose result is routed back
 * by a saved target key. The pager calls onUnselected and onSelected to remember and restore the
 * focused input.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionManager.Permission
import li.yapp.sdk.core.presentation.extension.doOnSoftKeyboardOpened
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Hilt-injected fragment for one form page. It must live inside Form2InputPagerFragment, because
 * viewModel casts parentFragment to that type and any other parent throws ClassCastException on
 * first access.
 */
@AndroidEntryPoint
internal class Form2InputPageFragment : Hilt_Form2InputPageFragment() {

    companion object {
        /**
         * Argument key holding the page index, read once by the lazy page property.
         */
        private const val ARG_KEY_PAGE_INDEX = "page_index"
        /**
         * Bundle key under which scanBarcodeTargetKey survives recreation, so a scan result
         * delivered after recreation still reaches the right component.
         */
        private const val KEY_SCAN_BARCODE_TARGET_KEY = "scanBarcodeTargetKey"

        /**
         * The index is stored in arguments rather than a field so it survives fragment recreation
         * by the framework.
         */
        fun newInstance(pageIndex: Int): Form2InputPageFragment {
            return Form2InputPageFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_PAGE_INDEX to pageIndex
                )
            }
        }
    }

    /**
     * Assigned in onCreateView; smoothScrollTo, SmoothScroller and the location/padding logic do
     * nothing through it while it is null.
     */
    internal var recyclerView: RecyclerView? = null

    /**
     * Paired with firstVisibleTop, these hold the values seen at the previous scroll-state change
     * and are compared against the next one to detect downward scrolling.
     */
    private var firstVisiblePosition = 0

    private var firstVisibleTop = 0

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Shared with the parent pager instead of owned here, so every page reads and writes the same
     * form state.
     */
    val viewModel: Form2ViewModel by lazy {
        (parentFragment as Form2InputPagerFragment).viewModel
    }

    /**
     * Evaluated once; missing arguments throw IllegalStateException, and a null pages value yields
     * null, which disables onViewCreated and onResume logic for this page.
     */
    private val page by lazy {
        val index = (arguments ?: throw IllegalStateException()).getInt(ARG_KEY_PAGE_INDEX)
        viewModel.pages.value?.get(index)
    }

    /**
     * All renderable items in component order; the scroll listener indexes this list with adapter
     * positions, so it must match what was passed to the adapter.
     */
    private val componentItems = ArrayList<BaseComponentItem>()
    /**
     * Input items only, in the same order; their indices are what focusedItemIndex and
     * FocusInputHandler use, not adapter positions.
     */
    val inputComponentItems = ArrayList<BaseInputComponentItem<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state the key becomes an empty string.
        scanBarcodeTargetKey = savedInstanceState?.getString(KEY_SCAN_BARCODE_TARGET_KEY).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The list is built in code; clipToPadding is off so items scroll through the side and
        // bottom padding instead of being cut at it.
        return RecyclerView(requireContext()).also {
            recyclerView = it

            val sidePadding = resources.getDimensionPixelSize(R.dimen.form2_screen_side_padding)
            val bottomPadding = resources.getDimensionPixelSize(R.dimen.form2_input_page_bottom_padding)

            it.setPadding(sidePadding, 0, sidePadding, bottomPadding)
            it.clipToPadding = false
        }
    }

    override fun onResume() {
        super.onResume()

        // 現在地を取得する必要があるコンポーネントがあるページでResumeした場合に権限をチェックし、
        // すでに権限を取得済みであれば現在地を取得し、未取得であれば権限をリクエストする。
        page?.rows?.flatMap { it.components }
            ?.map {
                // Only shop-select components need location, so a page without them produces an
                // empty permission list and the checks below do nothing.
                val isRuntimePermissionRequired =
                    it is InputShopSelectComponentInfo
                if (isRuntimePermissionRequired) {
                    listOf(
                        Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION,
                    )
                } else {
                    emptyList()
                }
            }
            ?.flatten()
            ?.distinct()
            ?.let { permissions ->
                val permissionStates = permissionManager.checkPermissionStates(permissions)
                // If either location permission is already granted, the location is updated; the
                // lambda shows the settings resolution dialog and suspends until
                // locationSettingResolutionResult emits its outcome.
                if (permissions.contains(Permission.ACCESS_FINE_LOCATION) || permissions.contains(Permission.ACCESS_COARSE_LOCATION)) {
                    if (permissionStates.grantedPermissions.contains(Permission.ACCESS_FINE_LOCATION) || permissionStates.grantedPermissions.contains(
                            Permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // 位置情報設定の変更が必要な場合は設定ダイアログを表示し、その結果を待つ
                        viewModel.updateCurrentLocation { request ->
                            locationSettingResolutionLauncher.launch(IntentSenderRequest.Builder(request.resolution).build())
                            locationSettingResolutionResult.first()
                        }
                    } else if (permissionStates.requireRequestPermissions.isNotEmpty() &&
                        !permissionManager.resumeFromRequestPermission
                    ) {
                        permissionManager.requestPermissions(permissions) {
                            // The callback repeats the grant check through onPermissionResult,
                            // which starts the same location update.
                            onPermissionResult(it.grantedPermissions)
                        }
                    }
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SCAN_BARCODE_TARGET_KEY, scanBarcodeTargetKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a page or rows, no adapter is set and the list stays empty.
        val page = page ?: return
        if (page.rows.isEmpty()) return

        val components = page.rows.flatMap { row ->
            row.components
        }

        // Widths are scaled by 1000 and reduced to their GCD. For example, widths 0.5, 0.25, 0.25
        // give 500, 250, 250 and a GCD of 250, so spanCount becomes 1000 / 250 = 4. Components
        // later dropped as unknown types still take part in this GCD.
        val gcd = components.map {
            BigInteger.valueOf((it.widthPercent * 1000).toInt().toLong())
        }.reduce { acc, width -> acc.gcd(width) }
        componentItems.run {
            clear()
            addAll(
                components
                    .mapNotNull<ComponentInfo, BaseComponentItem> {
                        // Types without a case map to null and are left out, so componentItems
                        // positions can differ from positions in components.
                        when (it) {
                            is TextComponentInfo -> TextComponentItem(it)
                            is ImageComponentInfo -> ImageComponentItem(it)
                            is InputTextComponentInfo -> InputTextComponentItem(
                                it, viewModel, viewLifecycleOwner, requireActivity().findViewById(R.id.form_content_root)
                            )

                            is InputAddressComponentInfo -> InputAddressComponentItem(
                                it, viewModel, viewLifecycleOwner, requireActivity().findViewById(R.id.form_content_root)
                            )

                            is InputDateComponentInfo -> InputDateComponentItem(
                                it, viewModel, viewLifecycleOwner
                            )

                            is InputSelectComponentInfo -> InputSelectComponentItem(
                                it, viewModel, viewLifecycleOwner
                            )

                            is InputNameComponentInfo -> InputNameComponentItem(
                                it, viewModel, viewLifecycleOwner, requireActivity().findViewById(R.id.form_content_root)
                            )

                            is InputShopSelectComponentInfo -> InputShopSelectComponentItem(
                                it, viewModel, viewLifecycleOwner, requireActivity()
                            )

                            else -> null
                        }
                    }
            )
        }

        inputComponentItems.run {
            clear()
            addAll(componentItems.filterIsInstance<BaseInputComponentItem<*>>())
            // Every input item except the last is told another input follows it.
            forEachIndexed { index, item ->
                item.setHasNextInputComponent(index < this@run.size - 1)
            }
        }

        val adapter = Adapter().apply {
            // spanCount and update feed GroupAdapter's span lookup, which the GridLayoutManager
            // below uses to size each item.
            spanCount = 1000 / gcd.toInt()
            update(componentItems)
        }
        recyclerView?.run {
            layoutManager = GridLayoutManager(requireContext(), adapter.spanCount).also {
                it.spanSizeLookup = adapter.spanSizeLookup
            }
            this.adapter = adapter

            if (componentItems.isNotEmpty()) {
                // Runs on the first draw pass that has children, to compute the top padding from
                // real measured item positions.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    private var paddingApplied = false

                    override fun onPreDraw(): Boolean {
                        if (childCount > 0 && !paddingApplied) {
                            // The listener removes itself at once, and the flag guards against a
                            // second run within the same pass.
                            viewTreeObserver.removeOnPreDrawListener(this)
                            paddingApplied = true

                            // Whether any editable input exists selects the half-screen or the
                            // full-screen target area in calculatePaddingTop.
                            val isAnyInputComponent = inputComponentItems
                                .filter { !it.readonly }
                                .isNotEmpty()

                            val paddingTop = calculatePaddingTop(this@run, isAnyInputComponent)
                            // The layout-change hook is installed only when padding is positive,
                            // so the offset follows items whose height changes later; an unchanged
                            // height triggers nothing.
                            if (paddingTop > 0) {
                                val adapter = (this@run.adapter as Adapter)
                                adapter.layoutChangeListener =
                                    { _, newRect, oldRect ->
                                        if (newRect.height() != oldRect.height()) {
                                            val top = max(calculatePaddingTop(this@run, isAnyInputComponent), 0)
                                            setPadding(paddingLeft, top, paddingRight, paddingBottom)
                                        }
                                    }
                            }

                            // When the padding changes, returning false cancels this frame so the
                            // old layout is never drawn, and the scroll is reset to the top.
                            if (paddingTop != this@run.paddingTop) {
                                val top = max(paddingTop, 0)
                                setPadding(paddingLeft, top, paddingRight, paddingBottom)
                                // スクロール位置を設定し直す
                                (this@run.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(0, 0)
                                return false
                            }
                        }
                        return true
                    }
                })
            }

            // Screen Y of the list at the previous scroll-state change.
            var lastScrollY = 0
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val buttonGridLayoutManager = layoutManager as GridLayoutManager
                    val firstVisiblePosition = buttonGridLayoutManager.findFirstVisibleItemPosition()
                    val firstVisibleTop = getChildAt(0).top

                    val locationOnScreen = intArrayOf(0, 0)
                    getLocationOnScreen(locationOnScreen)
                    val currentScrollY = locationOnScreen[1]
                    // Treated as scrolling down when the list moved up on screen, the same first
                    // item moved up, or a later item became the first visible one.
                    val condition = currentScrollY < lastScrollY || (
                            (firstVisibleTop < this@Form2InputPageFragment.firstVisibleTop && firstVisiblePosition == this@Form2InputPageFragment.firstVisiblePosition)
                                    || firstVisiblePosition > this@Form2InputPageFragment.firstVisiblePosition
                            )
                    if (condition) {
                        children.forEach { child ->
                            componentItems[getChildAdapterPosition(child)].onVisibleWhenListScrollDown()
                        }
                    }
                    // Saved on every state change, so each comparison is always against the
                    // previous change only.
                    lastScrollY = currentScrollY
                    this@Form2InputPageFragment.firstVisiblePosition = firstVisiblePosition
                    this@Form2InputPageFragment.firstVisibleTop = firstVisibleTop
                }
            })
        }

        // Actions are collected only while the view is resumed, and ScanBarcode is consumed after
        // handling so it is not run again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.viewAction.collect {
                    when (it) {
                        is Form2ViewModel.ViewAction.ScanBarcode -> {
                            // The target key is stored before launching so the result callback and
                            // onSaveInstanceState know which component the scan fills.
                            scanBarcodeTargetKey = it.target.key
                            launchBarcodeReader(it.availableBarcodeTypes)
                            viewModel.consumeViewAction()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Example with inputs present: screen 2000, global offset 100, bottom padding 100 gives a
     * space of (2000-100-100)/2 = 900. With the last child's bottom at 700 and top padding 100,
     * the content height is 600. Then (900-600)/2 = 150, minus a first-child top margin of 20,
     * returns 130. Without inputs the space is 1800, giving 580. The result never goes below 0.
     */
    private fun calculatePaddingTop(
        view: RecyclerView,
        isAnyInputComponent: Boolean
    ): Int {
        // Without an attached activity, the height is 0 and the result comes out as 0.
        val screenHeight = activity
            ?.window
            ?.decorView
            ?.height ?: 0
        val componentUpdatedOffset = view.context.resources
            .getDimensionPixelSize(R.dimen.form2_input_page_global_top_offset)

        val paddingBottom = view.paddingBottom
        val contentBottomSpace = if (isAnyInputComponent) {
            (screenHeight - componentUpdatedOffset - paddingBottom) / 2
        } else {
            screenHeight - componentUpdatedOffset - paddingBottom
        }

        return max(
            (
                    contentBottomSpace
                            - run {
                        val contentHeight =
                            view.getChildAt(view.childCount - 1).bottom  // 最後のリスト項目のbottom
                                .minus(view.paddingTop)
                        contentHeight
                    }
                    ) / 2 -
                    ((view.getChildAt(0)?.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.topMargin ?: 0),
            0
        )
    }

    private fun launchBarcodeReader(barcodeFormats: Int) {
        // Focus is cleared first so the current input does not keep focus while the reader covers
        // the screen.
        activity?.currentFocus?.clearFocus()

        val intent = Intent(activity, YLBarcodeReaderActivity::class.java).also {
            // Allowed formats travel as an int extra for the reader activity.
            it.putExtra("EX_BARCODE_FORMATS", barcodeFormats)
        }
        barcodeReaderLauncher.launch(intent)
    }

    /**
     * Called after a permission request; any granted location permission starts the same
     * settings-aware location update as onResume.
     */
    private fun onPermissionResult(grantedPermissions: List<Permission>) {
        if (grantedPermissions.contains(Permission.ACCESS_FINE_LOCATION) ||
            grantedPermissions.contains(Permission.ACCESS_COARSE_LOCATION)
        ) {
            viewModel.updateCurrentLocation { request ->
                locationSettingResolutionLauncher.launch(IntentSenderRequest.Builder(request.resolution).build())
                locationSettingResolutionResult.first()
            }
        }
    }

    /**
     *　barcodeReaderLauncher
     *　バーコード読み取り画面からの戻り値を処理
     */
    private val barcodeReaderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Cancelled or failed scans are ignored; a missing result extra is passed on as null.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.handleScanBarcodeResult(
                scanBarcodeTargetKey,
                it.data?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
            )
        }
    }

    /**
     * A shared flow without replay; the first() in the update lambda subscribes right after
     * launching the dialog, before the result can be emitted.
     */
    private val locationSettingResolutionResult = MutableSharedFlow<Boolean>()

    private val locationSettingResolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        lifecycleScope.launch {
            // Emits true only for RESULT_OK; any other outcome, including cancellation, emits
            // false.
            locationSettingResolutionResult.emit(result.resultCode == Activity.RESULT_OK)
        }
    }

    fun onSelected() {
        // Posted so focus is restored after the page's views are laid out; with focusedItemIndex
        // -1 or a stale index, getOrNull returns null and nothing happens.
        view?.let { view ->
            view.post {
                // 以前フォーカスしていたItemがリストにある場合はフォーカスする
                val item = inputComponentItems.getOrNull(focusedItemIndex) ?: return@post
                FocusInputHandler(item, this).invoke(focusedItemIndex)
            }
        }
    }

    fun onUnselected() {
        // Becomes -1 when no input has focus, which makes the next onSelected do nothing.
        focusedItemIndex =
            inputComponentItems.indexOfFirst { it.hasFocus() }
    }

    /**
     * Attaches one layout-change listener per view holder at creation, so recycled holders keep
     * forwarding item bounds changes to the current layoutChangeListener.
     */
    class Adapter : GroupAdapter<GroupieViewHolder>() {

        var layoutChangeListener: ((View, Rect, Rect) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                it.itemView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    layoutChangeListener
                            ?.invoke(view, Rect(left, top, right, bottom), Rect(oldLeft, oldTop, oldRight, oldBottom))
                }
            }
        }
    }

    /**
     * Scroller used by smoothScrollTo; onComplete runs 100 ms after the scroll stops.
     */
    private class SmoothScroller(
        private val fragment: Form2InputPageFragment,
        private val onComplete: () -> Unit,
        context: Context
    ) : LinearSmoothScroller(context) {
        override fun onStop() {
            super.onStop()
            fragment.recyclerView?.postDelayed({
                onComplete()
            }, 100)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // This value is time per pixel, so doubling it makes the scroll half as fast.
            return super.calculateSpeedPerPixel(displayMetrics) * 2
        }

        override fun getVerticalSnapPreference(): Int {
            // Aligns the target item's top with the list's top edge.
            return SNAP_TO_START
        }
    }

    /**
     * Adapts FocusInputHandler to a no-argument callback by fixing the index it is called with.
     */
    private class SelectionCallbackInvoker(
        private val index: Int,
        private val callback: FocusInputHandler
    ) : () -> Unit {
        override fun invoke() {
            callback(index)
        }
    }

    /**
     * Requests focus on the item. For keyboard inputs after the first, it waits for the soft
     * keyboard, then smooth-scrolls to the index and focuses again once the scroll completes;
     * index 0 is only focused, never scrolled.
     */
    private class FocusInputHandler(
        private val item: BaseInputComponentItem<out ViewDataBinding>,
        private val fragment: Form2InputPageFragment,
    ) : (Int) -> Unit {
        override fun invoke(index: Int) {
            item.requestFocus()

            if (index > 0) {
                // キーボード入力アイテムはソフトキーボード表示後にスクロールを行う
                if (item.hasKeyboardInput) {
                    fragment.activity?.doOnSoftKeyboardOpened {
                        // 入力項目の位置までスクロールし、完了時にもう一度フォーカスする
                        fragment.smoothScrollTo(
                            index,
                            SelectionCallbackInvoker(index, FocusInputHandler(item, fragment))
                        )
                    }
                }
            }
        }
    }

    // region smoothScrollTo
    fun smoothScrollTo(position: Int, onComplete: () -> Unit) {
        // Posted so the scroll starts after pending layout, using the current layout manager.
        recyclerView?.post {
            val smoothScroller = SmoothScroller(this, onComplete, requireContext())
                .apply {
                    targetPosition = position
                }

            recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
    // endregion

    private var focusedItemIndex = -1

    // region barcode, location
    var scanBarcodeTargetKey: String = ""
    // endregion
}
