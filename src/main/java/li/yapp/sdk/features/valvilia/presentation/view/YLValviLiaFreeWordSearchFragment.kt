/*
 * Shows a search text box above the saved search history and turns the user's choice into an
 * activity result. The fragment passes typing, the IME search key, Enter, history taps, delete,
 * cancel and history drags to the view model, and it observes two of the view model's LiveData
 * streams. The histories stream fills the adapter and switches between the list and the empty
 * view. The action stream finishes the activity, moves focus or closes the keyboard. Create the
 * fragment with newInstance, because info is read from its arguments and missing arguments throw
 * on first use.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.app.Activity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

/**
 * Free word search: a text box over the search history. The chosen search goes back to the list
 * screen as the activity result.
 */
@AndroidEntryPoint
class YLValviLiaFreeWordSearchFragment : Hilt_YLValviLiaFreeWordSearchFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; callers outside that span get null.
     */
    var binding: FragmentValviLiaFreeWordSearchBinding? = null
        private set

    private val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    /**
     * Read from the arguments on first use. API 33 and later use the typed getParcelable, and
     * older versions use the deprecated call with a safe cast. A missing bundle or key, or on
     * older versions a value of another type, ends in IllegalArgumentException.
     */
    private val info: FreeWordSearchInfo by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_INFO, FreeWordSearchInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? FreeWordSearchInfo
            }
        } ?: throw IllegalArgumentException("引数が設定されていません")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentValviLiaFreeWordSearchBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val appearance = info.appearance
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance
        binding.root.setBackgroundColor(appearance.background.backgroundColor)
        binding.searchText.transitionName = "VIEW_NAME_FREE_WORD_EDIT"

        // Runs only on a first start: after a configuration change the viewModels() instance and
        // its state survive, so setup is not repeated.
        if (savedInstanceState == null) {
            viewModel.setup(info, HISTORY_URL)
        }

        // The text is copied from the view model before the watcher below is attached, so this
        // setText does not write back into searchText.
        binding.searchText.setText(viewModel.searchText.value)
        val selectedPosition = arguments?.getInt(BUNDLE_KEY_SELECTED_POSITION) ?: 0
        // A missing key reads as 0. The clamp keeps the cursor inside the text: position 10 on a
        // three-letter text becomes 3, and -1 becomes 0.
        binding.searchText.setSelection(selectedPosition.coerceIn(0, binding.searchText.text.length))
        binding.searchText.doAfterTextChanged { viewModel.searchText.value = it?.toString().orEmpty() }
        // Both the IME search action and a hardware Enter press start a search. Only the
        // ACTION_DOWN of Enter counts, so one press searches once, and returning false leaves
        // other actions to the default handling.
        binding.searchText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                viewModel.onSearch()
                true
            } else {
                false
            }
        }
        // Clearing the field first makes the watcher set searchText to an empty string before
        // onDeleteClick runs.
        binding.deleteIcon.setOnClickListener {
            binding.searchText.setText("")
            viewModel.onDeleteClick()
        }
        binding.cancel.setOnClickListener { viewModel.onCancelClick() }

        val historyAdapter = HistoryAdapter(appearance.history, object : HistoryAdapter.Listener {
            override fun onHistoryItemClick(history: String) {
                viewModel.onHistoryClick(history)
            }
        })
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = historyAdapter
        // Only the start of a user drag is reported, not flings settling or programmatic scrolls.
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.onHistoryScrolled()
                }
            }
        })
        binding.emptyMessageFromApi.text = appearance.historyAltText

        // An empty list shows the empty view with the API text and hides the list, its label and
        // its top divider; any entry reverses all four.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            historyAdapter.histories = histories
            val isEmpty = histories.isEmpty()
            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.historyList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.historyLabel.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.historyTopDivider.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }

        // Search finishes with RESULT_OK and the parameter, Cancel with RESULT_CANCELED; a null
        // action does nothing.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is YLValviLiaFreeWordSearchViewModel.Action.Search -> closeWithSearchParam(action.searchParam)
                YLValviLiaFreeWordSearchViewModel.Action.Cancel -> close()
                YLValviLiaFreeWordSearchViewModel.Action.RequestSearchTextFocus -> {
                    // Focus is requested only when it is not already held, so repeated requests
                    // cause no extra focus changes.
                    if (!binding.searchText.isFocused) {
                        binding.searchText.requestFocus()
                    }
                }
                YLValviLiaFreeWordSearchViewModel.Action.CloseSoftKeyboard -> activity?.closeSoftwareKeyboard()
                null -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view tree while it has no
        // view.
        binding = null
    }

    /**
     * Each step does nothing when the fragment is no longer attached to an activity.
     */
    fun close() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /**
     * The parameter is stored under the list fragment's KEY_MODIFIED_SEARCH_PARAM key in the
     * result intent; nothing happens when no activity is attached.
     */
    fun closeWithSearchParam(searchParam: SearchParam) {
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(YLValviLiaListFragment.KEY_MODIFIED_SEARCH_PARAM, searchParam)
        })
        activity?.finish()
    }

    /**
     * Plain list of history strings; a click on a row reports that row's string through the
     * listener.
     */
    class HistoryAdapter(
        private val appearance: FreeWordSearchViewAppearance.History,
        @JvmField val listener: Listener
    ) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

        interface Listener {
            fun onHistoryItemClick(history: String)
        }

        class ViewHolder(val binding: ItemValviLiaFreeWordSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Each assignment redraws every row through notifyDataSetChanged, with no diffing.
         */
        var histories: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = histories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemValviLiaFreeWordSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val history = histories[position]
            holder.binding.appearance = appearance
            holder.binding.history.text = history
            // The listener is set again on every bind, so a recycled row reports the string it now
            // shows.
            holder.binding.root.setOnClickListener { listener.onHistoryItemClick(history) }
            // Applies the appearance binding right away, so a recycled row does not show its
            // previous values for a frame.
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"

        /** The search history is shared by every EC Connect tab. */
        private const val HISTORY_URL = "valvilia"

        /**
         * selectedPosition is the cursor index for the text box; onViewCreated clamps it to the
         * text length.
         */
        fun newInstance(info: FreeWordSearchInfo, selectedPosition: Int): YLValviLiaFreeWordSearchFragment {
            return YLValviLiaFreeWordSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                    putInt(BUNDLE_KEY_SELECTED_POSITION, selectedPosition)
                }
            }
        }
    }
}
