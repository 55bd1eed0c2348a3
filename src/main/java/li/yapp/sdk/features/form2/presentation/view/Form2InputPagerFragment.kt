/*
 * Shows a form's input pages in a ViewPager2 with a MotionLayout bottom sheet over them. State
 * comes from the Form2ViewModel held by the parent Form2Fragment. onViewCreated stores the view
 * binding and wires observers for pages, screen, navigation-button state, the bottom sheet and
 * keyboard accessory views; each helper returns early once onDestroyView has cleared the binding.
 * showBottomSheet and hideBottomSheet share groupAdapter and sheetJob: showing fills the adapter
 * and may start a coroutine that reads the sheet's action channel, and hiding clears the adapter
 * and cancels that coroutine. The soft-keyboard listener added in onViewCreated is kept in a field
 * so onDestroyView can remove it.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.BottomSheet.Action

@AndroidEntryPoint
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment(R.layout.fragment_form2_input_pager) {

    /**
     * Read once from the fragment arguments. Below API 33 the untyped getParcelable is used with a
     * safe cast; from API 33 the typed overload is used. A missing or wrongly typed argument
     * throws IllegalStateException on first access, so instances need arguments such as
     * newInstance sets.
     */
    private val appearanceLazy = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable<Parcelable>(ARG_APPEARANCE) as? InputScreenAppearance
            } else {
                it.getParcelable(ARG_APPEARANCE, InputScreenAppearance::class.java)
            }
        } ?: throw IllegalStateException()
    }
    private val appearance: InputScreenAppearance by appearanceLazy

    /**
     * Casts the parent to Form2Fragment and takes its viewModel, so this pager and its parent work
     * on the same view model object; any other parent makes the first access throw
     * ClassCastException.
     */
    private val viewModelLazy = lazy { (parentFragment as Form2Fragment).viewModel }
    val viewModel: Form2ViewModel by viewModelLazy

    /**
     * Non-null only from onViewCreated until onDestroyView; helpers that may run later check it
     * and return when it is null.
     */
    private var binding: FragmentForm2InputPagerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Backs bottomSheetPager, with one BottomSheetGroupItem per page of the current sheet.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * The coroutine reading the shown sheet's action channel, or null; cancelling it on hide stops
     * a closed sheet's actions from moving the current MotionLayout.
     */
    private var sheetJob: Job? = null

    companion object {
        private const val ARG_APPEARANCE = "appearance"

        fun newInstance(appearance: InputScreenAppearance): Form2InputPagerFragment =
            Form2InputPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_APPEARANCE, appearance)
                }
            }
    }

    /**
     * Hides both the sheet and its placeholder view, then drops the old sheet's items and its
     * action coroutine.
     */
    private fun hideBottomSheet() {
        val binding = binding ?: return
        binding.bottomSheet.isVisible = false
        binding.bottomSheetDummy.isVisible = false
        groupAdapter.clear()
        sheetJob?.cancel()
        sheetJob = null
    }

    /**
     * Rebuilds the sheet from scratch each time: background, group pages, tabs and the action
     * coroutine.
     */
    private fun showBottomSheet(sheet: Form2ViewModel.BottomSheet) {
        val binding = binding ?: return
        binding.bottomSheet.isVisible = true
        binding.bottomSheetDummy.isVisible = true
        binding.bottomSheetAppearance = sheet.appearance
        binding.bottomSheetLowerMessage.isVisible = sheet.multipleSelection
        // compositeColors lays the sheet's background color over white, so a translucent color
        // still gives an opaque fill.
        binding.bottomSheetContent.background =
            sheet.appearance.run {
                GradientDrawable().apply {
                    setColor(ColorStateList.valueOf(ColorUtils.compositeColors(backgroundColor, Color.WHITE)))
                    // only the top corners are rounded
                    cornerRadii = FloatArray(8).apply {
                        val cornerRadius =
                            resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_corner_radius)
                                .toFloat()
                        // cornerRadii holds x/y pairs in the order top-left, top-right,
                        // bottom-right, bottom-left, so indices 0 to 3 are the two top corners and
                        // 4 to 7 the bottom ones.
                        for (i in 0 until 4) {
                            this[i] = cornerRadius
                        }
                        for (i in 4 until 8) {
                            this[i] = 0f
                        }
                    }
                }
            }

        // Each adapter becomes one pager page; all pages share the sheet's appearance and item
        // animator.
        val groupItems = sheet.adapters.map {
            BottomSheetGroupItem(
                adapter = it,
                appearance = sheet.appearance,
                itemAnimator = sheet.itemAnimator
            )
        }
        // Listens to the first group only, and only for its first value: the observer removes
        // itself and then sets the knob. Later knob changes come from the bottom pager's page
        // callback and from completed sheet transitions.
        groupItems.getOrNull(0)?.let { firstItem ->
            firstItem.needExpandable.observe(
                viewLifecycleOwner,
                object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        firstItem.needExpandable.removeObserver(this)
                        updateKnobVisibility()
                    }
                }
            )
        }

        groupAdapter.update(groupItems)
        // Tabs appear only for two or more labels; the mediator labels tab n with groupLabels[n],
        // so the labels must cover every pager position.
        if (sheet.groupLabels.size > 1) {
            binding.bottomSheetTabs.run {
                isVisible = true
                setTabTextColors(ColorStateList.valueOf(sheet.appearance.text.color))
            }
            TabLayoutMediator(binding.bottomSheetTabs, binding.bottomSheetPager) { tab, position ->
                tab.text = sheet.groupLabels[position]
            }.apply { attach() }
        } else {
            binding.bottomSheetTabs.isGone = true
        }
        // Without a channel no coroutine starts. The for loop suspends until an action arrives and
        // ends when the channel closes or the view lifecycle scope is cancelled.
        sheet.actionChannel?.let {
            sheetJob = viewLifecycleOwner.lifecycleScope.launch {
                for (action in it) {
                    val expandConstraintId = when (action) {
                        is Action.Expand -> R.id.bottom_sheet_expanded
                        is Action.Collapse -> R.id.bottom_sheet_collapsed
                    }
                    // If the sheet already rests in the target state, no transition runs. For
                    // example, Expand while collapsed starts a transition and the snackbar waits
                    // for it to finish; Expand while expanded shows the snackbar at once.
                    val needTransitionWait = binding.bottomSheet.currentState != expandConstraintId
                    if (needTransitionWait) {
                        binding.bottomSheet.transitionToState(expandConstraintId)
                    }
                    // An empty message means no snackbar, only the state change.
                    if (action.message.isNotEmpty()) {
                        val showActionSnackbar = {
                            activity?.let { activity ->
                                activity.makeSnackbar(requireView(), action.message, Snackbar.LENGTH_SHORT)?.show()
                            }
                        }
                        if (needTransitionWait) {
                            // A one-shot listener that removes itself, added beside the permanent
                            // listener set in onViewCreated rather than replacing it.
                            binding.bottomSheet.addTransitionListener(object : TransitionAdapter() {
                                override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                                    binding.bottomSheet.removeTransitionListener(this)
                                    showActionSnackbar()
                                }
                            })
                        } else {
                            showActionSnackbar()
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the group item on the bottom pager's current page. The knob is made invisible, so it
     * still takes up layout space, when there are no items or that item's needExpandable is false
     * or not yet set.
     */
    private fun updateKnobVisibility() {
        val binding = binding ?: return
        val item = if (groupAdapter.itemCount > 0) {
            groupAdapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem
        } else {
            null
        }
        val isKnobVisible = item?.needExpandable?.value ?: false
        binding.bottomSheetKnob.isInvisible = !isKnobVisible
    }

    private var keyboardListener: OnSoftKeyBoardStateChangeListener? = null

    /**
     * Clears the binding so posted work and observers stop touching old views, then unregisters
     * the keyboard listener from the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        keyboardListener?.let { listener ->
            activity?.let { it.removeSoftKeyboardStateChangeListener(listener) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentForm2InputPagerBinding.bind(requireView()).also { binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance
        // True when the parent fragment manager has any back stack entry.
        binding.fromListOrConfirm = parentFragmentManager.backStackEntryCount > 0
        // Keeps one page on each side of the current one created.
        binding.viewPager.offscreenPageLimit = 1
        binding.bottomSheetPager.adapter = groupAdapter

        // The first emission sets the adapter. Each later emission swaps in a new adapter and
        // jumps back to the old index without animation, so a refreshed page list keeps the user's
        // place. Null pages give an empty pager.
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = PageFragmentAdapter(pages.orEmpty())
            } else {
                val currentPosition = binding.viewPager.currentItem
                binding.viewPager.adapter = PageFragmentAdapter(pages.orEmpty())
                binding.viewPager.setCurrentItem(currentPosition, false)
            }
        }

        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.run {
            setContent {
                FullscreenCloseButton(
                    Modifier.clickable(onClick = PagerCloseAction(this@Form2InputPagerFragment))
                )
            }
        }

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Tells the view model the new index, then posts work for that page so it runs on
                // a later message-loop pass rather than inside the pager's callback.
                override fun onPageSelected(position: Int) {
                    viewModel.moveToInput(position)
                    binding.viewPager.post(
                        PageSelectedRunnable(binding, position)
                    )
                }
            }
        )

        viewModel.screen.observe(viewLifecycleOwner, InputPagerScreenObserver(binding, this@Form2InputPagerFragment))

        // How far a disabled navigation button is moved down.
        val buttonDisableTranslationY = resources.getDimensionPixelSize(R.dimen.form2_navigation_button_disable_translation_y).toFloat()

        // 戻るボタン
        run {
            val button = binding.btnPrev
            // The starting state is applied directly with no animation; the observer below reacts
            // to later changes.
            button.isEnabled = viewModel.prevButtonEnabled.value ?: false
            button.translationY = if (button.isEnabled) 0f else buttonDisableTranslationY
            viewModel.prevButtonEnabled.distinctUntilChanged().observe(
                viewLifecycleOwner,
                NavigationButtonEnabledObserver(button, buttonDisableTranslationY)
            )
        }

        // 次へ/送信ボタン
        run {
            val button = binding.btnNext
            button.isEnabled = viewModel.nextButtonEnabled.value ?: false
            button.translationY = if (button.isEnabled) 0f else buttonDisableTranslationY
            viewModel.nextButtonEnabled.distinctUntilChanged().observe(viewLifecycleOwner) { enabled ->
                if (button.isEnabled != enabled) {
                    button.isEnabled = enabled
                    button.animate()
                        .setDuration(600)
                        .translationY(if (enabled) 0f else buttonDisableTranslationY)
                }
            }
        }

        // blur
        (parentFragment?.view as? ViewGroup)?.let { contentView ->
            with(binding.backgroundDimBlur) {
                // Blurs the parent's view with radius 8. It starts disabled and not auto-updating,
                // and is enabled when a sheet transition begins.
                setupWith(contentView)
                    .setBlurAlgorithm(RenderScriptBlur(requireContext()))
                    .setBlurRadius(8f)
                    .setHasFixedTransformationMatrix(true)
                    .setBlurAutoUpdate(false)
                    .setBlurEnabled(false)
            }
        }

        // Swiping is off, so pages change only through the adapter or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // A sheet with no items is treated as no sheet. For example, adapters with 0 and 0 items
        // hide the sheet, while 0 and 3 show it. distinctUntilChanged skips the full rebuild when
        // an equal sheet arrives again.
        viewModel.bottomSheet.distinctUntilChanged().observe(viewLifecycleOwner) { sheet ->
            if (sheet == null || sheet.adapters.sumOf { it.itemCount } <= 0) {
                hideBottomSheet()
            } else {
                showBottomSheet(sheet)
            }
        }
        binding.bottomSheetTouchRegion.setOnTouchListener(BottomSheetTouchListener(binding, this))
        binding.bottomSheetPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateKnobVisibility()
            }
        })
        binding.bottomSheet.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
                // Turns on the blur only when a transition starts near its beginning, with
                // progress under 0.1.
                if (layout.progress < 0.1) {
                    binding.backgroundDimBlur.setBlurEnabled(true)
                    binding.backgroundDimBlur.setBlurAutoUpdate(false)
                }
            }

            // At rest, refreshes the knob and enables the lower message only when expanded.
            // beginDelayedTransition animates the layout changes caused by setting
            // bottomSheetExpanded. After collapsing, the transition_bottom_sheet_expand transition
            // is disabled.
            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                updateKnobVisibility()
                val isExpand = currentId == R.id.bottom_sheet_expanded
                binding.bottomSheetLowerMessage.isEnabled = isExpand
                TransitionManager.beginDelayedTransition(binding.motionLayout, null)
                binding.bottomSheetExpanded = isExpand
                if (!isExpand) {
                    binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).isEnabled = false
                }
            }
        })
        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner, KeyboardAccessoryViewsObserver(binding))
        // Shows the accessory view container while the soft keyboard is open and removes it from
        // layout while it is closed.
        val keyboardListener = object : OnSoftKeyBoardStateChangeListener(requireActivity()) {
            override fun onClosed() {
                binding.keyboardAccessoryViewContainer.isGone = true
            }

            override fun onOpened() {
                binding.keyboardAccessoryViewContainer.isVisible = true
            }
        }
        activity?.let { it.addSoftKeyboardStateChangeListener(keyboardListener) }
        this.keyboardListener = keyboardListener
    }

    /**
     * Builds one Form2InputPageFragment per page, passing its index, with fragment state owned by
     * this fragment.
     */
    private inner class PageFragmentAdapter(
        val pages: List<FormLayoutInfo.Page>,
    ) : FragmentStateAdapter(this@Form2InputPagerFragment) {
        override fun getItemCount(): Int = pages.size

        /**
         * Soft references record created pages by index without holding them strongly.
         */
        val fragmentRefs = Array(pages.size) { SoftReference<Form2InputPageFragment?>(null) }
        /**
         * -1 matches no position.
         */
        var selectedPosition = -1

        override fun createFragment(position: Int): Fragment =
            Form2InputPageFragment.newInstance(position).also {
                fragmentRefs[position] = SoftReference(it)
                // If the created page is the one at selectedPosition, calls its onSelected each
                // time it resumes.
                if (position == selectedPosition) {
                    it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {}

                        override fun onResume(owner: LifecycleOwner) {
                            it.onSelected()
                        }

                        override fun onPause(owner: LifecycleOwner) {}

                        override fun onStop(owner: LifecycleOwner) {}

                        override fun onDestroy(owner: LifecycleOwner) {}

                        override fun onCreate(owner: LifecycleOwner) {}
                    })
                }
            }
    }
}
