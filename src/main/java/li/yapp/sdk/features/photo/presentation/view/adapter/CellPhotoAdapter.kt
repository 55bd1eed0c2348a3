/*
 * Shows photo cells as a RecyclerView list in which each row displays a title and an icon image
 * and reports taps to the caller. ListAdapter diffs each submitted list with CellDiffCallback.
 * Each new row inflates its binding and is styled by YLCustomView once. On every reuse, bind then
 * attaches that cell's click handler, text and image.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.support.YLGlideSupport

internal class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoCell) -> Unit
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(CellDiffCallback) {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) = viewHolder.bind(getItem(position))

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CellPhotoListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), activity, onClick)
    }

    class ViewHolder(
        val binding: CellPhotoListBinding,
        val activity: Activity,
        val onClick: (YLPhotoCell) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Styling runs once per holder here rather than in bind, so recycled rows keep it
            // without it being applied again.
            YLCustomView.customListViewCell(activity, binding.root)
            YLCustomView.customListViewCellText(activity, binding.text)
        }
        fun bind(photoCell: YLPhotoCell) {
            binding.root.setOnClickListener { onClick(photoCell) }
            binding.text.text = photoCell.title
            YLGlideSupport.with(activity).fitCenter(photoCell.content.src, binding.icon)
        }
    }
}
