/*
 * Hosts a Compose barcode scanner and gates it behind three checks before the view model is told
 * the reader is ready. The checks run in order: Google Play services must be available, the
 * scanning module must be installed, and the camera permission must be granted. onViewCreated runs
 * them in a coroutine tied to the view's lifecycle, and each failed check shows a dialog and stops
 * the sequence. A read value either finishes the hosting YLBarcodeReaderActivity or, under any
 * other host, is recorded in history and may be followed as a completion link. Format, history and
 * completion settings come from the arguments set by newInstance and are read lazily.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.mlkit.vision.barcode.BarcodeScanning
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.model.YLRedirectConfig

@AndroidEntryPoint
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    companion object {
        val TAG: String = YLBarcodeReaderFragment::class.java.simpleName

        private const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        private const val EX_HISTORY = "EX_HISTORY"
        private const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        /**
         * Only this factory fills the argument keys the lazy properties below read. A null
         * completion is stored as-is and later comes back as an empty string through
         * completionDelegate.
         */
        fun newInstance(barcodeFormats: Int, showHistory : Boolean, completion: String?) = YLBarcodeReaderFragment().apply {
            arguments = Bundle().also {
                it.putInt(EX_BARCODE_FORMATS, barcodeFormats)
                it.putBoolean(EX_HISTORY, showHistory)
                it.putString(EX_BARCODE_COMPLETION, completion)
            }
        }
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var repository: YLBarcodeReaderHistoryRepository

    private val viewModel by viewModels<YLBarcodeReaderViewModel>()

    // 256 is the QR code format
    private val barcodeFormats by lazy { arguments?.getInt(EX_BARCODE_FORMATS) ?: 256 }
    /**
     * Lazy so the arguments bundle is read on first use rather than at construction, when it is
     * not yet set.
     */
    private val showsHistory by lazy { arguments?.getBoolean(EX_HISTORY, false) ?: false }
    private val completionDelegate by lazy { arguments?.getString(EX_BARCODE_COMPLETION, "") ?: "" }

    private val requiredPermissions = listOf(
        PermissionManager.Permission.CAMERA
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BarcodeReaderScreen(
                    scanCount = barcodeFormats,
                    showHistoryFooter = showsHistory,
                    onClickBarcodeHistory = { navigateToBarcodeReaderHistory() },
                    onFinish = ::onRead,
                    viewModel = viewModel,
                )
            }
        }
    }

    /**
     * The reader's activity ends with the read value. In a tab the reader does what that activity
     * and the main screen's result do: the history keeps the value and its completion link opens.
     */
    fun onRead(displayValue: String) {
        (activity as? YLBarcodeReaderActivity)?.let { return it.finishActivity(displayValue) }
        // Under any other host, the same completion intent the activity would return is built
        // here, so both paths share one way of deriving the result.
        val result = YLBarcodeReaderActivity.createCompletionIntent(displayValue, completionDelegate)
        // If the intent carries no barcode value, nothing is recorded or redirected.
        val value = result.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE) ?: return
        YLBarcodeReaderActivity.keepRead(requireContext(), lifecycleScope, repository, showsHistory, completionDelegate, value)
        // With no completion extra, the raw read value itself is treated as the link.
        val next = result.getStringExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION) ?: value
        if (!Uri.parse(next).scheme.isNullOrEmpty()) {
            YLRedirectConfig.from(this).fakeEntry(next).redirect()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenTrackingForCodeReader(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels this sequence if the view is destroyed while the
        // install or the permission request is still suspended. The module check runs before the
        // permission request, so the camera permission is never asked for on a device that can't
        // scan.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!checkGooglePlayServiceModule()) return@launch
            if (!checkPermission()) return@launch
            viewModel.barcodeReaderReady()
        }
    }

    private fun navigateToBarcodeReaderHistory() {
        // Uses this fragment's own container id, so the history screen takes its place. The
        // back-stack entry lets Back return to the reader.
        parentFragmentManager
            .beginTransaction()
            .replace(id, YLBarcodeReaderHistoryFragment.newInstance(completionDelegate))
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .addToBackStack(null)
            .commit()
    }

    private suspend fun checkGooglePlayServiceModule(): Boolean {
        // A detached fragment has no context, so the check fails quietly without showing a dialog.
        val context = context ?: return false
        val googleApi = GoogleApiAvailability.getInstance()
        val result = googleApi.isGooglePlayServicesAvailable(context)
        if (result != ConnectionResult.SUCCESS) {
            // getErrorDialog can return null, so the safe call simply skips showing anything in
            // that case.
            googleApi.getErrorDialog(requireActivity(), result, 9001, null)?.show()
            return false
        }

        // These two calls bracket the install so the view model can reflect a download in
        // progress. The end call runs whether the install succeeded or failed.
        viewModel.settingDownloadStart()
        val activity = requireActivity()
        val module = installModuleIfNeeded(activity, BarcodeScanning.getClient())
        viewModel.settingDownloadEnd()

        if (!module) {
            YLMessageDialog.newInstance(
                null,
                message = getString(R.string.barcode_reader_launch_error),
                positiveText = getString(android.R.string.ok)
            ).also { dialog ->
                dialog.setPositiveClickListener {
                    dialog.dismiss()
                }
            }.show(childFragmentManager, TAG)
            return false
        }
        return true
    }

    private suspend fun checkPermission(): Boolean {
        val result = permissionManager.requestPermissionsIfNeed(requiredPermissions)
        // On denial, the dialog's action closes the whole host activity rather than leaving an
        // unusable scanner. The returned flag stops onViewCreated before the reader becomes ready.
        if (!result.allGranted) {
            activity?.let { fragmentActivity ->
                PermissionDialogManager.showMessageDialog(
                    fragmentActivity,
                    childFragmentManager,
                    null,
                    getString(R.string.not_found_storage_permission_codereader),
                ) {
                    fragmentActivity.finish()
                }
            }
        }
        return result.allGranted
    }

    /**
     * Turns the callback-based module install into a single suspending Boolean. It can resume from
     * three sources: the status listener reaching a final state, a success response reporting the
     * modules already installed, or a task failure.
     */
    private suspend fun installModuleIfNeeded(activity: Activity, api: OptionalModuleApi): Boolean {
        var listener: InstallStatusListener? = null
        var moduleInstallClient: ModuleInstallClient? = null
        return suspendCoroutine { continuation ->
            // Resumes once the install reaches a final state
            val statusListener = InstallStatusListener { update ->
                val state = update.installState
                if (state == 0 || state == 3 || state == 4 || state == 5) {
                    // Among the final states listed, only one counts as a successful install. The
                    // others resume with false.
                    continuation.resume(state == 4)
                }
            }
            listener = statusListener
            val client = ModuleInstall.getClient(activity)
            client.installModules(
                ModuleInstallRequest.newBuilder()
                    .addApi(api)
                    .setListener(statusListener)
                    .build(),
            ).addOnSuccessListener { response ->
                if (response.areModulesAlreadyInstalled()) {
                    continuation.resume(true)
                }
            }.addOnFailureListener {
                continuation.resume(false)
            }
            // The client is captured in an outer variable so the block after resumption can reach
            // it.
            moduleInstallClient = client
        }.also {
            // Runs after the continuation resumes, removing the status listener so no further
            // updates arrive once the result is known.
            listener?.let { moduleInstallClient?.unregisterListener(it) }
        }
    }
}
