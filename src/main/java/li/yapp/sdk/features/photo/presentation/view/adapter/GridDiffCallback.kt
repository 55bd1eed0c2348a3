/*
 * Tells a ListAdapter of photo detail cells how to match entries between lists: equal cells are
 * the same item, while contents count as unchanged only when both sides are one identical
 * instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal object GridDiffCallback: DiffUtil.ItemCallback<YLPhotoDetailCell>() {
    override fun areItemsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell
    ): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell
    ): Boolean {
        // A new but equal object is therefore rebound.
        return oldItem === newItem
    }
}
