/*
 * Connects a beacon receiver to the host app. Setup reads three integer IDs from string resources
 * and gets location and Bluetooth permissions. It then configures and starts the receiver and
 * subscribes to member-ID changes. The permission flow checks current states and may show an
 * explanatory snackbar that suspends until it is dismissed. It then requests missing permissions
 * and, once fine or coarse location is granted, asks separately for background location. The
 * stored receiver and the listener registration are shared state that release undoes, so release
 * belongs after setup on the same instance.
 */
package li.yapp.tangerine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import io.tangerine.beaconreceiver.android.sdk.application.BeaconReceiver
import java.util.Date
import li.yapp.sdk.R
import kotlin.coroutines.suspendCoroutine
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.support.YLTangerine
import location.BeaconListener
import location.FusedLocationManager
import location.NoOpClickListener
import location.SnackbarDismissCallback

class YLTangerineModule : YLTangerine() {

    /**
     * Keeps the receiver's user ID in step with the external member ID. Other items and null
     * values are ignored, and nothing happens while no receiver is stored.
     */
    private val valueUpdateListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            if(item != YLDefaultManager.Item.ExternalMemberId) {
                return
            }

            value?.let {
                beaconReceiver?.setAppUserID(it)
            }
        }
    }

    private var beaconReceiver: BeaconReceiver? = null

    /**
     * Reset just before each permission request so the time the user took to answer can be
     * measured.
     */
    private var lastPermissionRequestTime = Date()

    override suspend fun setup(context: FragmentActivity, permissionManager: PermissionManager, shouldRequest: Boolean) {
        // A resource that does not parse as an Int gives null, and any null ID makes setup return
        // before permissions are touched.
        val applicationId = context.getString(R.string.tangerine_application_id).toIntOrNull()
        val developerId = context.getString(R.string.tangerine_developer_id).toIntOrNull()
        val serviceId = context.getString(R.string.tangerine_service_id).toIntOrNull()

        if (applicationId == null || developerId == null || serviceId == null) {
            return
        }

        // Scanning starts only when setPermissions reports at least one granted permission, not
        // necessarily all of them.
        if (!setPermissions(context, permissionManager, shouldRequest)) {
            return
        }

        val receiver = BeaconReceiver.getInstance(context, BeaconListener(context)).also {
            it.initialize(applicationId, developerId, serviceId, true, true)
            it.setDebugEnable(context.application.isDebuggable())
            val locationManager = FusedLocationManager(context)
            it.setLocationManager(locationManager)
            it.setNotifyIcon(R.drawable.notification_small)
            it.setIconImage(R.drawable.ic_launcher)
            val memberId = YLDefaultManager.getInstance(context).externalMemberId
            // The user ID is written only when it differs from what the receiver already holds.
            if(it.appUserId != memberId) {
                it.setAppUserID(memberId)
            }
        }
        beaconReceiver = receiver
        receiver.startScanning()
        // Registered only after the receiver is stored, so the listener's update reaches it.
        // release removes this same listener object.
        YLDefaultManager.getInstance(context).valueUpdateListeners.add(valueUpdateListener)
    }

    override fun isTangerineEnabled(context: Context): Boolean {
        val applicationId = context.getString(R.string.tangerine_application_id).toIntOrNull()
        val developerId = context.getString(R.string.tangerine_developer_id).toIntOrNull()
        val serviceId = context.getString(R.string.tangerine_service_id).toIntOrNull()
        return applicationId != null && developerId != null && serviceId != null
    }

    /**
     * Returns true when any permission is granted, not all. For example, fine location granted
     * with Bluetooth denied gives true. When shouldRequestMissing is false, only the current state
     * is checked and nothing is shown or requested.
     */
    suspend fun setPermissions(activity: FragmentActivity, permissionManager: PermissionManager, shouldRequestMissing: Boolean): Boolean {
        val checkedResult = permissionManager.checkPermissionStates(permissions)

        var containFine = containLocationPermission(checkedResult.grantedPermissions)
        var isGranted = checkedResult.grantedPermissions.isNotEmpty()

        if (!shouldRequestMissing) {
            return isGranted
        }

        // After an earlier denial, an explanation is shown first. If the snackbar resumes with
        // false, the flow returns without asking again.
        if(checkedResult.preDeniedPermissions.isNotEmpty()) {
            val list = checkedResult.preDeniedPermissions.plus(checkedResult.requireRequestPermissions)
            val isAddExplainSnackbar = activity.showPermissionSnackbar(list)
            if(!isAddExplainSnackbar) {
                return isGranted
            }
        }

        // The background check later uses containFine only as updated here when a request happens;
        // otherwise the value from the initial check is kept.
        if (!checkedResult.allGranted) {
            lastPermissionRequestTime = Date()

            val locationResult = permissionManager.requestPermissions(permissions)

            containFine = containLocationPermission(locationResult.grantedPermissions)
            if (locationResult.grantedPermissions.isNotEmpty()) {
                isGranted = true
            }
            // Example: request sent at t=0 and answered at t=120 ms gives shortly = true. A denial
            // that quick leads to the settings-screen path; one at t=2000 ms falls through to the
            // background-location step.
            val shortly = (Date().time - lastPermissionRequestTime.time) < 500

            if(!locationResult.allGranted) {
                // Denied almost immediately: offer to open the app's settings screen instead
                if(shortly) {
                    val isAddExplainSnackbar = activity.showPermissionSnackbar(locationResult.deniedPermissions)
                    if(isAddExplainSnackbar) {
                        val intent = Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", activity.packageName, null)
                        )
                        // Needed because the settings screen is started as a separate task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                    return isGranted
                }
            }
        }

        // containFine is true for fine or coarse location, so background location is only
        // requested after one of those was granted.
        if (!containFine) {
            return isGranted
        }
        val fineBgResult = permissionManager.checkPermissionStates(backgroundLocationPermissions).allGranted
        if(fineBgResult) {
            return isGranted
        }
        val bgResult = permissionManager.requestPermissions(backgroundLocationPermissions)
        // A refused background request does not undo an earlier grant; the overall result stays
        // true if any foreground permission was granted.
        return bgResult.allGranted || isGranted
    }

    /**
     * Suspends until SnackbarDismissCallback resumes the continuation. The Boolean it delivers
     * decides whether the callers go on to request permissions.
     */
    private suspend fun Activity.showPermissionSnackbar(permissionList: List<PermissionManager.Permission>): Boolean = suspendCoroutine { continuation ->
        val backView = findViewById<View>(R.id.root_coordinator_layout)
            ?: findViewById<View>(android.R.id.content)

        val app = applicationContext

        val hasLocationPermission = containLocationPermission(permissionList)

        // Bluetooth counts only when both scan and connect are in the list, and only on API 31 and
        // later, where those permissions exist.
        val hasBluetoothPermission = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (permissionList.contains(PermissionManager.Permission.BLUETOOTH_SCAN)
                && permissionList.contains(PermissionManager.Permission.BLUETOOTH_CONNECT))
        } else {
            false
        }

        // When neither kind is present, the combined explanation text is used.
        val message = when {
            hasLocationPermission && hasBluetoothPermission -> app.getString(R.string.tangerine_all_permission_explain_text)
            hasLocationPermission -> app.getString(R.string.tangerine_location_permission_explain_text)
            hasBluetoothPermission -> app.getString(R.string.tangerine_bluetooth_permission_explain_text)
            else -> app.getString(R.string.tangerine_all_permission_explain_text)
        }
        val action = app.getString(R.string.tangerine_permission_action_text)

        Snackbar
            .make(backView, message, Snackbar.LENGTH_LONG)
            .setAction(action, NoOpClickListener.INSTANCE)
            .addCallback(SnackbarDismissCallback(continuation))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            // A successful result for request code 1001 restarts scanning. It does nothing when
            // setup never stored a receiver.
            1001 -> if (resultCode == Activity.RESULT_OK) {
                beaconReceiver?.startScanning()
            }
        }
    }

    override fun addCustomButton(content: ViewGroup) {
        val button =
            LayoutInflater.from(content.context)
                .inflate(R.layout.in_store_menu_button, content, false)
        // The button is inflated without attaching so that addView adds it exactly once. The
        // container is then made visible in case it started hidden.
        content.addView(button)
        content.visibility = View.VISIBLE
    }

    override fun release(application: Application) {
        YLDefaultManager.getInstance(application).valueUpdateListeners.remove(valueUpdateListener)
        // An IllegalArgumentException from release is swallowed so that the reference is still
        // cleared below.
        try {
            beaconReceiver?.release()
        } catch (ignore: IllegalArgumentException) {}
        beaconReceiver = null
    }

    companion object {
        /**
         * Below API 31 the Bluetooth entries are null and listOfNotNull drops them, so older
         * devices ask only for the two location permissions.
         */
        private val permissions = listOfNotNull(
            PermissionManager.Permission.ACCESS_FINE_LOCATION,
            PermissionManager.Permission.ACCESS_COARSE_LOCATION,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { PermissionManager.Permission.BLUETOOTH_SCAN } else { null },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { PermissionManager.Permission.BLUETOOTH_CONNECT } else { null }
        )
        /**
         * Empty below API 29, where background location is not a separate permission.
         */
        private val backgroundLocationPermissions = listOfNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION } else { null }
        )

        /**
         * True if the list holds fine or coarse location; an empty list gives false.
         */
        private fun containLocationPermission(permissionList: List<PermissionManager.Permission>): Boolean {
            return permissionList.any {
                (it == PermissionManager.Permission.ACCESS_FINE_LOCATION
                    || it == PermissionManager.Permission.ACCESS_COARSE_LOCATION)
            }
        }
    }
}
