/*
 * Shows a title and a description text read from the arguments, with a close button. Closing, by
 * the button or by the back key, first tells the listener and then pops the top entry of the
 * manager that holds this fragment. The listener is set only in memory by newInstance, so an
 * instance recreated by the system closes without telling anyone.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBinding

/**
 * Full product description shown over the detail screen; closing pops it from the back stack.
 */
class YLValviLiaDescriptionFragment : Fragment() {

    interface Listener {
        fun onCloseDescription()
    }

    /**
     * Non-null only while the view exists; onDestroyView drops it.
     */
    private var binding: FragmentValviLiaDescriptionBinding? = null

    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentValviLiaDescriptionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            descriptionTitle.text = arguments?.getString(ARGUMENT_TITLE).orEmpty()
            descriptionBody.text = arguments?.getString(ARGUMENT_DESCRIPTION).orEmpty()
            closeButton.setOnClickListener { closeDescription() }
            // The back key closes the description rather than the detail screen below it.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    closeDescription()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The listener is told before the pop, while this fragment is still in the manager. With no
     * listener, only the pop happens.
     */
    fun closeDescription() {
        listener?.onCloseDescription()
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION"

        /**
         * Title and description are stored as arguments; the listener is not, so it is lost when
         * the system recreates the fragment.
         */
        fun newInstance(title: String, description: String, listener: Listener): YLValviLiaDescriptionFragment {
            return YLValviLiaDescriptionFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(ARGUMENT_TITLE, title)
                    bundle.putString(ARGUMENT_DESCRIPTION, description)
                }
                this.listener = listener
            }
        }
    }
}
