/*
 * Shows one image of the form. Its height is set from the laid-out width and the component's
 * aspectRatio, and Glide loads imageUrl into it.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import com.bumptech.glide.Glide
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ImageComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

/**
 * A fixed image of the form, shown at the component's aspect ratio.
 */
class ImageComponentItem(
    private val componentInfo: ImageComponentInfo,
) : BaseComponentItem(componentInfo) {

    override fun getLayout(): Int = R.layout.item_form2_image_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding = (viewHolder as com.xwray.groupie.databinding.GroupieViewHolder<*>).binding as ItemForm2ImageComponentBinding
        val image = binding.image
        // Posted because the width is known only after layout; a width of 1080 px with aspectRatio
        // 1.5 gives a height of 720 px.
        image.post {
            image.layoutParams = image.layoutParams.apply {
                height = (image.width / componentInfo.aspectRatio).toInt()
            }
        }
        Glide.with(image).load(componentInfo.imageUrl).into(image)
    }
}
