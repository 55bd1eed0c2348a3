package li.yapp

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class YappliApplication : Hilt_YappliApplication()
