package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchEditorActionListener
import app.search.SearchHistoryItemClickListener
import java.lang.ref.WeakReference
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.util.YLImageUtil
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
 * セルのレイアウト（[viewType]）はルートの FrameLayout だけを持つので、中身はセルの種類ごとに
 * コードで組み立てる。
 */
class YLBioViewHolder(
    private val context: Context,
    viewType: Int,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : RecyclerView.ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), viewType, null, false).root) {

    private val root: FrameLayout = itemView as FrameLayout
    private var weakRecyclerView = WeakReference<RecyclerView>(null)
    private var likeCountView: TextView? = null
    private var likeIconView: TextView? = null

    fun setRecyclerView(recyclerView: RecyclerView?) {
        weakRecyclerView = WeakReference(recyclerView)
    }

    fun onRecycled() {
        YLImageUtil.cleanupImage(root)
        root.removeAllViews()
        likeCountView = null
        likeIconView = null
    }

    fun setData(cell: YLBioCell, gravity: Int, isFlexItem: Boolean = false) {
        root.removeAllViews()
        root.setBackgroundColor(cell.backgroundColor)
        when (cell) {
            is YLBioNormalCell -> bindNormal(cell, gravity)
            is YLBioDividedCell -> bindDivided(cell.imageUrl, cell.titleText, cell.bodyText, null) { cell.onClick() }
            is YLBioPrDividedCell -> bindDivided(cell.imageUrl, cell.titleText, cell.bodyText, cell.dateText) { cell.onClick() }
            is YLBioCarouselCell -> bindCarousel(cell)
            is YLBioLikeCell -> bindLike(cell)
            is YLBioSearchBarCell -> bindSearchBar(cell)
        }
        if (!isFlexItem) {
            root.layoutParams = root.layoutParams ?: RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun updateLikeCellText(cell: YLBioLikeCell) {
        likeCountView?.text = cell.currentCount ?: ""
        likeIconView?.text = if (cell.like?.isLiked == true) LIKED else NOT_LIKED
    }

    private fun bindNormal(cell: YLBioNormalCell, gravity: Int) {
        if (cell.backgroundImageUrl.isNotEmpty()) {
            val background = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            root.addView(background, FrameLayout.LayoutParams(MATCH, MATCH))
            YLGlideSupport.with(context).centerCrop(cell.backgroundImageUrl, background)
        }
        if (cell.imageUrl.isNotEmpty()) {
            val image = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            root.addView(image, FrameLayout.LayoutParams(MATCH, WRAP))
            YLGlideSupport.with(context).fitCenter(cell.imageUrl, image)
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = dp(8)
            setPadding(padding, padding, padding, padding)
            addView(textView(cell.titleText))
            addView(textView(cell.bodyText))
        }
        root.addView(texts, FrameLayout.LayoutParams(MATCH, WRAP, gravity))
        root.setOnClickListener { cell.onClick() }
    }

    private fun bindDivided(imageUrl: String, title: Text, body: Text, date: String?, onClick: () -> Unit) {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            val padding = dp(8)
            setPadding(padding, padding, padding, padding)
        }
        if (imageUrl.isNotEmpty()) {
            val image = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            container.addView(image, LinearLayout.LayoutParams(0, WRAP, 1f))
            YLGlideSupport.with(context).fitCenter(imageUrl, image)
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(8), 0, 0, 0)
            if (!date.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = date
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                })
            }
            addView(textView(title))
            addView(textView(body))
        }
        container.addView(texts, LinearLayout.LayoutParams(0, WRAP, if (imageUrl.isNotEmpty()) 2f else 1f))
        root.addView(container, FrameLayout.LayoutParams(MATCH, WRAP))
        root.setOnClickListener { onClick() }
    }

    private fun bindCarousel(cell: YLBioCarouselCell) {
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
        }
        val height = (context.resources.displayMetrics.widthPixels * cell.heightFraction).toInt()
        root.addView(recyclerView, FrameLayout.LayoutParams(MATCH, height))
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        val adapter = YLBioCarouselAdapter(context, exoPlayerInstancePool, cell.isLoop, cell.alignment)
        recyclerView.adapter = adapter
        cell.onDispose = { recyclerView.adapter = null }
        adapter.submitList(cell.cells)
        if (cell.isLoop && cell.cells.isNotEmpty()) {
            // ループする場合は中央付近から始めて、左右どちらにもスクロールできるようにする
            val start = Int.MAX_VALUE / 2 / cell.cells.size * cell.cells.size
            recyclerView.scrollToPosition(start)
        }
    }

    private fun bindLike(cell: YLBioLikeCell) {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
            val padding = dp(8)
            setPadding(padding, padding, padding, padding)
        }
        val icon = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        val count = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(dp(4), 0, 0, 0)
        }
        container.addView(icon)
        container.addView(count)
        root.addView(container, FrameLayout.LayoutParams(MATCH, WRAP))
        likeIconView = icon
        likeCountView = count
        updateLikeCellText(cell)
        container.visibility = if (cell.like == null) View.GONE else View.VISIBLE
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

    private fun bindSearchBar(cell: YLBioSearchBarCell) {
        val searchView = YLAutoCompleteTextView(context).apply {
            hint = cell.placeholder
            setSingleLine(true)
            imeOptions = EditorInfo.IME_ACTION_DONE
            setText(cell.searchText)
            threshold = 1
            setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, cell.histories))
            doAfterTextChanged { cell.searchText = it?.toString() ?: "" }
            setOnEditorActionListener(SearchEditorActionListener(cell))
            onItemClickListener = SearchHistoryItemClickListener(cell)
        }
        val padding = dp(8)
        root.setPadding(padding, padding, padding, padding)
        root.addView(searchView, FrameLayout.LayoutParams(MATCH, WRAP))
    }

    private fun textView(text: Text): TextView = TextView(context).apply {
        this.text = text.string
        setTextSize(TypedValue.COMPLEX_UNIT_PX, text.size)
        setTypeface(Typeface.DEFAULT, text.style)
        setTextColor(text.color)
        gravity = text.gravity
        visibility = text.visibility
        layoutParams = LinearLayout.LayoutParams(MATCH, WRAP)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val LIKED = "\u2665"
        private const val NOT_LIKED = "\u2661"
    }
}
