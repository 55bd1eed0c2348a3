/*
 * Lets code that holds no Activity start an activity for a result through whichever
 * ComponentActivity was resumed most recently. setup must run on the Application before activities
 * are created, because a launcher is registered for each ComponentActivity in onActivityCreated.
 * startActivityForResult records a callback class under the activity's class name and launches
 * through that activity's launcher. When the result arrives, a new instance of the recorded class
 * receives the activity and the result.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContracts

import java.lang.ref.SoftReference
import java.util.HashMap
import java.util.WeakHashMap

class AnywhereActivityResultLauncher {

    /**
     * A soft reference, so this field does not keep the activity alive. It is cleared when that
     * activity is destroyed.
     */
    private var lastActivity = SoftReference<Activity>(null)
    /**
     * The keys are weak, and entries are also removed explicitly in onActivityDestroyed.
     */
    private val launchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()
    @JvmField
    internal val callbackClasses = HashMap<String, Class<out AnywhereActivityResultCallback>>()

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is ComponentActivity) {
                    return // ignore
                }
                val activityName = activity.javaClass.name
                // The callback class is looked up when the result arrives, so the class registered
                // last for this class name wins. If none is registered, the result is dropped.
                val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    callbackClasses[activityName]
                        ?.newInstance()
                        ?.onActivityResult(activity, result)
                }
                launchers[activity] = launcher
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
                if (lastActivity.get() == activity) {
                    lastActivity.clear()
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                lastActivity = SoftReference(activity)
            }
            override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        })
    }

    fun startActivityForResult(intent: Intent, callbackClass: Class<out AnywhereActivityResultCallback>) {
        // If no activity has been resumed, or it was destroyed, the call returns silently and
        // nothing is launched.
        val activity = lastActivity.get() ?: return
        // The key is the class name, so two instances of one activity class share a single entry.
        callbackClasses[activity.javaClass.name] = callbackClass
        launchers[activity]?.launch(intent)
    }
}
