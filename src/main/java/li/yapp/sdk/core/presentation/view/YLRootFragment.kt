/*
 * Tab root fragment that resolves its link through YLRouter into a child fragment and shows it in
 * the content container, or hands the link to YLRedirectConfig when no child can be built.
 * Listeners for child attach and back-stack changes are registered on the child fragment manager
 * in onCreate. onContentFragmentChanged resubscribes to the shown child's action bar settings and
 * republishes them through this fragment's own flows, so collectors keep one stable source while
 * children change. popFirstBackStack pops one child back stack entry when there is one.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.util.YLNavigationBar.NavigationBarButtonData
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentRootBinding
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * タブごとの画面の土台となるFragment.
 * 引数のエントリーのリンク先の画面を子Fragmentとして表示し、子Fragmentの画面遷移のバックスタックを持つ.
 * 子Fragmentのアクションバーとスクロールメニューのカスタマイズを引き継ぐ.
 */
open class YLRootFragment : YLFragment(), FragmentContainerFragment, ActionBarCustomize, ScrollMenuCustomize {

    /**
     * リンクへの遷移を横取りするリスナー
     */
    interface OnRedirectListener {
        /**
         * @return 遷移を処理した場合はtrue
         */
        fun onRedirect(link: YLLink): Boolean
    }

    var onRedirectListener: OnRedirectListener? = null

    /**
     * 子Fragmentのスクロールメニューのカスタマイズを監視するJob
     */
    @JvmField
    var scrollMenuCustomizeJob: Job? = null

    /**
     * replay = 1 so a collector that subscribes late still gets the latest swipe setting; it is
     * public so code outside this class can emit into it.
     */
    @Suppress("PropertyName")
    val _swipeEnabled = MutableSharedFlow<Boolean>(replay = 1)

    override val scrollMenuSwipeEnabled: Flow<Boolean>
        get() = _swipeEnabled

    /**
     * Both state flows start from the defaults, so collectors get a value before any child reports
     * its own, and equal values are not emitted again.
     */
    private val customActionBarCreatorFlow = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)

    private val needsActionBarOverlapFlow = MutableStateFlow(false)

    override val customActionBarCreator: Flow<(ViewGroup, List<NavigationBarButtonData>) -> View?>
        get() = customActionBarCreatorFlow

    override val needsActionBarOverlap: Flow<Boolean>
        get() = needsActionBarOverlapFlow

    private var actionBarCustomizeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view does not register these
        // listeners twice.
        childFragmentManager.addFragmentOnAttachListener(RootFragmentCallbacks(this))
        childFragmentManager.addOnBackStackChangedListener(RootBackStackListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRootBinding.inflate(inflater, container, false)
        // 下に重なった画面にタッチが届かないようにする
        binding.root.setOnTouchListener(RootConsumeTouchListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A subclass with a layout of its own (no content container) shows its own screen.
        if (view.findViewById<View>(R.id.content_fragment) != null && childFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            // Runs only while the container is empty, so a child restored after recreation is
            // kept. When no fragment can be built, the link goes to the redirect config with a
            // fake entry and the container stays empty.
            createContentFragment()?.let { fragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment, fragment)
                    .commit()
            } ?: YLRedirectConfig.from(requireActivity()).fakeEntry(tabbarLink).redirect() // 別画面で開くリンク(フォトフレームなど)
        }
    }

    /**
     * エントリーのリンク先の画面を生成する. 自分の引数に、リンクと画面ごとの引数を加えて渡す.
     */
    private fun createContentFragment(): Fragment? {
        // Each null return here makes onViewCreated redirect the link instead of showing a child.
        val context = context ?: return null
        val link = tabbarLink
        if (link.href.isEmpty()) {
            return null
        }
        // The router maps the href to a screen class and that screen's extra arguments; null means
        // the href maps to no screen.
        val (clazz, baseArguments) = YLRouter.getFragmentClassWithArgument(context, link.href) ?: return null
        // getDeclaredConstructor throws when the class has no no-argument constructor; a class
        // that is not a Fragment gives null.
        val fragment = clazz?.getDeclaredConstructor()?.newInstance() as? Fragment ?: return null
        // The copy passes this fragment's entry and flags to the child, "link" is overwritten with
        // the resolved link, and router arguments go in last, so they win on duplicate keys.
        fragment.arguments = Bundle(arguments ?: Bundle()).apply {
            putString(BUNDLE_LINK, YLGsonUtil.gson().toJson(link))
            baseArguments?.let { putAll(it) }
        }
        if (fragment is YLFragment) {
            // The child inherits the title, so its onResume shows the same title again.
            fragment.navigationTitle = navigationTitle
        }
        return fragment
    }

    /**
     * 表示中の子Fragmentが変わった時に、そのアクションバーのカスタマイズの監視をやり直す
     */
    fun onContentFragmentChanged(fragment: Fragment) {
        // Cancelling first keeps a replaced child from still writing into the flows.
        actionBarCustomizeJob?.cancel()
        actionBarCustomizeJob = fragment.observeActionBarCustomize(
            { customActionBarCreatorFlow.value = it },
            { needsActionBarOverlapFlow.value = it },
        )
    }

    override fun popFirstBackStack(): Boolean {
        // popBackStack is asynchronous, so the entry is gone only after the manager runs the pop;
        // false means there was nothing to pop.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Does nothing when the content child is missing or is not a YLFragment.
     */
    override fun reloadData() {
        (childFragmentManager.findFragmentById(R.id.content_fragment) as? YLFragment)?.reloadData()
    }

    /**
     * 画面上部のプログレスバーで読み込みの開始を示す
     */
    fun addProgress() {
        (activity as? YLMainActivity)?.apply {
            // Has no effect when the host activity is not a YLMainActivity.
            changeVisibleProgressBar(true)
            changeProgress(100)
        }
    }

    /**
     * タブバーのタブを選択する
     */
    fun selectTab(index: Int, emphasized: Boolean) {
        (activity as? YLMainActivity)?.tabBar?.selectTab(index, emphasized)
    }
}
