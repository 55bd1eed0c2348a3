/*
 * Shows the catalog list for the tab bar link's URL and opens a product on tap. onViewCreated
 * attaches the adapter and calls reloadData, which fetches the catalog through CatalogUseCase. The
 * fetched entries are handed to ProductAdapter, whose setter refreshes the list. A tap redirects
 * to the tapped entry with the whole list serialized to JSON under "list_items".
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.databinding.FragmentProductBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.model.YLRedirectConfig

/**
 * カタログ一覧画面
 *
 * Tapping a product opens its detail with the whole list, so the detail can page through it.
 */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {

    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    private var binding: FragmentProductBinding? = null

    val adapter = ProductAdapter()

    /**
     * Throws when read outside the view's lifetime, because binding is null then.
     */
    val listView: ListView
        get() = requireNotNull(binding).list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentProductBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, index, _ ->
            val position = index - listView.headerViewsCount
            val item = adapter.getItem(position)
            // The whole current list goes along as a JSON string, not only the tapped entry.
            YLRedirectConfig.from(this)
                .entry(item)
                .putBundle("list_items", YLGsonUtil.gson().toJson(adapter.listItems))
                .redirect()
        }
        // The catalog is requested as soon as the view exists.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        super.reloadData()
        viewLifecycleOwner.lifecycleScope.launch {
            // The tab bar link's href is the URL requested for the catalog.
            catalogUseCase.getCatalog(tabbarLink.href)
                .onSuccess { catalog ->
                    adapter.listItems = catalog.entries
                    // Screen tracking is sent only after a successful load, with the catalog's
                    // title and id.
                    sendScreenTracking(catalog.title, catalog.id)
                }
                .onFailure {
                    // On failure the previous list stays shown.
                    showReloadDataErrorSnackbar()
                }
        }
    }

    class ProductAdapter : BaseAdapter() {
        var listItems: List<CatalogJSON.Entry> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int = listItems.size

        override fun getItem(position: Int): CatalogJSON.Entry = listItems[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { CellProductListBinding.bind(it) }
                ?: CellProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val entry = getItem(position)
            binding.text.text = entry.title
            val imageUrl = entry.content?.src.orEmpty()
            // Visibility is set on every bind because a recycled view may still show the icon of
            // another entry.
            binding.icon.visibility = if (imageUrl.isEmpty()) View.GONE else View.VISIBLE
            if (imageUrl.isNotEmpty()) {
                Glide.with(binding.icon).load(imageUrl).into(binding.icon)
            }
            return binding.root
        }
    }

    companion object
}
