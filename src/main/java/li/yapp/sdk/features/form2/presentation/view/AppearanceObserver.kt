/*
 * Observes the form appearance. On each change it rebinds the form frame and either clears or
 * loads the background image.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo

/**
 * Applies the form appearance to the form frame and loads its background image, if any.
 */
internal class AppearanceObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
) : Observer<FormLayoutInfo.Appearance> {
    override fun onChanged(value: FormLayoutInfo.Appearance) {
        binding.appearance = value
        val url = value.backgroundImageUrl
        // Clearing here stops the background image of an earlier appearance from staying when the
        // new one has none.
        if (url == null) {
            binding.backgroundImage.setImageBitmap(null)
        } else {
            // Glide.with(fragment) ties the load to the fragment's lifecycle. The bitmap goes to
            // BackgroundImageTarget instead of straight into an ImageView.
            Glide.with(fragment).asBitmap().load(url).into(BackgroundImageTarget(fragment))
        }
    }
}
