/*
 * Shows a dialog with the app name in its title and thank-you text, using
 * `AppBottomSheetDialogTheme`. `newInstance` stores the trigger's type in the arguments. The view
 * model is built through the injected assisted factory with that type. `onViewCreated` binds the
 * view model into the layout and starts `ReviewDialogObserverCoroutine` in the view lifecycle
 * scope.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

/**
 * アプリ内でのレビューを促すDIALOGです。
 * [newInstance]で生成してください。
 */
@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    @Inject
    internal lateinit var assistedFactory: YappliReviewDialogViewModel.ViewModelAssistedFactory

    /**
     * The view model is created lazily on first access in `onViewCreated`. A missing argument, or
     * one that is not a `ReviewTrigger.Type`, falls back to `NOTHING`.
     */
    internal val viewModel: YappliReviewDialogViewModel by viewModels {
        YappliReviewDialogViewModel.provideFactory(this, assistedFactory, arguments?.getSerializable(KEY_USED_TRIGGER_TYPE_NAME) as? ReviewTrigger.Type ?: ReviewTrigger.Type.NOTHING)
    }

    /**
     * Set in `onCreateView` and read through safe calls afterwards.
     */
    internal var binding: FragmentYappliReviewDialogBinding? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYappliReviewDialogBinding.inflate(inflater)
        // The binding was assigned on the line above, so `!!` cannot fail here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // `isSent` starts as false each time the view is created.
        binding?.isSent = false
        binding?.titleText?.text = getString(R.string.review_title, getString(R.string.app_name))
        binding?.thanksDescriptionText?.text = getString(R.string.review_thanks_description, getString(R.string.app_name))

        // removing view model observer when view has destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ReviewDialogObserverCoroutine(this@YappliReviewDialogFragment, this)() }
    }

    companion object {
        private const val KEY_USED_TRIGGER_TYPE_NAME = "usedTriggerTypeName"

        /**
         * アプリレビュー誘導Dialog
         * @param usedTriggerType [ReviewTrigger]
         *
         * @return [YappliReviewDialogFragment]
         */
        fun newInstance(
            usedTriggerType: ReviewTrigger,
        ): YappliReviewDialogFragment {
            return YappliReviewDialogFragment().apply {
                arguments = Bundle().apply {
                    // Only `usedTriggerType.type` is stored, and it must be Serializable for
                    // `putSerializable`; the view model factory reads it back under the same key.
                    putSerializable(KEY_USED_TRIGGER_TYPE_NAME, usedTriggerType.type)
                }
            }
        }
    }
}
