/*
 * Hosts one tab bar screen as Compose content driven by AtomViewModel, which is created from the
 * tab bar id in the fragment arguments. The ViewModel observes the fragment lifecycle from
 * onCreate to onDestroy and holds the injected PermissionManager for that span. The view collects
 * the ViewModel's blueprint flow, picks a ComposableBuilder by the blueprint's class and
 * crossfades to its content. A second collector shows or dismisses a network warning snackbar
 * while the view is at least STARTED, and onStop also clears it.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * タブバー単体のView
 */
@AndroidEntryPoint
class AtomFragment : Hilt_AtomFragment() {

    companion object {
        /**
         * Must be set in arguments before onCreate, because the first viewModel access reads
         * tabBarId and requireNotNull throws when it is missing.
         */
        const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"
    }

    @Inject
    lateinit var viewModelFactory: AtomViewModel.Factory

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Keyed by the exact blueprint class, since lookup uses javaClass, so a blueprint subclass
     * with no entry of its own renders nothing.
     */
    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>

    val viewModel: AtomViewModel by viewModels {
        AtomViewModel.provideFactory(tabBarId, viewModelFactory)
    }

    /**
     * ネットワーク警告用のSnackbar
     */
    private var snackbar: Snackbar? = null

    /**
     * tab_bar_idのgetter.
     * If tab_bar_id is null, throw IllegalArgumentException.
     */
    private val tabBarId: String
            by lazy { requireNotNull(arguments?.getString(ARGS_TAB_BAR_ID)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added to the fragment lifecycle, not the view lifecycle, and removed in onDestroy, so
        // recreating the view never registers the ViewModel twice.
        lifecycle.addObserver(viewModel)
        // Cleared again in onDestroy so the ViewModel, which can outlive this fragment instance,
        // stops holding the manager.
        viewModel.permissionManager = permissionManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // 子要素をこのViewの境界でクリップしない
        clipChildren = false
        setContent {
            // Begin from loading
            val uiBlueprint by viewModel.viewHierarchy.collectAsState(initial = ProgressViewBlueprint)
            YappliTheme {
                Crossfade(targetState = uiBlueprint, label = "AtomContent") { blueprint ->
                    blueprint?.let { builders[it.javaClass]?.get()?.Content(it, Modifier.fillMaxSize(), viewModel) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        viewModel.permissionManager = null
    }

    /**
     * ネットワーク警告用のSnackbarを閉じる
     */
    override fun onStop() {
        super.onStop()
        // The collector is cancelled below STARTED as well, so after a restart the snackbar
        // reappears only when the flow delivers true again.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelのネットワーク状態監視に応じた処理をこのFragmentのライフサイクルに応じてScoped.
        viewLifecycleOwner.lifecycleScope.launch {
            // Lifecycleに応じた多重collectの抑止
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showNetworkWarningSnackBar.collect { isShow ->
                    if (isShow) {
                        // Stays null when no activity is attached; the dismiss callback clears the
                        // field once the snackbar closes on its own.
                        snackbar = activity?.let {
                            it.makeNetworkWarningSnackbar(
                                requireActivity().application as BaseApplication,
                                view,
                                SnackbarWarningTarget.TAB_BAR
                            ) { snackbar = null }
                        }
                            ?.apply { show() }
                    } else {
                        snackbar?.dismiss()
                        snackbar = null
                    }
                }
            }
            // repeatOnLifecycle: 引数のStateを下回った時点でブロックをキャンセルし、再び達した時点で再実行。
        }
    }
}
