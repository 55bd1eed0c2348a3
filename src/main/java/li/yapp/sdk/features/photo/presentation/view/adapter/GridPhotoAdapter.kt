/*
 * Shows photo detail cells as a grid of plain ImageViews built in code. Each image is loaded with
 * the Coil ImageLoader, and a tap reports the cell together with its adapter position.
 * onCreateViewHolder builds the view and copies the current useSquareImage value into the holder.
 * bind then enqueues an image request that adds a square crop when that flag is set.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.ImageViewTarget

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.margin
import li.yapp.sdk.core.presentation.extension.padding
import li.yapp.sdk.core.presentation.util.SquareCropTransformation
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: Activity,
    private val onClick: (YLPhotoDetailCell, Int) -> Unit
) : ListAdapter<YLPhotoDetailCell, GridPhotoAdapter.ViewHolder>(GridDiffCallback) {

    /**
     * This is read only when a holder is created, so a later change reaches new holders only and
     * not rows already made. Set it before the first list is shown.
     */
    var useSquareImage = false

    override fun onBindViewHolder(viewHolder: GridPhotoAdapter.ViewHolder, position: Int) {
        viewHolder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ) = ViewHolder(onClick, useSquareImage, imageLoader, ImageView(activity).apply {
        visibility = View.VISIBLE
        // With a 5 dp margin on each side, neighbouring images sit 10 dp apart. The 1 dp padding
        // insets the picture inside its bounds.
        margin = RectDp(5.dp, 5.dp, 5.dp, 5.dp)
        padding = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    })

    class ViewHolder(
        val onClick: (YLPhotoDetailCell, Int) -> Unit,
        val useSquareImage: Boolean,
        val imageLoader: ImageLoader,
        val view: ImageView
    ) : RecyclerView.ViewHolder(view) {

        fun bind(photoDetailInfoCellDetail: YLPhotoDetailCell, position: Int) {
            // The position captured here is the one passed in at bind time. If items move without
            // a rebind, the callback still reports the old position.
            view.setOnClickListener { onClick(photoDetailInfoCellDetail, position) }
            imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
                data(photoDetailInfoCellDetail.content.src)
                target(ImageViewTarget(view))
                crossfade(true)
                scale(Scale.FIT)
                if (useSquareImage) {
                    transformations(
                        SquareCropTransformation()
                    )
                }
            }.build())
        }
    }
}
