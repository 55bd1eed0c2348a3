/*
 * Message dialog whose texts travel in its arguments, so they survive recreation. newInstance
 * packs the title, message and button labels into the Bundle, and onCreateView reads them back,
 * hiding the title and the negative button when their text is null or empty. The positive button's
 * click is handed to a DialogClickListener built with this dialog, and the negative button only
 * dismisses.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.handlers.DialogClickListener
import li.yapp.sdk.databinding.DialogMessageBinding

/**
 * タイトル、メッセージとボタンを表示するダイアログ
 */
class YLMessageDialog : DialogFragment() {

    companion object {
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_POSITIVE_TEXT = "ARGS_POSITIVE_TEXT"
        private const val ARGS_NEGATIVE_TEXT = "ARGS_NEGATIVE_TEXT"

        /**
         * @param negativeText 空の場合は否定ボタンを表示しない
         */
        fun newInstance(
            title: String?,
            message: String,
            positiveText: String,
            negativeText: String = ""
        ): YLMessageDialog {
            // Texts go into arguments rather than fields, so a dialog the system recreates still
            // has them.
            return YLMessageDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                    putString(ARGS_MESSAGE, message)
                    putString(ARGS_POSITIVE_TEXT, positiveText)
                    // The default empty string is stored as is, and onCreateView treats it as
                    // having no negative button.
                    putString(ARGS_NEGATIVE_TEXT, negativeText)
                }
            }
        }

        /**
         * The title is null here, so the title view is hidden.
         */
        fun newInstance(message: String, positiveText: String): YLMessageDialog =
            newInstance(null, message, positiveText)
    }

    /**
     * 肯定ボタンのクリックリスナー. 呼ばれた後にダイアログは閉じる.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Kept in a plain field, not in the arguments, so it is not restored when the system recreates
     * the dialog.
     */
    fun setPositiveClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMessageBinding.inflate(inflater, container, false)
        val arguments = requireArguments()

        val title = arguments.getString(ARGS_TITLE)
        // GONE rather than INVISIBLE, so a hidden title leaves no empty space.
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.text = title
        }
        binding.message.text = arguments.getString(ARGS_MESSAGE)

        binding.positiveButton.text = arguments.getString(ARGS_POSITIVE_TEXT)
        // Click handling for this button is delegated to DialogClickListener, built with this
        // dialog.
        binding.positiveButton.setOnClickListener(DialogClickListener(1, this))

        val negativeText = arguments.getString(ARGS_NEGATIVE_TEXT)
        if (negativeText.isNullOrEmpty()) {
            binding.negativeButton.visibility = View.GONE
        } else {
            binding.negativeButton.text = negativeText
            // The negative button only dismisses and runs no callback.
            binding.negativeButton.setOnClickListener { dismiss() }
        }
        return binding.root
    }
}
