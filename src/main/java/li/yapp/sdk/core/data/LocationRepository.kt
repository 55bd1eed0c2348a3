/*
 * Wraps the fused location provider and settings client in coroutine-friendly calls: a suspending
 * settings check, a suspending one-shot last-location lookup and a cold flow of live updates.
 * Task-based callbacks are bridged by resuming a continuation from the success or failure
 * listener, so every path resumes exactly once. The settings check and the default update flow
 * share the single request held in the companion object. A caller would normally run
 * checkLocationSettings before collecting requestLocationUpdates so the device settings match that
 * request.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient
) {

    /**
     * Location Settings (GPSのon/off、測位モード) の状態をチェックするメソッド
     * @param [resolve] checkLocationSettings() で不正な設定を検知した場合に呼ばれる関数。
     * 戻り値が true ならば不正な設定は解決されたものとして成功扱い、 false は失敗を表します。
     * このメソッドではsuspend関数を呼ぶことができます。
     *
     * @return 位置情報の設定が要件を満たしているかどうかを返します。
     */
    suspend fun checkLocationSettings(
        resolve: (suspend (ResolvableApiException) -> Boolean)?
    ): Boolean {
        // The check is always built from defaultRequest, so a custom request passed to
        // requestLocationUpdates is not what gets validated here.
        val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(defaultRequest)

        // Both outcomes are wrapped in a Result and passed to resume, so a settings failure never
        // throws out of this suspension point and can be inspected below.
        val result = suspendCoroutine<Result<Boolean>> { continuation ->
            settingsClient.checkLocationSettings(locationSettingsRequestBuilder.build())
                .addOnSuccessListener { continuation.resume(Result.success(true)) }
                .addOnFailureListener { exception -> continuation.resume(Result.failure(exception)) }
        }

        // The success listener only ever resumes with true, so the default of false here is never
        // reached.
        if (result.isSuccess) {
            return result.getOrDefault(false)
        }
        val exception = result.exceptionOrNull()
        // Only a ResolvableApiException is handed to resolve; any other failure, or a null
        // resolve, yields false.
        return if (resolve != null && exception is ResolvableApiException) {
            resolve(exception)
        } else {
            false
        }
    }

    /**
     * 端末の最新の位置情報を取得します。
     * 位置情報が利用できない場合はnullを返します。
     *
     * ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION のいずれかの権限がないと実行することはできません。
     *
     * @return Location? 最後に取得された位置情報です。位置情報が利用できない場合はnullを返します。
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? = suspendCoroutine { continuation ->
        fusedLocationProviderClient.locationAvailability
            .addOnSuccessListener { locationAvailability ->
                if (locationAvailability.isLocationAvailable) {
                    // Queried only after availability is confirmed; whatever the task returns,
                    // including a null location, is passed straight to the caller.
                    fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener { location -> continuation.resume(location) }
                        .addOnFailureListener { continuation.resume(null) }
                } else {
                    // Unavailability and both listener failures all collapse to null, so callers
                    // cannot tell these cases apart.
                    continuation.resume(null)
                }
            }
            .addOnFailureListener { continuation.resume(null) }
    }

    /**
     * 端末の位置情報を更新するためのリクエストを登録します。
     * コールドフローで実装しているため呼び出し元で collect{} してください。
     *
     * ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION のいずれかの権限がないと実行することはできません。
     *
     *
     * @param locationRequest 位置情報更新のリクエスト設定。デフォルトの設定は defaultRequest で定義されています。
     *
     * @return Flow<Location> 位置情報更新のリクエストのColdFlowです。位置情報が更新されるとLocationを返します。
     * 購読が停止すると位置情報の更新をやめます。
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(locationRequest: LocationRequest = defaultRequest): Flow<Location> = callbackFlow {
        val locationCallback = object : LocationCallback() {
            // Each batch may hold several fixes; only the newest one is emitted, and an empty
            // batch emits nothing.
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations
                    .lastOrNull()
                    ?.also { location ->
                        trySendBlocking(location)
                    }
            }
        }

        // Callbacks run on the main looper, so trySendBlocking executes on the main thread.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

        // Suspends until the collector cancels, then unregisters the callback so updates stop with
        // the subscription.
        awaitClose {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    companion object {
        /**
         * 位置情報リクエストのデフォルト設定です
         */
        val defaultRequest = LocationRequest.create().apply {
            // Updates are requested every 5000 ms, but faster ones are accepted down to 1000 ms
            // apart.
            interval = 5000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
