/*
 * After a bitmap loads for one favourite item, records its size in the fragment's shared
 * sizeCache, then sets the holder's corners, margins and the visibility of its bottom and
 * max-height views by the fragment's image style. Both callbacks return false, so Glide still
 * delivers the result to the target.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

class ImageLoadListener(
    private val item: YLFavoriteFragment.MyItem,
    private val holder: YLFavoriteFragment.MyViewHolder,
    private val fragment: YLFavoriteFragment
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // 画像のサイズを記録
        fragment.sizeCache[item.entry.contentImageUrl] = YLImageUtil.Size(resource.width, resource.height)

        // The radius is divided by the window density before being passed as DP values, e.g. 24 at
        // density 3 gives 8.
        val cornerRadius = holder.cornerRadius / YLWindowUtil.getDensity(fragment.requireActivity())
        // Only ordinals 1 and 0 change anything; any other style leaves the holder as it was.
        when (fragment.imageStyle.ordinal) {
            1 -> {
                // viewの幅に合わせたときの画像の高さ
                val showingImageHeight = holder.itemLayout.layoutParams.width.toFloat() / resource.width * resource.height
                val activity = fragment.requireActivity()
                // 表示領域の高さの2/3未満かどうか
                val isFullWidth = showingImageHeight < (YLWindowUtil.getContentsAreaHeight(activity) -
                        activity.resources.getDimension(R.dimen.favorite_toolbar_height).toInt() -
                        holder.itemSpacing / 2 * 2) * 0.6666667f
                // Example: a 1080-wide item and an 800×600 bitmap give 810; with 2000 content
                // height, 150 toolbar and 20 spacing the limit is about 1220, so this branch runs.
                if (isFullWidth) {
                    holder.bottomView.visibility = View.VISIBLE
                    holder.maxHeightLayout.visibility = View.GONE
                    holder.imageView.setCornerRadiiDP(cornerRadius, cornerRadius, 0f, 0f) // 角丸
                    YLFavoriteFragment.MyViewHolder.setMargins(holder.imageView, // マージン
                        holder.imageMargin,
                        holder.imageMargin,
                        holder.imageMargin,
                        0)
                } else {
                    holder.bottomView.visibility = View.GONE
                    holder.maxHeightLayout.visibility = View.VISIBLE
                    // The max-height layout is capped at a third of the scaled height, e.g. 1800
                    // gives 600, and all four radii and margins are set since the bottom view is
                    // hidden.
                    holder.maxHeightLayout.maxHeight = (showingImageHeight / 3.0).toInt()
                    holder.imageView.setCornerRadiiDP(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    YLFavoriteFragment.MyViewHolder.setMargins(holder.imageView,
                        holder.imageMargin,
                        holder.imageMargin,
                        holder.imageMargin,
                        holder.imageMargin)
                }
            }
            // Applies the same radii and margins as the isFullWidth branch, without checking
            // height or touching the bottom and max-height views.
            0 -> {
                holder.imageView.setCornerRadiiDP(cornerRadius, cornerRadius, 0f, 0f)
                YLFavoriteFragment.MyViewHolder.setMargins(holder.imageView,
                    holder.imageMargin,
                    holder.imageMargin,
                    holder.imageMargin,
                    0)
            }
        }

        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
