/*
 * Shows one notification entry as a popup dialog that is bound to a view model. newInstance stores
 * the entry as JSON in the arguments, and the view-model factory reads it back. onCreateDialog
 * builds a bare window, and onCreateView inflates the bound layout and loads the optional image.
 * It then observes the view-model state: Cancel cancels the dialog, and Redirect opens the entry's
 * link and then dismisses it. Only cancelling, not dismissing, reaches onCancel, which sends the
 * push-close analytics event.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLGlideSupport
import okhttp3.OkHttpClient

/**
 * Dialogを持つFragment
 */
@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var client: OkHttpClient

    /**
     * The view model is created lazily on first access with a factory that gets the deserialized
     * entry. When arguments are absent, the factory receives null.
     */
    val viewModel by viewModels<YLNotificationDialogViewModel> {
        val entry = arguments?.let {
            // If KEY_ENTRY is missing, getString yields null and Gson returns null for it, so the
            // entry is null rather than an exception.
            YLGsonUtil.gson().fromJson(it.getString(KEY_ENTRY), YLNotificationJSON.Entry::class.java)
        }
        YLNotificationDialogViewModel.Factory(entry)
    }

    //region Lifecycle

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Fires only for a real cancel, such as the back key, an outside touch or State.Cancel,
        // and only when some category has term "push". A missing updated date falls back to the
        // current time.
        viewModel.entry.value?.run {
            if (category?.any { it.term == "push" } == true)
                activity?.let {
                    AnalyticsManager.sendEventPushClose(it, summary, updated ?: Date(), id)
                }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.executeWithWindowSize({
            // The attributes object is assigned back so the window applies the full-width change.
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.executeWithWindowSize({
            val horizontalMargin = resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin)
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = horizontalMargin.toInt()
                rightMargin = leftMargin
            }.let {
                binding.root.layoutParams = it
            }
        })
        // The close button calls dismiss, which does not go through onCancel, so closing this way
        // sends no push-close event.
        view.findViewById<ComposeView>(R.id.compose_view).apply {
            setContent {
                PopupCloseButton(
                    modifier = Modifier.clickable(
                        onClick = ::dismiss,
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate this data binding layout
        binding = DialogNotificationBinding.inflate(inflater, null, false)
        // Set the viewmodel for databinding - this allows the bound layout access
        // to all the data in the ViewModel
        binding.viewModel = viewModel
        // Specify the view lifecycle owner as the lifecycle owner of the binding.
        // This is used so that the binding can observe LiveData updates
        binding.lifecycleOwner = viewLifecycleOwner

        // The image is hidden only when content is null. Content with an empty src leaves the
        // image view visible but empty.
        viewModel.entry.value?.content?.let {
            val src = it.src
            if (src.isNotEmpty() && context != null) {
                val size = viewModel.entry.value?.getContentImageSize(requireContext())
                if (size != null) {
                    // Empty bitmap that reserves the image area until loading completes
                    val dummy = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                    binding.imageView.setImageBitmap(dummy)
                }
                with(YLGlideSupport.with(requireContext())) {
                    fitCenter(src, binding.imageView, size)
                }
            }
        } ?: kotlin.run {
            binding.imageView.visibility = View.GONE
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            Observer<YLNotificationDialogViewModel.State> { state ->
                when (state) {
                    YLNotificationDialogViewModel.State.Cancel -> dialog?.cancel()
                    YLNotificationDialogViewModel.State.Redirect -> {
                        viewModel.entry.value?.let { entry ->
                            val ylLink = entry.getUrlYLLink()
                            val context = context
                            if (context != null && ylLink.href.isNotEmpty()) {
                                sendEventPushDetail(entry)
                                YLRedirectConfig.from(context)
                                    .fakeEntry(ylLink)
                                    .redirect()
                            }
                            dismiss()
                        }
                    }
                    else -> {}
                }
            }
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, the default dialog from super is used, and no notification is
        // cancelled.
        return activity?.let {
            Dialog(it).apply {
                setCanceledOnTouchOutside(true)
                window?.apply {
                    // A window feature has to be requested before any content is set on the
                    // dialog.
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    )
                    // A transparent background removes the default window frame so only the
                    // inflated layout shows.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }.also {
                // Cancels the posted notification with id 0 once the dialog has been built.
                val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                manager?.cancel(0)
            }
        } ?: kotlin.run { super.onCreateDialog(savedInstanceState) }
    }

    //endregion

    //region Private Method

    private fun sendEventPushDetail(entry: YLNotificationJSON.Entry) {
        // Unlike onCancel, this sends the event without checking for a "push" category.
        activity?.let {
            AnalyticsManager.sendEventPushDetail(
                it,
                entry.summary,
                entry.updated ?: Date(),
                entry.id
            )
        }
    }

    //endregion

    //region Private Property

    private lateinit var binding: DialogNotificationBinding

    //endregion

    public companion object {

        //region Constant Field

        private const val KEY_ENTRY = "entry"

        //endregion

        //region Public Static Method

        public fun newInstance(entry: YLNotificationJSON.Entry): YLNotificationDialogFragment {
            // The entry travels as a JSON string in the arguments, so a recreated fragment can
            // rebuild it through the view-model factory.
            val args = Bundle().apply {
                putString(KEY_ENTRY, YLGsonUtil.gson().toJson(entry))
            }
            return YLNotificationDialogFragment().apply {
                arguments = args
            }
        }

        //endregion

    }

}
