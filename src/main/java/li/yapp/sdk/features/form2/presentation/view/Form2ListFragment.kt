/*
 * Lists every input of the form with its current value, between a header with the form title and a
 * footer button that sends the values. Mode and appearance come from the arguments set by
 * newInstance. The view model is the parent Form2Fragment's, so this screen reads and changes the
 * same form state as the input pages. Each emission of viewModel.data rebuilds the whole list.
 * Tapping a row calls moveToInput, and the footer calls sendInputValues, whose progress
 * StateObserver then shows.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The list of all inputs with their values. In List mode it is the form's first screen; in Confirm
 * mode it is shown after the last input page. Tapping an input opens its page; the footer button
 * sends the form.
 */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment(R.layout.fragment_form2_list) {

    /**
     * Chosen in newInstance and stored by name; only Confirm shows the back button.
     */
    enum class Mode {
        List,
        Confirm,
    }

    /**
     * Resolved on first use, which must come after the fragment is attached to a parent
     * Form2Fragment; any other parent makes the cast fail.
     */
    val viewModel: Form2ViewModel by lazy { (parentFragment as Form2Fragment).viewModel }

    private val mode: Mode by lazy {
        // A missing mode falls back to List; a name that is not a Mode constant makes valueOf
        // throw IllegalArgumentException.
        Mode.valueOf(requireArguments().getString(ARG_MODE) ?: Mode.List.name)
    }

    /**
     * Same split by API level as for any Parcelable argument; a missing appearance throws
     * IllegalStateException.
     */
    private val appearance: ListScreenAppearance by lazy {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            arguments.getParcelable(ARG_APPEARANCE)
        } else {
            arguments.getParcelable(ARG_APPEARANCE, ListScreenAppearance::class.java)
        } ?: throw IllegalStateException()
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no view after its
     * view is destroyed.
     */
    private var binding: FragmentForm2ListBinding? = null

    /**
     * Kept for the fragment's whole life and attached to each new RecyclerView in onViewCreated.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForm2ListBinding.bind(view).also { binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance
        binding.btnPrev.isVisible = mode == Mode.Confirm
        binding.composeView.setContent {
            // The full-screen close button is a Compose view; its click is handled by a
            // ListCloseAction that holds this fragment.
            FullscreenCloseButton(Modifier.clickable(onClick = ListCloseAction(this@Form2ListFragment)))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = groupAdapter
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume with the next view.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            val inputs = data.pages.flatMap { it.rows }.flatMap { it.components }.filterIsInstance<InputComponentInfo>()
            // The order is header, then the inputs in page and row order, then the footer.
            // Components that are not an InputComponentInfo are skipped, so a form without inputs
            // shows just the header and footer.
            groupAdapter.update(
                listOf(HeaderItem(data.title)) + inputs.map { InputValueItem(it) } + listOf(FooterItem()),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class HeaderItem(
        private val title: String,
    ) : BindableItem<ItemForm2ListHeaderBinding>() {
        override fun getLayout(): Int = R.layout.item_form2_list_header

        override fun bind(viewBinding: ItemForm2ListHeaderBinding, position: Int) {
            viewBinding.title.text = title
            viewBinding.title.setTextColor(appearance.title.color)
            viewBinding.title.textSize = appearance.title.size
        }
    }

    /**
     * One input with its current value; tapping it opens the input's page.
     */
    private inner class InputValueItem(
        private val component: InputComponentInfo,
    ) : BindableItem<ItemForm2ListBinding>() {
        override fun getLayout(): Int = R.layout.item_form2_list

        override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
            viewBinding.label.text = labelOf(component)
            // valueOf leaves out empty parts: a date field with a year and a day but no month
            // shows just those two, joined by a slash, and a composite joins its non-empty values
            // with spaces.
            viewBinding.value.text = valueOf(component)
            // The required marker shows only for required inputs.
            viewBinding.required.isVisible = component.required
            viewBinding.root.setOnClickListener {
                viewModel.moveToInput(component)
            }
        }
    }

    private inner class FooterItem : BindableItem<ItemForm2ListFooterBinding>() {
        override fun getLayout(): Int = R.layout.item_form2_list_footer

        override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
            val button = appearance.registerButton
            viewBinding.registerButton.text = appearance.registerButtonString
            viewBinding.registerButton.setTextColor(button.text.color)
            viewBinding.registerButton.textSize = button.text.size
            viewBinding.registerButton.setBackgroundShape(button.background)
            viewBinding.registerButton.setOnClickListener {
                // Starts the send; StateObserver shows the blurred progress while sending and
                // moves to the complete screen once the values are sent.
                viewModel.sendInputValues()
            }
        }
    }

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_APPEARANCE = "appearance"

        fun newInstance(mode: Mode, appearance: ListScreenAppearance): Form2ListFragment =
            Form2ListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MODE, mode.name)
                    putParcelable(ARG_APPEARANCE, appearance)
                }
            }

        /**
         * A date input's label joins its fields' labels, so fields labeled A and B give "A / B". A
         * composite joins its parts' labels with spaces, recursing into each part. Other types
         * fall back to the key.
         */
        private fun labelOf(component: InputComponentInfo): String = when (component) {
            is InputTextComponentInfo -> component.label
            is SelectComponentInfo -> component.label
            is InputDateComponentInfo -> component.fields.joinToString(" / ") { it.label }
            is InputDateComponentInfo.Field -> component.label
            is CompositeInputComponentInfo -> component.inputComponents.joinToString(" ") { labelOf(it) }
            else -> component.key
        }

        /**
         * The value as shown to the user: the text, the picked item labels, or the date parts.
         */
        private fun valueOf(component: InputComponentInfo): String = when (component) {
            is InputTextComponentInfo -> component.value
            is SelectComponentInfo -> component.selectedItems().joinToString(", ") { it.label }
            is InputDateComponentInfo.Field -> listOf(component.year, component.month, component.day)
                .filter { it.isNotEmpty() }
                .joinToString("/")
            is CompositeInputComponentInfo -> component.inputComponents
                .map { valueOf(it) }
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            else -> ""
        }
    }
}
