/*
 * Extends the bio adapter into a carousel whose item count stays 0 until the RecyclerView has a
 * size. After that, the count is the real number of items, or Int.MAX_VALUE when looping. getItem
 * wraps positions back onto real items with a modulo, so a looping carousel never runs out of
 * positions. Each bound cell is given a width of the RecyclerView's width times its widthFraction,
 * applied at once if the size is known and after the next global layout otherwise. If the adapter
 * is attached to a RecyclerView that has not been measured yet, a one-shot layout listener calls
 * notifyDataSetChanged so the count moves from 0 to its real value.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.telretor.data.YLBioCell

import timber.log.Timber

class YLBioCarouselAdapter(
    context: Context,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    val isLoop: Boolean,
    var alignment: Int
) : YLBioAdapter(context, exoPlayerInstancePool) {

    /**
     * With 3 real items, position 7 maps to 7 % 3 = 1. realItemCount must be non-zero here, which
     * holds because getItemCount reports 0 when there are no items.
     */
    public override fun getItem(position: Int): YLBioCell =
        super.getItem(position % realItemCount)

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        Timber.d("$holder onBindViewHolder $position")

        val item = getItem(position)

        // With no attached RecyclerView the cell width is left unchanged and only the data is set.
        weakRecyclerView.get()?.also { recyclerView ->
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width > 0 && recyclerView.height > 0) {
                        // Removed first so the listener resizes the cell only once.
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        holder.itemView.layoutParams?.also {
                            // 既存のLayoutParamsの幅と高さを上書きする
                            holder.itemView.layoutParams = it.apply {
                                // For example, a width of 1080 px with a widthFraction of 0.8
                                // gives an 864 px cell; the height fills the RecyclerView.
                                width = (recyclerView.width * item.widthFraction).toInt()
                                height = MATCH_PARENT
                            }
                        } ?: let {
                            // A holder that has no params yet gets new RecyclerView.LayoutParams
                            // of the same size.
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                                (recyclerView.width * item.widthFraction).toInt(),
                                MATCH_PARENT
                            )
                        }

                        //RecyclerViewのサイズがわかってから、横幅いっぱいに表示するように比率を変更する
                    }
                }
            }

            if (recyclerView.width > 0 && recyclerView.height > 0) {
                //サイズがわかっている場合、すぐに比率を変更する
                globalLayoutListener.onGlobalLayout()
            } else {
                //サイズがわかっていない場合、RecyclerViewのサイズがわかるまで待つ
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        // Binds with the adapter's alignment instead of the Gravity.TOP that the base adapter
        // uses.
        holder.setData(item, alignment)
    }

    /**
     * Reports 0 while the view is detached or unmeasured, so no cell is bound before its width can
     * be computed. A looping carousel with items reports Int.MAX_VALUE, so scrolling never reaches
     * an end.
     */
    override fun getItemCount() = weakRecyclerView.get()
        ?.takeUnless { it.width == 0 || it.height == 0 }
        ?.let {
            if (isLoop && realItemCount > 0) {
                Int.MAX_VALUE
            } else {
                realItemCount
            }
        } ?: 0

    /**
     * Size of the submitted list, without the loop or size rules.
     */
    val realItemCount: Int
        get() = super.getItemCount()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.width == 0 || recyclerView.height == 0) {
            // サイズが確定していない場合、レイアウト完了を待ってから表示を更新する
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.width > 0 && recyclerView.height > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Needed because the count reported earlier was 0; this makes RecyclerView
                        // ask getItemCount again now that the size is known.
                        this@YLBioCarouselAdapter.notifyDataSetChanged()
                    }
                }
            }
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    companion object
}
