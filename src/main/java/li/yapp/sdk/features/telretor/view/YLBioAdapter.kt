/*
 * ListAdapter that binds YLBioCell items to YLBioViewHolders laid out by a FlexboxLayoutManager,
 * and also feeds Glide's ListPreloader with each item's image URL and size. It keeps a weak
 * reference to the RecyclerView it is attached to, hands that reference to each holder on bind,
 * and clears it when the holder is recycled. A bind with a payload on a like cell only refreshes
 * the like text; every other bind rebuilds the flex layout params and sets the full data.
 * DiffCallback treats cells with equal titles as the same item.
 */
package li.yapp.sdk.features.telretor.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager

import java.lang.ref.WeakReference

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.support.YLGlideSupport

import timber.log.Timber

/**
 * RecyclerViewのアダプター
 */
open class YLBioAdapter(
    val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ListAdapter<YLBioCell, YLBioViewHolder>(DiffCallback),
    ListPreloader.PreloadModelProvider<String>,
    ListPreloader.PreloadSizeProvider<String> {

    /**
     * Holds nothing until onAttachedToRecyclerView runs; weak so the adapter does not keep the
     * view alive.
     */
    var weakRecyclerView = WeakReference<RecyclerView>(null)

    override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*> {
        return YLGlideSupport.with(context).getRequest(imageUrl, null, false, false, Int.MIN_VALUE)
    }

    /**
     * Returns null when no size can be parsed from the URL, and ListPreloader then does not
     * preload that item.
     */
    override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return YLImageUtil.parseImageUrlToSize(context, imageUrl)?.let { size ->
            intArrayOf(size.width, size.height)
        }
    }

    override fun getPreloadItems(position: Int): List<String> {
        val item = getItem(position)

        // For normal cells an empty imageUrl falls back to backgroundImageUrl, so a cell with only
        // a background image still gets preloaded.
        val imageUrl = if (item is YLBioNormalCell) {
            item.imageUrl.ifEmpty { null } ?: item.backgroundImageUrl
        } else {
            item.imageUrl
        }

        // A null or empty URL produces no preload request.
        return if (imageUrl?.isNotEmpty() == true) listOf(imageUrl) else emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder {
        Timber.d("onCreateViewHolder $parent")
        return YLBioViewHolder(context, viewType, exoPlayerInstancePool)
    }

    override fun onViewRecycled(holder: YLBioViewHolder) {
        super.onViewRecycled(holder)
        Timber.d("$holder onViewRecycled")
        holder.onRecycled()
        // Drops the RecyclerView reference so a pooled holder does not keep pointing at a view it
        // may no longer belong to.
        holder.setRecyclerView(null)
    }

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        Timber.d("$holder onBindViewHolder $position")

        val item = getItem(position)
        holder.setRecyclerView(weakRecyclerView.get())
        // Params are rebuilt on every bind. flexBasisPercent sets the cell's share of a flex line,
        // for example 0.5 puts two cells per line, and STRETCH makes each cell as tall as its
        // line.
        holder.itemView.layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            flexBasisPercent = item.widthFraction
            alignSelf = AlignSelf.STRETCH
        }
        holder.setData(item, Gravity.TOP, true)
    }

    /**
     * Any non-empty payload on a like cell only refreshes its like text and skips layout and
     * setData; all other binds go through the base call, which runs the two-argument
     * onBindViewHolder.
     */
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)

        if (payloads.isNotEmpty() && item is YLBioLikeCell) {
            holder.updateLikeCellText(item)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The view type comes from the cell itself, so onCreateViewHolder builds a holder for each
     * kind of cell.
     */
    override fun getItemViewType(position: Int) = getItem(position).itemViewType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = WeakReference(recyclerView)
    }

    companion object

    object DiffCallback : DiffUtil.ItemCallback<YLBioCell>() {

        /**
         * Identity rests on the title alone, so two cells with the same title count as one item,
         * and that item is updated in place when its contents differ.
         */
        override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell) = oldItem.title == newItem.title

        /**
         * Contents are compared with equals on the cell objects.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell) = oldItem == newItem
    }
}
