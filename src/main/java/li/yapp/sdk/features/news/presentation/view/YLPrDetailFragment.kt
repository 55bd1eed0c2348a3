/*
 * Shows a PR detail page as free-layout cells in a RecyclerView that wraps cells in rows. The view
 * model is built by hand from a use case and repositories, and it pushes cell lists through
 * LiveData. The view model also calls back into this fragment through YLPrDetailViewModel.Callback
 * for tracking, errors, redirects, the keyboard and like updates. The view model's callback and
 * the view references are set between onViewCreated and onDestroyView, and data is reloaded on
 * every resume.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ（PR）詳細画面。自由レイアウトと同じセルで本文・画像・いいねなどを表示する
 */
@AndroidEntryPoint
class YLPrDetailFragment : Hilt_YLPrDetailFragment(), YLPrDetailViewModel.Callback {

    /**
     * Injected by Hilt when the fragment attaches, before viewModel is first read in
     * onViewCreated.
     */
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Passed to the adapter so that cells with video can draw players from a shared pool.
     */
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * These are held only between onCreateView and onDestroyView. They are cleared there, so the
     * fragment keeps no destroyed view.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: YLBioAdapter? = null

    /**
     * Created on first access. ViewModelProvider returns the existing instance after a
     * configuration change, so the factory and its new repositories are used only the first time.
     */
    private val viewModel: YLPrDetailViewModel by lazy {
        val application = requireActivity().application
        ViewModelProvider(
            this,
            YLPrDetailViewModel.Factory(
                YLPrDetailUseCase(
                    application,
                    YLPrDetailRepository(YLRetrofitModule.provideYLService(application), application),
                    searchBarHistoryRepository
                )
            )
        )[YLPrDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val adapter = YLBioAdapter(context, exoPlayerInstancePool)
        this.adapter = adapter
        return RecyclerView(context).apply {
            recyclerView = this
            // The pool is shared across screens that use these cells, so view holders can be
            // reused between them.
            setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
            // Row direction with wrapping lets narrower cells sit side by side and move to the
            // next line when a row is full.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            this.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared in onDestroyView, so the view model never calls into a fragment that has no
        // view.
        viewModel.callback = this
        // Tied to the view lifecycle, so updates stop once the view is destroyed. The adapter is
        // read as nullable for the same reason.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter?.submitList(cells)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from another screen, so content such as
        // likes is fetched again.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.callback = null
        recyclerView = null
        adapter = null
    }

    override fun reloadData() {
        // context may be null here and is passed as is. The link values come from the tab bar
        // state of the base fragment.
        viewModel.reloadData(context, tabbarLink, tabbarEntry?.link)
    }

    override fun sendScreenTrackingForPrMaster(title: String?, id: String?) {
        // Screen views are not sent when the fragment is shown inside a scroll menu.
        if (isInScrollMenu()) return
        activity?.let { AnalyticsManager.sendScreenTrackingForPrMaster(it, title, id) }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(contentName: String?, id: String?, tabName: String?) {
        if (isInScrollMenu()) return
        activity?.let { AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(it, contentName, id, tabName) }
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun redirect(link: YLLink) {
        // 検索へのリンクはお知らせ検索画面で開き、選ばれた記事は YLPrSearchActivityResultCallback が開く
        if (Uri.parse(link.href).lastPathSegment == "search") {
            val intent = YLPrSearchActivity.createLaunchIntent(requireContext(), Uri.parse(link.href))
            // The callback is given as a class, not an instance. YLPrSearchActivityResultCallback
            // is built through its no-argument constructor when the result arrives.
            return (requireActivity().application as BaseApplication).anywhereActivityResultLauncher
                .startActivityForResult(intent, YLPrSearchActivityResultCallback::class.java)
        }
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun hideSoftwareKeyboard(searchView: View?) {
        val view = searchView ?: return
        val activity = activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The second call, with the application window token, runs only when the first one reports
        // that it hid the keyboard.
        if (imm.hideSoftInputFromWindow(view.windowToken, 0)) {
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    override fun historyItemClick() {
        val activity: Activity = activity ?: return
        val currentFocus = activity.currentFocus
        (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        hideSoftwareKeyboard(currentFocus)
    }

    override fun notifyItemChanged(index: Int) {
        // Passing PAYLOAD_LIKE gives the adapter a partial-update payload for that position
        // instead of a plain change notice.
        adapter?.notifyItemChanged(index, PAYLOAD_LIKE)
    }

    override fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String?) {
        activity?.let { AnalyticsManager.sendEventForPrLike(it, isLike, id, title, count) }
    }

    /**
     * Returns false when there are no arguments or when the flag was never put.
     */
    private fun isInScrollMenu(): Boolean =
        arguments?.getBoolean(BUNDLE_IS_IN_SCROLL_MENU, false) == true

    companion object {
        private const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"
        private const val PAYLOAD_LIKE = "PAYLOAD_LIKE"
    }
}
