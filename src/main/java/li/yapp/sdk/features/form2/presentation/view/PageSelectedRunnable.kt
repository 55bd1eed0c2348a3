package li.yapp.sdk.features.form2.presentation.view

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * Run after the pager settled on a page: the page's list gets focus so that its first input can
 * take it over, and the hidden pages lose theirs.
 */
internal class PageSelectedRunnable(
    private val binding: FragmentForm2InputPagerBinding,
    private val position: Int,
) : Runnable {
    override fun run() {
        binding.pageIndicator.select(position)
        val pages = (binding.viewPager.getChildAt(0) as? RecyclerView) ?: return
        pages.children.forEach { page ->
            if (pages.getChildAdapterPosition(page) != position) {
                page.findFocus()?.clearFocus()
            }
        }
    }
}
