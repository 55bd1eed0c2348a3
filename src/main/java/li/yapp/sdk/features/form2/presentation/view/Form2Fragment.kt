/*
 * Hosts a multi-screen form. In onCreate it resolves the form id from the arguments into the view
 * model and routes back presses to the view model. In onViewCreated it binds the layout, sets up a
 * blurred and tinted progress overlay, and attaches appearance, state and screen observers tied to
 * the view lifecycle. The binding exists only between onViewCreated and onDestroyView, so this
 * class and the helper observers and targets read it as nullable.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.setTintColor
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {

    private val viewModelLazy: Lazy<Form2ViewModel> = viewModels()
    val viewModel: Form2ViewModel get() = viewModelLazy.value

    // Form id from the "id" argument, otherwise the last path segment of the serialized link's href.
    private val formIdLazy: Lazy<String> = lazy {
        // For example, a link whose href ends in "/forms/abc" yields "abc". If neither argument
        // gives an id, the IllegalStateException is raised the first time this is read, which
        // happens in onCreate.
        arguments?.getString("id")
            ?: arguments?.getString("link")?.let { json ->
            YLGsonUtil.gson().fromJson(json, YLLink::class.java)
                ?.href
                ?.let(Uri::parse)
                ?.lastPathSegment
        }
            ?: throw IllegalStateException()
    }
    /**
     * Null before onViewCreated and after onDestroyView; callers use ?. so late callbacks do
     * nothing.
     */
    var binding: FragmentForm2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the lazy value here makes a missing id fail at creation, before any observer is
        // attached.
        viewModel.formId = formIdLazy.value

        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
                init {
                    // The listener receives both this callback and the fragment on every change of
                    // the child back stack.
                    childFragmentManager.addOnBackStackChangedListener(
                        BackStackListener(this, this@Form2Fragment)
                    )
                }

                override fun handleOnBackPressed() {
                    // Back does not pop the stack here; it asks the view model for the previous
                    // screen, and ScreenObserver performs any pop.
                    viewModel.moveToPrevScreen(false)
                }
            },
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the constructor.
        FragmentForm2Binding.bind(requireView()).also { binding ->
            this.binding = binding
            // Needed so data binding expressions can observe the view model's LiveData.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel

            // The fragment's root view is the blur source.
            binding.progressBlur
                .setupWith(view as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(3f)
                .setHasFixedTransformationMatrix(true)

            // Falls back to white when the application or the named color is unavailable.
            val color = BaseApplication.application
                ?.getColor("tableviewcell-text-color")
                ?: Color.WHITE
            binding.progressBarBlur.setTintColor(color)
            binding.progressBar.setTintColor(color)

            viewModel.appearance.observe(
                viewLifecycleOwner,
                AppearanceObserver(binding, this),
            )
            // The binding was just assigned, so both lets run while the view exists.
            this.binding?.let { stateBinding ->
                this.view?.let { rootView ->
                    viewModel.state.observe(
                        viewLifecycleOwner,
                        StateObserver(stateBinding, this, rootView),
                    )
                }
            }
            // Created after the binding is set, so the observer captures the screen value current
            // at this point.
            this.binding?.let { screenBinding ->
                viewModel.screen.observe(
                    viewLifecycleOwner,
                    ScreenObserver(screenBinding, this),
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(id: String) = Form2Fragment().apply {
            val bundle = Bundle()
            bundle.putString("id", id)
            arguments = bundle
        }
    }
}
