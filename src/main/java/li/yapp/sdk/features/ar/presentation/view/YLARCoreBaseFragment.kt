/*
 * Subclasses supply the session configuration and the steps run after creation and on each resume,
 * while onResume fixes their order: camera permission, ARCore install, session creation and
 * configure, configureSession, then resumeSession on every resume. The session reaches subclasses
 * through arSession, which only this class assigns. shouldConfigureSession is set back to true for
 * each new session, so a subclass can apply its contents to it again. A denied permission, an
 * unavailable ARCore or a camera that cannot open ends in showError.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

/**
 * Base of the ARCore screens: asks for the camera, installs ARCore when needed, and creates,
 * resumes and closes the AR session around the screen's lifecycle. Errors are shown in a dialog
 * that closes the screen.
 */
abstract class YLARCoreBaseFragment : Fragment() {

    /**
     * Null until onResume has created and configured a session, and again after onDestroy or a
     * failed resume.
     */
    var arSession: Session? = null
        private set

    /**
     * Set until the session has been given the screen's contents.
     */
    var shouldConfigureSession = true

    /**
     * Remembers that the install flow was already started, so the user is asked to install ARCore
     * at most once per fragment.
     */
    private var installRequested = false

    /**
     * Registered while the fragment is constructed, as the result API requires before it is
     * created; a grant needs no handling here because the permission check in the next onResume
     * then passes.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            showError(null, R.string.arcore_message_can_not_use_camera)
        }
    }

    abstract fun resumeSession()

    abstract fun configureSession()

    abstract fun getSessionConfiguration(session: Session): Config

    open fun reloadData() {
    }

    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        if (arSession == null) {
            try {
                // The first call may start the install flow and return INSTALL_REQUESTED, so
                // onResume stops; on the next resume it passes false, so a still-missing ARCore is
                // not prompted for again.
                when (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
                    ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                        installRequested = true
                        return
                    }
                    ArCoreApk.InstallStatus.INSTALLED -> Unit
                }
                val session = Session(activity)
                // Configured before it is stored, so arSession never exposes a session that has
                // not had getSessionConfiguration applied.
                session.configure(getSessionConfiguration(session))
                arSession = session
                shouldConfigureSession = true
                configureSession()
            } catch (e: UnavailableException) {
                showError(e, R.string.arcore_message_can_not_use_camera)
                return
            }
        }
        try {
            resumeSession()
        } catch (e: CameraNotAvailableException) {
            showError(e, R.string.arcore_message_can_not_use_camera)
            // Cleared so that the next onResume creates and configures a new session instead of
            // resuming this one.
            arSession = null
        }
    }

    override fun onDestroy() {
        // Closing the session releases its camera and native resources before the fragment goes
        // away.
        arSession?.close()
        arSession = null
        super.onDestroy()
    }

    /**
     * Shows the message; closing the dialog closes the screen.
     */
    fun showError(exception: Throwable?, @StringRes messageResId: Int) {
        val activity = activity ?: return
        // Posted to the UI thread so this can be called from any thread; if the fragment has left
        // its activity by the time it runs, no dialog is shown.
        activity.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            YLMessageDialog.newInstance(null, getString(messageResId), getString(android.R.string.ok)).also { dialog ->
                dialog.setPositiveClickListener(app.ui.handlers.ClickListenerAdapter(2, this))
                dialog.show(childFragmentManager, "ArCoreErrorDialog")
            }
        }
    }
}
