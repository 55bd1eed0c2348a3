/*
 * Binds each cell kind to its data-bound layout. The inflated layout is the cell's view type, and
 * setData switches on the cell class to fill it and route clicks back to the cell. Carousel cells
 * get a nested paging RecyclerView, whose adapter the cell can detach through onDispose. Holders
 * are reused across cells of the same layout, so binds reset visibility and listeners each time.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchEditorActionListener
import app.search.SearchHistoryItemClickListener
import java.lang.ref.WeakReference
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.telretor.data.Text
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.support.YLGlideSupport

/**
 * 自由レイアウトのセルの ViewHolder
 *
 * セルのレイアウト（[viewType]）を対応する CellBio*Binding で膨らませ、そのビューにセルの内容を入れる。
 */
class YLBioViewHolder(
    private val context: Context,
    viewType: Int,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : RecyclerView.ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), viewType, null, false).root) {

    /**
     * Every cell layout needs a FrameLayout root, because any other root type makes this cast
     * throw.
     */
    private val root: FrameLayout = itemView as FrameLayout
    /**
     * Non-null, since the constructor inflated this view through DataBindingUtil.
     */
    private val binding: ViewDataBinding = DataBindingUtil.getBinding(itemView)!!
    /**
     * Held weakly so the holder does not keep the RecyclerView alive.
     */
    private var weakRecyclerView = WeakReference<RecyclerView>(null)
    /**
     * Kept so the next bind can remove the previous cell's watcher; otherwise typing would update
     * several cells.
     */
    private var searchWatcher: TextWatcher? = null

    fun setRecyclerView(recyclerView: RecyclerView?) {
        weakRecyclerView = WeakReference(recyclerView)
    }

    fun onRecycled() {
        // 検索欄は画像を持たず、背景（下線）を消さないようにする
        if (binding !is CellBioSearchBarBinding) YLImageUtil.cleanupImage(root)
    }

    /**
     * When isFlexItem is true, the parent layout sets the layout params. Otherwise the root gets
     * match-parent width and wrap-content height if it has none. A cell bound to a holder built
     * for another view type throws ClassCastException at the binding cast.
     */
    fun setData(cell: YLBioCell, gravity: Int, isFlexItem: Boolean = false) {
        root.setBackgroundColor(cell.backgroundColor)
        when (cell) {
            is YLBioNormalCell -> bindNormal(binding as CellBioNormalBinding, cell, gravity)
            is YLBioDividedCell -> (binding as CellBioDividedBinding).let { bindDivided(it.image, it.title, it.body, cell.imageUrl, cell.titleText, cell.bodyText) { cell.onClick() } }
            is YLBioPrDividedCell -> (binding as CellBioPrDividedBinding).let {
                it.date.text = cell.dateText
                it.date.isVisible = cell.dateText.isNotEmpty()
                bindDivided(it.image, it.title, it.body, cell.imageUrl, cell.titleText, cell.bodyText) { cell.onClick() }
            }
            is YLBioCarouselCell -> bindCarousel((binding as CellBioCarouselBinding).carousel, cell)
            is YLBioLikeCell -> bindLike(binding as CellBioLikeBinding, cell)
            is YLBioSearchBarCell -> bindSearchBar((binding as CellBioSearchBarBinding).searchView, cell)
        }
        if (!isFlexItem) {
            root.layoutParams = root.layoutParams ?: RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Returns without change when this holder is not a like layout. A null like shows an empty
     * count and the not-liked icon.
     */
    fun updateLikeCellText(cell: YLBioLikeCell) {
        val like = binding as? CellBioLikeBinding ?: return
        like.likeCount.text = cell.currentCount ?: ""
        like.likeIcon.text = if (cell.like?.isLiked == true) LIKED else NOT_LIKED
    }

    private fun bindNormal(binding: CellBioNormalBinding, cell: YLBioNormalCell, gravity: Int) {
        // Empty URLs hide the image views rather than load, so a reused view does not keep showing
        // the earlier cell's picture.
        binding.backgroundImage.isVisible = cell.backgroundImageUrl.isNotEmpty()
        if (cell.backgroundImageUrl.isNotEmpty()) {
            YLGlideSupport.with(context).centerCrop(cell.backgroundImageUrl, binding.backgroundImage)
        }
        binding.image.isVisible = cell.imageUrl.isNotEmpty()
        if (cell.imageUrl.isNotEmpty()) {
            YLGlideSupport.with(context).fitCenter(cell.imageUrl, binding.image)
        }
        binding.cellContent.updateLayoutParams<FrameLayout.LayoutParams> { this.gravity = gravity }
        setText(binding.title, cell.titleText)
        setText(binding.body, cell.bodyText)
        root.setOnClickListener { cell.onClick() }
    }

    /**
     * Shared by the divided and dated divided cells; the caller sets the date view for the dated
     * one.
     */
    private fun bindDivided(image: ImageView, titleView: TextView, bodyView: TextView, imageUrl: String, title: Text, body: Text, onClick: () -> Unit) {
        image.isVisible = imageUrl.isNotEmpty()
        if (imageUrl.isNotEmpty()) {
            YLGlideSupport.with(context).fitCenter(imageUrl, image)
        }
        setText(titleView, title)
        setText(bodyView, body)
        root.setOnClickListener { onClick() }
    }

    private fun bindCarousel(recyclerView: RecyclerView, cell: YLBioCarouselCell) {
        // Example: a fraction of 0.5 on a screen 1080 px wide gives a 540 px tall carousel.
        recyclerView.updateLayoutParams { height = (context.resources.displayMetrics.widthPixels * cell.heightFraction).toInt() }
        // A snap helper installs itself as the fling listener, and attaching a second one throws.
        // This check keeps a reused RecyclerView to one helper.
        if (recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
        val adapter = YLBioCarouselAdapter(context, exoPlayerInstancePool, cell.isLoop, cell.alignment)
        recyclerView.adapter = adapter
        // A fresh adapter is made on each bind, and onDispose lets the cell drop it when the
        // screen is destroyed.
        cell.onDispose = { recyclerView.adapter = null }
        adapter.submitList(cell.cells)
        if (cell.isLoop && cell.cells.isNotEmpty()) {
            // ループする場合は中央付近から始めて、左右どちらにもスクロールできるようにする
            val start = Int.MAX_VALUE / 2 / cell.cells.size * cell.cells.size
            // Start is a multiple of the child count near the middle: with 4 cells, 1073741823 / 4
            // * 4 gives 1073741820, so scrolling is possible far in both directions.
            recyclerView.scrollToPosition(start)
        }
    }

    private fun bindLike(binding: CellBioLikeBinding, cell: YLBioLikeCell) {
        val icon = binding.likeIcon
        updateLikeCellText(cell)
        binding.likeContainer.visibility = if (cell.like == null) View.GONE else View.VISIBLE
        // The icon is redrawn from the cell's state after the callback runs. Cancelling the
        // running scale before a new one means a cancelled animation's end action is skipped, so
        // rapid taps end with a single onAnimationEnd.
        icon.setOnClickListener {
            cell.onClick()
            updateLikeCellText(cell)
            icon.animate().cancel()
            icon.scaleX = 1.3f
            icon.scaleY = 1.3f
            icon.animate().scaleX(1f).scaleY(1f).setDuration(200L)
                .withEndAction { cell.onAnimationEnd() }
                .start()
        }
    }

    private fun bindSearchBar(searchView: YLAutoCompleteTextView, cell: YLBioSearchBarCell) {
        // Removed before setText, so restoring this cell's text does not fire the previous cell's
        // watcher.
        searchView.removeTextChangedListener(searchWatcher)
        searchView.apply {
            hint = cell.placeholder
            setText(cell.searchText)
            // History suggestions appear after one typed character.
            threshold = 1
            setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, cell.histories))
            // doAfterTextChanged returns the watcher it adds, which is kept for removal on the
            // next bind.
            searchWatcher = doAfterTextChanged { cell.searchText = it?.toString() ?: "" }
            setOnEditorActionListener(SearchEditorActionListener(cell))
            onItemClickListener = SearchHistoryItemClickListener(cell)
        }
    }

    /**
     * Every text property is set on each bind, so nothing from a previously bound cell carries
     * over.
     */
    private fun setText(view: TextView, text: Text) = view.apply {
        this.text = text.string
        setTextSize(TypedValue.COMPLEX_UNIT_PX, text.size)
        setTypeface(Typeface.DEFAULT, text.style)
        setTextColor(text.color)
        gravity = text.gravity
        visibility = text.visibility
    }

    companion object {
        private const val LIKED = "\u2665"
        private const val NOT_LIKED = "\u2661"
    }
}
