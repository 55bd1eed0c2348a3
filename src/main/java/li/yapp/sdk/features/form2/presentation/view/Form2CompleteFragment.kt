/*
 * Shows the page that follows a successful send. It is built from a page and an appearance that
 * newInstance stores in the arguments and that are read lazily on first use. onViewCreated binds
 * the title and appearance, then fills a 100-span grid with the page's text and image components
 * in row order, followed by a close button. The close button sets the screen of the parent
 * Form2Fragment's shared view model to Exit, so this fragment must be hosted as a child of a
 * Form2Fragment.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The page shown after the form was sent: its title, its texts and images, and a button that
 * closes the form.
 */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {

    private val page: FormLayoutInfo.Page by lazy { requireParcelable(ARG_PAGE, FormLayoutInfo.Page::class.java) }

    private val appearance: CompleteScreenAppearance by lazy {
        requireParcelable(ARG_APPEARANCE, CompleteScreenAppearance::class.java)
    }

    /**
     * From API 33 (TIRAMISU) the class-typed getParcelable is used, and below it the deprecated
     * untyped one. A missing value throws IllegalStateException, so the fragment must be created
     * with newInstance.
     */
    private fun <T : android.os.Parcelable> requireParcelable(key: String, clazz: Class<T>): T {
        val arguments = requireArguments()
        val value = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            arguments.getParcelable<T>(key)
        } else {
            arguments.getParcelable(key, clazz)
        }
        return value ?: throw IllegalStateException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForm2CompleteBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = page.title
        binding.appearance = appearance
        // SPAN_COUNT 100 lets each item take its width as a share of the row: an item with
        // widthPercent 0.5 takes round(100 × 0.5) = 50 spans, half the row.
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = SPAN_COUNT
            update(
                page.rows.flatMap { it.components }.mapNotNull {
                    when (it) {
                        is TextComponentInfo -> TextComponentItem(it)
                        is ImageComponentInfo -> ImageComponentItem(it)
                        else -> null
                    }
                } + CloseButtonItem(),
            )
        }
        // The layout manager must use the same span count and take the adapter's spanSizeLookup;
        // otherwise each item would fill just one span of 100.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).also {
            it.spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The close button under the page; it leaves the form.
     */
    private inner class CloseButtonItem : BindableItem<ItemForm2ListFooterBinding>() {
        override fun getLayout(): Int = R.layout.item_form2_list_footer

        override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
            val button = appearance.closeButton
            viewBinding.registerButton.text = appearance.closeButtonString
            viewBinding.registerButton.setTextColor(button.text.color)
            viewBinding.registerButton.textSize = button.text.size
            viewBinding.registerButton.setBackgroundShape(button.background)
            // The parent must be a Form2Fragment; with any other parent the cast fails.
            viewBinding.registerButton.setOnClickListener {
                (parentFragment as Form2Fragment).viewModel.screenData.value = Form2ViewModel.Screen.Exit("")
            }
        }
    }

    companion object {
        private const val ARG_PAGE = "page"
        private const val ARG_APPEARANCE = "appearance"
        private const val SPAN_COUNT = 100

        fun newInstance(page: FormLayoutInfo.Page, appearance: CompleteScreenAppearance): Form2CompleteFragment =
            Form2CompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PAGE, page)
                    putParcelable(ARG_APPEARANCE, appearance)
                }
            }
    }
}
