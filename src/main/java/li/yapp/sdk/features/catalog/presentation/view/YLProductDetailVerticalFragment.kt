/*
 * Shows catalog products as a vertical list of images and loads the focused product's detail into
 * the list and the toolbar. onViewCreated asks the view model to reload with the arguments and the
 * tab bar entry. The list then arrives through settingViewPager, which stores it in entries, picks
 * scrollPosition from the tab bar entry's id, scrolls there and calls reloadItemData.
 * reloadItemData fetches the detail through CatalogUseCase. productDetailItemDidLoad then swaps
 * the loaded entry into entries and rebuilds the toolbar buttons from its links. entries and
 * scrollPosition are shared by all these steps, and view work is skipped while binding is null.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.databinding.CellProductDetailBinding
import li.yapp.sdk.databinding.CellProductDetailToolbarBinding
import li.yapp.sdk.databinding.FragmentProductDetailVerticalBinding
import li.yapp.sdk.databinding.ToolbarProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * カタログ詳細画面 (縦スクロール)
 *
 * The product pages are stacked vertically; the list starts at the product that was tapped. The
 * toolbar below shows the loaded product's links as buttons.
 */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment(), YLProductDetailViewModel.Callback {

    /**
     * Set by the Hilt base class during onAttach, so it is ready before any view callback runs.
     */
    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks arriving outside that span
     * find null and skip their view work.
     */
    private var binding: FragmentProductDetailVerticalBinding? = null

    private var toolbar: ToolbarProductDetailBinding? = null

    /** Position of the product the list scrolls to. */
    @JvmField
    var scrollPosition: Int = 0

    /**
     * The pages last passed to settingViewPager, with the focused one replaced by its loaded
     * detail; the adapter and the click listener both read this list.
     */
    private var entries: List<CatalogDetailJSON.Entry> = emptyList()

    /**
     * The factory receives null as its first argument and this fragment as its second.
     */
    private val viewModel: YLProductDetailViewModel by viewModels {
        YLProductDetailViewModel.Factory(null, this)
    }

    private val adapter = PageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentProductDetailVerticalBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.list.adapter = adapter
        // The toolbar view is found by id inside the fragment's view and bound to the same view
        // model the toolbar cells call.
        toolbar = ToolbarProductDetailBinding.bind(view.findViewById(R.id.toolbar)).also { it.viewModel = viewModel }
        // The position indexes entries directly; getOrNull ignores a tap whose position has no
        // entry.
        binding.list.setOnItemClickListener { _, _, position, _ ->
            entries.getOrNull(position)?.let { viewModel.productDetailItemDidClick(it) }
        }
        // Without a tab bar entry nothing is requested, so the list stays empty.
        val tabbarEntry = tabbarEntry
        if (tabbarEntry != null) {
            // Missing arguments are replaced by an empty Bundle.
            viewModel.reloadData(arguments ?: Bundle(), tabbarEntry)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        toolbar = null
    }

    override fun reloadData() {
        super.reloadData()
        reloadItemData()
    }

    /**
     * Loads the detail of the product in focus and shows it in place of the list entry.
     */
    fun reloadItemData() {
        // Does nothing until entries holds an item at scrollPosition, or when that entry has no
        // URL link.
        val entry = entries.getOrNull(scrollPosition) ?: return
        val url = entry.getUrlLink() ?: return
        binding?.viewProgressBar?.visibility = View.VISIBLE
        // Bound to the view's lifecycle, so the request is cancelled once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.getCatalogDetail(url)
                .onSuccess { detail ->
                    viewModel.productDetailItemDidLoad(url, detail.feed.entry)
                }
                .onFailure {
                    showReloadDataErrorSnackbar()
                }
            // Runs after either branch, so the spinner hides on both success and failure.
            binding?.viewProgressBar?.visibility = View.GONE
        }
    }

    override fun settingViewPager(enablePaging: Boolean, listItems: List<CatalogDetailJSON.Entry>) {
        entries = listItems
        adapter.notifyDataSetChanged()
        // entries and the adapter update even without a view; scrolling, the detail load and the
        // focus report need the binding.
        val binding = binding ?: return
        val startEntryId = tabbarEntry?.id
        // indexOfFirst returns -1 when no item matches, and coerceAtLeast turns that into 0, the
        // first product. For example, ids [a, b, c] with start id b give 1.
        scrollPosition = listItems.indexOfFirst { it.id == startEntryId }.coerceAtLeast(0)
        // Posted so the scroll runs after the list has taken the new data; the detail load then
        // reads the same scrollPosition.
        binding.list.post {
            binding.list.smoothScrollToPosition(scrollPosition)
            reloadItemData()
        }
        // Focus is reported at once, before the posted scroll runs; an empty list reports nothing.
        listItems.getOrNull(scrollPosition)?.let { viewModel.productDetailItemDidFocus(it, listItems.size) }
    }

    override fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>) {
        // An empty result changes nothing. Otherwise the first loaded entry replaces whatever sits
        // at scrollPosition at this moment.
        val loaded = entries.firstOrNull() ?: return
        // Builds a new list, for example [e0, e1, e2] with scrollPosition 1 becomes [e0, loaded,
        // e2].
        this.entries = this.entries.mapIndexed { index, entry -> if (index == scrollPosition) loaded else entry }
        adapter.notifyDataSetChanged()
        val container = toolbar?.customToolbar ?: return
        // Old buttons are cleared so the toolbar shows only this product's links.
        container.removeAllViews()
        loaded.link.forEach { link ->
            val icon = if (link.title == CART_ICON) R.drawable.ico_80_shopping_cart else 0
            // Passing true attaches each cell to the container, keeping the links' order.
            CellProductDetailToolbarBinding.inflate(layoutInflater, container, true).cell =
                YLProductDetailToolbarCell(link, icon, Color.WHITE, viewModel)
        }
    }

    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        sendScreenTracking(entry.title, entry.id)
    }

    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        // The tapped entry itself is not passed to onClickShare.
        viewModel.onClickShare()
    }

    override fun changeInfoView() {
        reloadItemData()
    }

    override fun moveItemView() {
        binding?.list?.smoothScrollToPosition(scrollPosition)
    }

    override fun openMail(link: YLLink, label: String) {
        // The href is parsed as the intent's URI, so a mailto: link opens a mail app addressed to
        // it.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(link.href)))
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        // ACTION_DIAL only fills in the dialer with the number and does not place the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link.href)))
    }

    override fun openWeb(link: YLLink, label: String) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry) {
        // No dialog is shown without a share URL.
        if (shareUrl.isEmpty()) {
            return
        }
        val content = entry.content
        // The first argument is true only when the content has a non-empty src; a missing title,
        // src or type is passed as an empty string.
        YLShareMenuDialog.newInstance(!content?.src.isNullOrEmpty(), entry.title ?: "", entry.id, content?.src ?: "", content?.type ?: "", shareUrl)
            .show(childFragmentManager, YLShareMenuDialog.SHARE_MENU_DIALOG_TAG)
    }

    /**
     * Reads the outer entries on every call, so each replacement of entries must be followed by
     * notifyDataSetChanged.
     */
    private inner class PageAdapter : BaseAdapter() {
        override fun getCount(): Int = entries.size

        override fun getItem(position: Int): CatalogDetailJSON.Entry = entries[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled views are rebound instead of inflated again.
            val binding = convertView?.let { CellProductDetailBinding.bind(it) }
                ?: CellProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Loading into a recycled view replaces that view's earlier Glide request.
            Glide.with(binding.imageView).load(getItem(position).content?.src).into(binding.imageView)
            return binding.root
        }
    }

    companion object {
        /**
         * Compared against each link's title.
         */
        private const val CART_ICON = "80-shopping-cart.png"
    }
}
