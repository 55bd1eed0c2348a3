package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Follows the input screen in the pager: shows the page of the screen's index, marks the pages
 * before it as answered and shows its title.
 */
internal class InputPagerScreenObserver(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : Observer<Form2ViewModel.Screen> {
    override fun onChanged(value: Form2ViewModel.Screen) {
        val input = value as? Form2ViewModel.Screen.Input ?: return
        val pages = fragment.viewModel.pages.value.orEmpty()
        val indicator = binding.pageIndicator
        if (indicator.dots?.childCount != pages.size) {
            indicator.setPageCount(pages.size)
        }
        for (index in 0 until input.index) {
            indicator.setAnswered(index)
        }
        indicator.select(input.index)
        binding.pageTitle.text = pages.getOrNull(input.index)?.title.orEmpty()
        if (binding.viewPager.currentItem != input.index) {
            binding.viewPager.setCurrentItem(input.index, true)
        }
    }
}
