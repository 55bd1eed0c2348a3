package li.yapp.sdk.features.shop

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Play services' fused location provider, which a Robolectric device lacks: its
 * client answers from the platform LocationManager's last GPS location, which a test sets as a
 * device's location would be set (ShadowLocationManager.simulateLocation).
 */
@Implements(LocationServices::class)
class PlatformFusedLocation {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        private fun client(context: Context): FusedLocationProviderClient {
            val last = { context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER) }
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(last())
                    "requestLocationUpdates" -> {
                        // Updates go to the callback on its looper, as Play services sends them.
                        val callback = args.filterIsInstance<LocationCallback>().firstOrNull()
                        val looper = args.filterIsInstance<Looper>().firstOrNull() ?: Looper.getMainLooper()
                        last()?.let { location -> Handler(looper).post { callback?.onLocationResult(LocationResult.create(listOf(location))) } }
                        Tasks.forResult<Void>(null)
                    }
                    "equals" -> proxy === args[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "PlatformFusedLocation"
                    else -> Tasks.forResult<Void>(null)
                }
            } as FusedLocationProviderClient
        }
    }
}
