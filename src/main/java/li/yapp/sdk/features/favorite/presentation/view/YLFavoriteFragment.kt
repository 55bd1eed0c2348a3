/*
 * Favorites list shown in one of two layouts, chosen by a fragment argument. Every resume reloads
 * through the view model with the tab link, and setData fills the adapter, the empty message and
 * the toolbar icons from a loaded feed. In the vertical layout a tap pushes a new instance in the
 * horizontal layout. That instance gets a copy of the arguments plus the tapped position and the
 * image size cache as JSON. In the horizontal layout a tap redirects to the item's link.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellFavoriteDefaultBinding
import li.yapp.sdk.databinding.CellFavoriteToolbarBinding
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.view.customview.YLLinearLayoutWithMaxHeight
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.model.YLRedirectConfig

/**
 * お気に入り一覧画面
 *
 * The vertical layout shows every favorite as a card; tapping one opens the horizontal layout at
 * that item, where tapping opens the item itself.
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {

    /**
     * Sets the list orientation, the cell image style and what a tap does.
     */
    enum class LayoutType {
        Vertical,
        Horizontal
    }

    enum class ImageStyle {
        /** Image cropped to the card width. */
        Fixed,

        /** Image at its own aspect ratio, clipped when taller than two thirds of the screen. */
        Original
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentFavoriteBinding

    internal val viewModel: FavoriteViewModel by viewModels()

    /** Sizes of the images loaded so far, by URL. */
    @JvmField
    val imageSizeCache = ConcurrentHashMap<String, YLImageUtil.Size>()

    val sizeCache: ConcurrentHashMap<String, YLImageUtil.Size>
        get() = imageSizeCache

    /**
     * Re-read from the arguments on each access. A missing or non-LayoutType value gives Vertical,
     * so an instance created without arguments shows the vertical list.
     */
    val layoutType: LayoutType
        get() = arguments?.getSerializable(BUNDLE_KEY_LAYOUT_TYPE) as? LayoutType ?: LayoutType.Vertical

    /**
     * Checked by each cell bind to choose the image scale type.
     */
    val imageStyle: ImageStyle
        get() = if (layoutType == LayoutType.Horizontal) ImageStyle.Original else ImageStyle.Fixed

    /**
     * One adapter for the fragment's lifetime, attached to each new list view in onViewCreated.
     */
    private val adapter = FavoriteAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes handed over from the screen that opened this one, so images show at once.
        arguments?.getString(BUNDLE_KEY_IMAGE_SIZE_CACHE)?.let { json ->
            YLGsonUtil.gson().fromJson<ConcurrentHashMap<String, YLImageUtil.Size>>(json, SizeCacheTypeToken().type)
                ?.let { imageSizeCache.putAll(it) }
        }
        // Collected on the fragment's lifecycle scope rather than the view's, so events from
        // EventSingleton.savedFavorites keep arriving while the view is destroyed, until the
        // fragment itself is.
        lifecycleScope.launch {
            EventSingleton.savedFavorites.events.collect(FavoriteSaveDoneCollector(this@YLFavoriteFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Orientation follows the layout type; with reverse layout off, item 0 sits at the left or
        // top.
        binding.list.layoutManager = LinearLayoutManager(
            requireContext(),
            if (layoutType == LayoutType.Horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        binding.list.adapter = adapter
        // Both coroutines run on the view lifecycle scope, so they are cancelled with the view and
        // a recreated view starts new ones.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(ViewStateCollector(this@YLFavoriteFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectEmptyMessageColor(this@YLFavoriteFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list whenever this instance becomes active
        // again, including when the horizontal instance is popped off the back stack.
        reloadData()
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData(tabbarLink.href)
    }

    /**
     * Shows the loaded favorites. In the horizontal layout the list starts at the item that was
     * tapped.
     */
    fun setData(data: YLFavoriteJSON) {
        // Each entry is serialized back to JSON and kept beside it in its item.
        val items = data.feed.entry.map { MyItem(it, YLGsonUtil.gson().toJson(it)) }
        adapter.items = items
        binding.emptyMessage.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        if (layoutType == LayoutType.Horizontal) {
            // A missing index reads as 0. The clamp keeps it inside the list: index 7 with 5 items
            // scrolls to 4, and with no items the range is 0..0. This runs on every setData, so
            // each reload returns the list to that item.
            val startIndex = arguments?.getInt(BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX) ?: 0
            binding.list.scrollToPosition(startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
        }
        setToolbar(data.feed.toolbar)
        sendScreenTracking(data.feed.title, data.feed.id)
    }

    private fun setToolbar(toolbars: List<YLFavoriteJSON.Toolbar>) {
        val container = binding.toolbarContainer
        // Icons are rebuilt on each call so a reload never duplicates them, and the container
        // hides when there are none.
        container.removeAllViews()
        container.visibility = if (toolbars.isEmpty()) View.GONE else View.VISIBLE
        toolbars.forEach { toolbar ->
            val toolbarBinding = CellFavoriteToolbarBinding.inflate(LayoutInflater.from(container.context), container, false)
            Glide.with(toolbarBinding.imageView).load(toolbar.icon).into(toolbarBinding.imageView)
            toolbarBinding.root.setOnClickListener {
                // Only the first loadable link opens; a toolbar whose links all fail canLoadUrl
                // does nothing on tap.
                toolbar.link.firstOrNull { it.canLoadUrl() }?.let { link ->
                    YLRedirectConfig.from(this).fakeEntry(link).redirect()
                }
            }
            container.addView(toolbarBinding.root)
        }
    }

    /**
     * A favorite item and the JSON it was read from, which is handed to the horizontal layout.
     */
    class MyItem(
        val entry: YLFavoriteJSON.Entry,
        val originalJson: String
    )

    /**
     * Exposes the cell's views and reads its corner radius and dimension values once, when the
     * holder is created.
     */
    class MyViewHolder(val binding: CellFavoriteDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemLayout: View = binding.cardView
        val imageView = binding.imageView
        val bottomView: View = binding.textComponent
        val maxHeightLayout: YLLinearLayoutWithMaxHeight = binding.textComponent2
        @JvmField
        val sharedElementView: View = binding.imageView
        val cornerRadius: Float = binding.cardView.radius
        val itemSpacing: Int = binding.root.resources.getDimensionPixelSize(R.dimen.favorite_item_spacing)
        val imageMargin: Int = binding.root.resources.getDimensionPixelSize(R.dimen.favorite_image_margin)

        companion object {
            // Changes only a view that already has margin layout params and otherwise does
            // nothing; reassigning layoutParams makes the view request a new layout.
            fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.setMargins(left, top, right, bottom)
                    view.layoutParams = it
                }
            }
        }
    }

    /**
     * Inner so binds can read the fragment's imageStyle and call openItem.
     */
    private inner class FavoriteAdapter : RecyclerView.Adapter<MyViewHolder>() {
        var items: List<MyItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
            MyViewHolder(CellFavoriteDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = items[position]
            val entry = item.entry
            holder.binding.textView.text = entry.title
            holder.binding.textView2.text = entry.title
            holder.binding.detailView.text = entry.summary
            holder.binding.detailView2.text = entry.summary
            holder.imageView.transitionName = "favorite_image_${entry.id}"
            holder.imageView.scaleType = if (imageStyle == ImageStyle.Fixed) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            if (entry.contentImageUrl.isNotEmpty()) {
                holder.imageView.visibility = View.VISIBLE
                Glide.with(holder.imageView)
                    .asBitmap()
                    .load(entry.contentImageUrl)
                    .listener(ImageLoadListener(item, holder, this@YLFavoriteFragment))
                    .into(holder.imageView)
            } else {
                // A recycled holder can still show an earlier bitmap, so the image is cleared as
                // well as hidden.
                holder.imageView.visibility = View.GONE
                holder.imageView.setImageBitmap(null as Bitmap?)
            }
            holder.itemView.setOnClickListener { openItem(item, holder) }
        }
    }

    private fun openItem(item: MyItem, holder: MyViewHolder) {
        when (layoutType) {
            LayoutType.Vertical -> {
                // The current arguments are copied so the new instance keeps them, with layout
                // type, start index and size cache overwritten.
                val bundle = Bundle(arguments ?: Bundle())
                bundle.putSerializable(BUNDLE_KEY_LAYOUT_TYPE, LayoutType.Horizontal)
                // Read at tap time; if the holder has been removed it is NO_POSITION (-1), which
                // the clamp in setData turns into 0.
                bundle.putInt(BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX, holder.bindingAdapterPosition)
                // The new instance's onCreate parses this back into its own size cache.
                bundle.putString(BUNDLE_KEY_IMAGE_SIZE_CACHE, YLGsonUtil.gson().toJson(imageSizeCache))
                val fragment = YLFavoriteFragment().also { it.arguments = bundle }
                // Replacing with a back-stack entry lets Back return to the vertical list.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            LayoutType.Horizontal -> {
                // Items with a missing or empty link do nothing on tap in this layout.
                item.entry.getUrlLink()?.takeIf { it.isNotEmpty() }?.let {
                    YLRedirectConfig.from(this).entry(item.entry).redirect()
                }
            }
        }
    }

    /**
     * Argument keys read by every instance; openItem writes all three for the horizontal one.
     */
    companion object {
        const val BUNDLE_KEY_LAYOUT_TYPE = "BUNDLE_KEY_LAYOUT_TYPE"
        const val BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX = "BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX"
        const val BUNDLE_KEY_IMAGE_SIZE_CACHE = "BUNDLE_KEY_IMAGE_SIZE_CACHE"
    }
}
