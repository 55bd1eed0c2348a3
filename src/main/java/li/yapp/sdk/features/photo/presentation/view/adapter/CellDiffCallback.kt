/*
 * Tells a ListAdapter of photo cells how to match entries across list updates: cells that are
 * equal count as the same item, but only the very same instance counts as unchanged content.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

internal object CellDiffCallback: DiffUtil.ItemCallback<YLPhotoCell>() {
    override fun areItemsTheSame(
        oldItem: YLPhotoCell,
        newItem: YLPhotoCell
    ): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: YLPhotoCell,
        newItem: YLPhotoCell
    ): Boolean {
        // An equal cell that is a new object is treated as changed and rebound.
        return oldItem === newItem
    }
}
