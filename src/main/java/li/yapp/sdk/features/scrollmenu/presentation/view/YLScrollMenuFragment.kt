/*
 * Shows one pager page per scroll-menu item and puts a Compose menu bar into the activity's
 * navigation bar container while the fragment is started. Both the pager and the bar render the
 * view model's uiState: a Loaded state with new data installs a fresh adapter, and its selected
 * index moves the pager. Taps on the bar go to onTabSelected and pager swipes go to
 * onPagerSelected, so the view model holds the single selected index. That index also chooses
 * which page's action-bar and swipe customizations are observed, and it drives screen tracking
 * while the fragment is resumed. Adapter state is saved when the view is destroyed and is restored
 * only if the next data has the same hash.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.model.YLRouteitem
import java.security.InvalidParameterException

@AndroidEntryPoint
internal class YLScrollMenuFragment : Hilt_YLScrollMenuFragment(), FragmentContainerFragment, ActionBarCustomize {

    companion object {

        /**
         * Set to true in the arguments of every page fragment created by the pager adapter.
         */
        const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"

        private val TAG = "YLScrollMenuFragment"

        /**
         * Walks up the parentFragment chain and returns the first YLScrollMenuFragment found,
         * which may be the argument itself, or null if the chain ends without one.
         */
        @JvmStatic
        fun getParentScrollMenuFragment(fragment: Fragment?): YLScrollMenuFragment? {
            return when (fragment) {
                null -> null
                is YLScrollMenuFragment -> fragment
                else -> getParentScrollMenuFragment(fragment.parentFragment)
            }
        }

    }

    val viewModel: ScrollMenuFragmentViewModel by viewModels()

    private var binding: FragmentScrollmenuBinding? = null

    // Compose版UIコンポーネント
    private var composeView: ComposeView? = null

    /**
     * Pager adapter state kept between onDestroyView and the next setupData, so a recreated view
     * can get back its child fragments.
     */
    private var savedAdapterState: Bundle? = null
    /**
     * Hash of the data the saved state belongs to; setupData restores the state only when the new
     * data hashes to the same value.
     */
    private var savedDataHash: Int? = null

    /**
     * Exposed through needsActionBarOverlap and written only by the observer of the selected page.
     */
    private val needsActionBarOverlapFlow = MutableStateFlow(false)

    override val needsActionBarOverlap: Flow<Boolean> get() = needsActionBarOverlapFlow

    private val customActionBarCreatorFlow = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)

    override val customActionBarCreator: Flow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?> get() = customActionBarCreatorFlow

    /**
     * Cancelled and replaced whenever a different page is observed, so only one page drives the
     * action bar flows.
     */
    private var actionBarCustomizeJob: Job? = null

    private var scrollMenuCustomizeJob: Job? = null

    /**
     * The latest swipe permission from the selected page; it is true when the page does not
     * implement ScrollMenuCustomize.
     */
    private var isSwipeAllowed: Boolean = true

    /**
     * Swiping works only when both the view model setting and the page permit it; either one being
     * false locks the pager.
     */
    private fun updatePagerSwipeEnabled(){
        binding?.pager?.isUserInputEnabled = viewModel.settingSwipeEnabled && isSwipeAllowed
    }

    private inner class ScrollMenuPagerAdapter(
        val data: ScrollMenuData
    ) : FragmentStateAdapter(this) {

        /**
         * Built once per adapter; every item opens as a YLRootFragment for its own entry, with
         * icon 0 and the icon URL taken from the item's icon path.
         */
        val routeItems = data.items.map { scrollMenuItem ->
            YLRouteitem().apply {
                this.title = scrollMenuItem.title
                this.iconUrl = BaseApplication.getIconPath(scrollMenuItem.iconPath)
                this.icon = 0
                this.clss = YLRootFragment::class.java
                this.entry = scrollMenuItem.entry
            }
        }


        /**
         * With looping on, the count is effectively unbounded, so positions grow past the item
         * count and are folded back by modulo below.
         */
        override fun getItemCount(): Int {
            return if (data.settings.enableLoop) {
                Int.MAX_VALUE
            } else {
                data.items.size
            }
        }

        /**
         * FragmentStateAdapter keeps fragments by this id, so looped positions share ids: with 3
         * items, positions 1, 4 and 7 all give id 1. setupData returns early on empty items, so
         * the modulo always has a nonzero divisor.
         */
        override fun getItemId(position: Int): Long {
            // position: ページ位置 -> length: 以内の位置にする
            return (position% routeItems.size).toLong()
        }

        /**
         * Ids from getItemId are always in 0 until the item count, so every id this adapter
         * produces is accepted.
         */
        override fun containsItem(itemId: Long): Boolean {
            // itemIdがルートアイテム数以内かどうかをチェック
            return itemId < routeItems.size
        }

        override fun createFragment(position: Int): Fragment {
            // バンドルクローン(子Fragmentへ渡す用)
            val args = (arguments?.clone() as? Bundle)
                ?.apply {
                    // スクロールメニュー内フラグtrue
                    this.putBoolean(BUNDLE_IS_IN_SCROLL_MENU, true)
                    // The page opens its item's entry, not the scroll menu's own link.
                    this.remove(YLFragment.BUNDLE_LINK)
                }
                ?: Bundle(0)

            // Modulo maps a looping position back into the item list, e.g. with 3 items position 7
            // opens item 1. Each call builds a fresh fragment from a cloned copy of this
            // fragment's arguments without its link, marked as being inside the scroll menu.
            return routeItems[position% routeItems.size]
                .getFragment(args)
                ?: throw InvalidParameterException()
        }
    }

    /**
     * The binding is held until onDestroyView; onViewCreated throws if it is missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScrollmenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        savedAdapterState = null
        savedDataHash = null
    }

    /**
     * Runs before binding is cleared, because the adapter is reached through binding.pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 内部Fragmentの保存
        val adapter = binding?.pager?.adapter as? ScrollMenuPagerAdapter
        // Paired with the data hash on the next line so that setupData cannot restore fragments
        // into different data.
        savedAdapterState = adapter?.saveState() as? Bundle
        savedDataHash = viewModel.loadedData?.hashCode()

        // UIコンポーネント廃棄
        composeView = null

        // Bindingの廃棄
        binding = null
    }

    /**
     * composeView is created in onViewCreated, which runs before onStart, so the bar is attached
     * only between onStart and onStop. Nothing is attached if the activity is neither of the two
     * types.
     */
    override fun onStart() {
        super.onStart()
        // Compose版ツールバーを再表示: アクティビティに追加
        // 追加
        activityContainer()?.addView(composeView)
    }

    override fun onStop() {
        super.onStop()
        // アクティビティから取り外し
        // 取り外し
        activityContainer()?.removeView(composeView)
    }

    // アクティビティのレイアウトを取得: メインか、タブの外の画面のナビゲーションバー
    private fun activityContainer() = (activity as? YLMainActivity)?.navigationBarContentContainer
        ?: (activity as? YLFragmentBaseActivity)?.navigationBarContentContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: throw IllegalStateException()

        // ViewPager初期化
        binding.pager.visibility = View.GONE  // データ適用まで非表示
        // The pager does not save its own state; instead the adapter state is saved by hand in
        // onDestroyView.
        binding.pager.isSaveEnabled = false

        // スクロールメニューバー(Compose)作成
        val pageIndicatorView = createTabbarComposeView()
        this.composeView = pageIndicatorView

        // UI状態の監視
        viewLifecycleOwner.lifecycleScope.launch {
            // ライフサイクルループ: STARTED～STOPPED
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // ページ更新処理ジョブ
                launch {
                    // Local to each STARTED cycle, so after stop and start the first Loaded state
                    // runs setupData again and installs a new adapter.
                    var lastData: ScrollMenuData? = null

                    // The page callback is removed while the adapter and current item are changed,
                    // so those programmatic changes are not sent to the view model as page
                    // selections. It is added again afterwards.
                    viewModel.uiState.collect { state ->
                            // 各状態処理
                            when(state){
                                is ScrollMenuFragmentViewModel.UiState.Initial,
                                is ScrollMenuFragmentViewModel.UiState.Loading -> {
                                    // データ未ロード時: 何もしない
                                }
                                is ScrollMenuFragmentViewModel.UiState.Loaded -> {
                                    // ページ変更リスナーを解除
                                    binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)

                                    // Compared with equals, so an equal but separate data object
                                    // does not rebuild the pager.
                                    val isLoadedUpdated = state.data != lastData
                                    if (isLoadedUpdated) {
                                        // ネットワークチェック
                                        val isOnline = context?.let(YLNetworkUtil::isOnline) ?: false
                                        // データを適用
                                        setupData(state.data, isOnline)
                                        // 前回データ: 保持
                                        lastData = state.data
                                    }

                                    // 選択アイテムをセット
                                    if(binding.pager.currentItem != state.selectedIndex){
                                        // A jump right after new data has no animation; a
                                        // selection change on the same data scrolls with
                                        // animation.
                                        binding.pager.setCurrentItem(state.selectedIndex, !isLoadedUpdated)   // データ更新時はアニメーションなし
                                    }

                                    // ページ変更リスナーを登録
                                    binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
                                }
                                is ScrollMenuFragmentViewModel.UiState.Error -> {
                                    // Shown on every Error state that arrives while the fragment
                                    // is started.
                                    showReloadDataErrorSnackbar() // エラー表示
                                }
                            }
                    }
                }

                // ページ変更に対して表示タイトルバーを変更する
                launch {
                    // 選択アイテム変更通知
                    viewModel.selectedItemIndex.filterNotNull().collect { selectedIndex ->
                        // プリドローのタイミングで選択ページのFragmentを取得して処理を行う
                        view.doOnPreDraw {
                            // Deferred to pre-draw so that the pager has had a chance to add the
                            // selected page, which FragmentStateAdapter tags as "f" plus its item
                            // id. A null result cancels the old observers and resets swipe
                            // permission.
                            val pageFragment = getPageFragment(selectedIndex)
                            // FragmentのActionBarカスタマイズオブザーバを登録
                            observeFragmentActionBarCustomize(pageFragment)
                            // FragmentのScrollMenuCustomizeオブザーバを登録
                            observeFragmentScrollMenuCustomize(pageFragment)
                        }
                    }
                }
            }
        }

        // 選択アイテムが変わったときにスクリーントラッキング送信
        viewLifecycleOwner.lifecycleScope.launch {
            // ライフサイクルループ: RESUMED～PAUSED
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Tracking is sent only while the fragment is resumed, once for each index
                // emitted.
                launch {
                    viewModel.selectedItemIndex.filterNotNull().collect { selectedIndex ->
                        sendScreenTrackingForScrollMenu(selectedIndex)
                    }
                }
            }
        }

        // データロード
        reloadData()
    }


    // スクロールメニューバーのComposeViewを作成
    private fun createTabbarComposeView(): ComposeView {
        // The bar reads uiState with collectAsState and reports taps through onTabSelected. It
        // never moves the pager itself; the pager follows the resulting uiState.
        val context = requireContext()
        return ComposeView(context).apply {
            // データ変更確認用
            var lastData: ScrollMenuData? = null

            setContent {
                val state by viewModel.uiState.collectAsState()

                when (val s = state) {
                    // データロード完了時
                    is ScrollMenuFragmentViewModel.UiState.Loaded -> {
                        // データ, 選択インデックス取得
                        val data = s.data
                        // lastData lives outside the composition, so it persists across
                        // recompositions and is updated after each Loaded render. New data is
                        // drawn without animation.
                        val selectedIndex = s.selectedIndex
                        // データ変更判定
                        val isDataUpdated = data != lastData
                        // Scroll Menu Bar
                        ScrollMenuBar(
                            items = data.items,
                            settings = data.settings,
                            animate = !isDataUpdated,
                            selectedIndex = selectedIndex,
                            onSelectItem = { index ->
                                viewModel.onTabSelected(index)
                            }
                        )
                        // データ変更後のデータ取っておく
                        lastData = data
                    }
                    // その他: 何もしない
                    is ScrollMenuFragmentViewModel.UiState.Error,
                    is ScrollMenuFragmentViewModel.UiState.Loading,
                    is ScrollMenuFragmentViewModel.UiState.Initial -> Unit
                }
            }
        }
    }

    /**
     * ページ変更リスナ
     * ページ選択時にViewModelのonPagerSelectedを呼ぶ
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Reports swipes and programmatic page changes alike, which is why the callback is
        // detached while data is applied.
        override fun onPageSelected(position: Int) {
            // ViewModel側に通知
            viewModel.onPagerSelected(position)
        }

        // Fires on any change of scroll state, including when a drag starts.
        override fun onPageScrollStateChanged(state: Int) {
            // スクロール状態変化時: ソフトウェアキーボードを閉じる
            activity?.closeSoftwareKeyboard()
        }
    }

    /**
     * Returns true only if the selected page consumed the back press, either through its own
     * popFirstBackStack or by popping its child back stack. It returns false when data is not
     * loaded, the page is missing, or the page is not a FragmentContainerFragment.
     */
    override fun popFirstBackStack(): Boolean {
        val state = viewModel.uiState.value
        if(state is ScrollMenuFragmentViewModel.UiState.Loaded){
            val selectedIndex = state.selectedIndex
            var fragment = childFragmentManager.findFragmentByTag("f${selectedIndex}")
            if(fragment is FragmentContainerFragment){
                 if(fragment.popFirstBackStack()){
                     return true
                }
                // 子Fragmentにバックスタックがあればポップする
                else if(fragment.childFragmentManager.backStackEntryCount > 0) {
                    fragment.childFragmentManager.popBackStackImmediate()
                    return true
                }
            }
        }

        return false
    }

    /**
     * Loads data for this fragment's tabbarLink href; onViewCreated calls this on every view
     * creation.
     */
    override fun reloadData() {
        // ViewModel側に通知
        viewModel.reloadData(tabbarLink.href)
    }

    private fun getPageFragment(position: Int): Fragment? {
        return childFragmentManager.findFragmentByTag("f$position")
    }

    /**
     * The previous job is cancelled first; a null fragment leaves the job null, so the flows keep
     * their last values.
     */
    private fun observeFragmentActionBarCustomize(fragment: Fragment?){
        // ActionBarカスタマイズオブザーバをキャンセル
        actionBarCustomizeJob?.cancel()

        // ActionBarカスタマイズオブザーバ登録
        actionBarCustomizeJob = fragment?.observeActionBarCustomize(
            { customActionBarCreatorFlow.value = it },
            { needsActionBarOverlapFlow.value = it },
        )
    }

    /**
     * Swipe permission follows whichever page was observed last, and pages that do not implement
     * ScrollMenuCustomize always permit swiping.
     */
    private fun observeFragmentScrollMenuCustomize(fragment: Fragment?){
        scrollMenuCustomizeJob?.cancel()
        if(fragment is ScrollMenuCustomize){
            scrollMenuCustomizeJob = fragment.observeScrollMenuCustomize { isSwipeable ->
                // ViewPager側のスワイプ可否を反映
                isSwipeAllowed = isSwipeable
                updatePagerSwipeEnabled()
            }
        }else{
            isSwipeAllowed = true
            updatePagerSwipeEnabled()
        }
    }

    /**
     * Returns without sending when detached from an activity, when no data is loaded, or when the
     * index is outside the item list.
     */
    private fun sendScreenTrackingForScrollMenu(selectedItemIndex: Int){
        val targetActivity = activity ?: return

        val data = viewModel.loadedData ?: return

        val item = data.items.getOrNull(selectedItemIndex) ?: return

        AnalyticsManager.sendScreenTrackingForScrollMenu(
            activity = targetActivity,
            scrollMenuTitle = data.title,
            scrollMenuId = data.id,
            scrollMenuItemTitle = item.title,
            scrollMenuItemId = item.id,
        )
    }

    /**
     * Empty items tear down the pager views and the menu bar and install no adapter, which keeps
     * the adapter's modulo from dividing by zero.
     */
    private fun setupData(data: ScrollMenuData, isOnline: Boolean) {
        val binding = binding ?: return
        if (data.items.isEmpty()) {
            binding.pager.removeAllViews()

            binding.root.removeView(composeView)

            return
        }

        updatePagerSwipeEnabled()

        val pager = binding.pager
        pager.adapter = ScrollMenuPagerAdapter(data).apply {
            // For example, with state saved for data hashing to 42, new data hashing to 42
            // restores the fragments, while data hashing to 43 starts fresh and leaves the saved
            // state in place.
            if (savedAdapterState == null) return@apply
            if (savedDataHash == null || savedDataHash != data.hashCode()) return@apply

            restoreState(requireNotNull(savedAdapterState))
            // Cleared after use so that a later data change cannot restore the same state a second
            // time.
            savedAdapterState = null
            savedDataHash = null
        }

        pager.visibility = View.VISIBLE

        // The pager is still set up when offline; the warning is added on top.
        if (isOnline.not()) {
            showNetworkWarningSnackbar(SnackbarWarningTarget.PARENT_FRAGMENT)
        }
    }

}
