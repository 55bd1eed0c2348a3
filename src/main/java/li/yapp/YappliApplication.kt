/*
 * Application class that Hilt uses as the root of dependency injection.
 */
package li.yapp

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
open class YappliApplication : Hilt_YappliApplication()
