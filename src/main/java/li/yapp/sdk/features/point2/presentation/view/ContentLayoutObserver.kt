/*
 * Keeps the last laid-out design in a field and compares each new layout against it; a change
 * clears the container and inflates a fresh binding. Cell contents and codes are not filled here.
 * Instead they go to the fragment's observeLayoutItems and setupBarcodeView, which receive the
 * view model's group and code values for each container.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CardDesign

/**
 * Lays out the card in the orientation of its design, binds it to the view model, and fills its
 * three cell groups and its codes. The card is laid out again only when the design changes.
 */
class ContentLayoutObserver(
    private val inflater: LayoutInflater,
    private val container: FrameLayout,
    private val fragment: YLPointCardContentFragment,
) : Observer<PointCardLayout> {
    /**
     * Null until the first layout, so the first value always inflates.
     */
    private var design: CardDesign? = null

    override fun onChanged(value: PointCardLayout) {
        val cardDesign = value.entry.cardDesign
        // With the same design, the existing binding already tracks the view model, so nothing is
        // redone.
        if (cardDesign == design) return
        design = cardDesign
        // Cleared first so the old card is gone before the new binding attaches itself to the
        // container.
        container.removeAllViews()
        val viewModel = fragment.viewModel
        val owner = fragment.viewLifecycleOwner
        when (cardDesign) {
            CardDesign.PORTRAIT -> FragmentPointCardPortraitBinding.inflate(inflater, container, true).also { binding ->
                binding.lifecycleOwner = owner
                binding.viewModel = viewModel
                fragment.observeLayoutItems(binding.firstContainer, viewModel.firstGroup)
                fragment.observeLayoutItems(binding.secondContainer, viewModel.secondGroup)
                fragment.observeLayoutItems(binding.thirdContainer, viewModel.thirdGroup)
                fragment.setupBarcodeView(binding.barcode, viewModel.barcode)
                fragment.setupBarcodeView(binding.qrCode, viewModel.qrCode)
            }
            CardDesign.LANDSCAPE -> FragmentPointCardLandscapeBinding.inflate(inflater, container, true).also { binding ->
                binding.lifecycleOwner = owner
                binding.viewModel = viewModel
                fragment.observeLayoutItems(binding.firstContainer, viewModel.firstGroup)
                fragment.observeLayoutItems(binding.secondContainer, viewModel.secondGroup)
                fragment.observeLayoutItems(binding.thirdContainer, viewModel.thirdGroup)
                // The landscape layout sets up only the barcode; no QR code view is wired.
                fragment.setupBarcodeView(binding.barcode, viewModel.barcode)
            }
        }
    }
}
