/*
 * Clears PermissionManager.isRequesting two seconds after each time the activity reaches RESUMED,
 * until its lifecycle is destroyed or the calling coroutine is cancelled.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PermissionLauncherLambda(private val activity: Activity) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope){
        activity as ComponentActivity
        // A pause within those two seconds cancels the delay, so that resume leaves the flag
        // unchanged.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
            //権限の状態に変化がなかった場合を処理する為にひとまず1秒以上はインターバルをおく
            delay(2 * 1000)
            PermissionManager.isRequesting = false
        }
    }

}
