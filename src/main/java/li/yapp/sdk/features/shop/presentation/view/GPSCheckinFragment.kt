/*
 * Runs a GPS check-in inside an empty view. startCheckin asks for location permission, and
 * onPermissionResult then starts location lookup or shows an error. startLocationUpdates shows the
 * GPS dialog, requests high-accuracy updates every second on the main looper and starts a
 * LOCATION_TIMEOUT_SECONDS timer. The first location cancels the timer, stops updates and launches
 * checkinCoroutine in the view lifecycle scope. isCheckingIn blocks overlapping check-ins until
 * endCheckin clears it, and locationTimeout is disposed on location, dialog cancel and view
 * destruction.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

/**
 * GPSチェックイン
 *
 * Gets the current location (giving up after LOCATION_TIMEOUT_SECONDS), sends it for the
 * check-in and shows the shops that can be checked in at.
 */
@AndroidEntryPoint
class GPSCheckinFragment : Hilt_GPSCheckinFragment() {

    /**
     * Filled by inject() in Hilt_GPSCheckinFragment during onAttach, so it is set before any
     * lifecycle method below runs.
     */
    @Inject
    lateinit var useCase: CheckinUseCase

    /** Id of the check-in, the last path segment of the tab link. */
    val checkinId: String
        get() = android.net.Uri.parse(tabbarLink.href).lastPathSegment.orEmpty()

    /**
     * Readable from outside, but only this class replaces it.
     */
    var locationTimeout: Disposable? = null
        private set

    /**
     * Created in onCreate, which runs before onViewCreated calls startCheckin.
     */
    private lateinit var permissionManager: PermissionManager

    private var isCheckingIn = false

    /**
     * Lazy because requireActivity needs an attached fragment. It is first used when updates
     * start.
     */
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    /**
     * Kept as one instance so removeLocationUpdates can unregister the same callback that was
     * registered.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a location is ignored, and the request keeps running until a
            // location or the timeout arrives.
            val location = result.lastLocation ?: return
            onLocation(location)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionManager = PermissionManager(this)
    }

    /**
     * The check-in UI lives in dialogs, so the view is only an empty container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCheckin()
    }

    /**
     * Stops location updates and the timer so neither can reach onLocation or the timeout callback
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopLocationUpdates()
        locationTimeout?.dispose()
    }

    /**
     * Asks for the location permission when needed and then looks up the location.
     */
    fun startCheckin() {
        // A second call while a check-in runs does nothing.
        if (isCheckingIn) {
            return
        }
        isCheckingIn = true
        permissionManager.requestPermissions(PermissionManager.minimumLocationPermissions) {
            GPSCheckinPermissionCallback(this).invoke(it)
        }
    }

    fun onPermissionResult(allGranted: Boolean) {
        if (allGranted) {
            startLocationUpdates()
        } else {
            showLocationError()
        }
    }

    /**
     * Reached from onPermissionResult only after all permissions were granted.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        showGpsDialog()
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MILLIS).build()
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        // Fires once after 30 seconds on the main thread unless disposed first.
        locationTimeout = Observable.timer(LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { GPSCheckinTimeoutCallback(this).invoke(it) }
    }

    fun stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * The timer is disposed first so the timeout cannot fire once a location has arrived. Updates
     * are then stopped so later results are dropped.
     */
    private fun onLocation(location: Location) {
        locationTimeout?.dispose()
        stopLocationUpdates()
        // Tied to the view lifecycle, so the check-in coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            checkinCoroutine(this@GPSCheckinFragment, location)
        }
    }

    /**
     * Ends the check-in, so startCheckin can run again afterwards.
     */
    fun showLocationError() {
        dismissGpsDialog()
        YLCheckinErrorDialog.show(
            parentFragmentManager,
            getString(R.string.common_message_not_found_location),
            getString(R.string.checkin_dialog_ok),
            null,
            null,
            null
        )
        endCheckin()
    }

    fun showShopEmptyDialog() {
        YLCheckinErrorDialog.show(
            parentFragmentManager,
            getString(R.string.checkin_dialog_no_shop),
            getString(R.string.checkin_dialog_ok),
            null,
            null,
            null
        )
    }

    fun showShopListDialog(shops: List<CheckinShopData>) {
        YLShopListDialog.show(parentFragmentManager, shops)
    }

    /**
     * Closes the GPS dialog and clears isCheckingIn.
     */
    fun onCheckinSucceeded() {
        dismissGpsDialog()
        endCheckin()
    }

    fun onCheckinFailed() {
        dismissGpsDialog()
        YLCheckinErrorDialog.show(
            parentFragmentManager,
            getString(R.string.checkin_dialog_connection_error),
            getString(R.string.checkin_dialog_ok),
            null,
            null,
            null
        )
    }

    fun endCheckin() {
        isCheckingIn = false
    }

    /**
     * Cancelling the dialog stops the timer and location updates and clears isCheckingIn.
     */
    private fun showGpsDialog() {
        YLGPSDialog().also {
            it.onCancel = {
                locationTimeout?.dispose()
                stopLocationUpdates()
                endCheckin()
            }
        }.show(childFragmentManager, YLGPSDialog.TAG)
    }

    /**
     * Does nothing if no GPS dialog is shown. dismissAllowingStateLoss avoids an exception when
     * state was already saved.
     */
    private fun dismissGpsDialog() {
        (childFragmentManager.findFragmentByTag(YLGPSDialog.TAG) as? YLGPSDialog)?.dismissAllowingStateLoss()
    }

    companion object {
        @JvmField
        val TAG: String = GPSCheckinFragment::class.java.simpleName
        private const val LOCATION_TIMEOUT_SECONDS = 30L
        /**
         * With the 30-second timeout, this allows about 30 update intervals before giving up.
         */
        private const val LOCATION_INTERVAL_MILLIS = 1000L
    }
}
