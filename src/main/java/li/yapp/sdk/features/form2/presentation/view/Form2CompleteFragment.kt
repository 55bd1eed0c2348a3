package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem

/**
 * The page shown after the form was sent: its title and its texts and images.
 */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {

    private val page: FormLayoutInfo.Page by lazy { requireParcelable(ARG_PAGE, FormLayoutInfo.Page::class.java) }

    private val appearance: CompleteScreenAppearance by lazy {
        requireParcelable(ARG_APPEARANCE, CompleteScreenAppearance::class.java)
    }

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
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = SPAN_COUNT
            update(
                page.rows.flatMap { it.components }.mapNotNull {
                    when (it) {
                        is TextComponentInfo -> TextComponentItem(it)
                        is ImageComponentInfo -> ImageComponentItem(it)
                        else -> null
                    }
                },
            )
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).also {
            it.spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.adapter = adapter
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
