package li.yapp.sdk.support

import android.app.Application

/**
 * Repro integration. li.yapp.repro.YLReproModule is used when it is bundled; without it every
 * call does nothing.
 */
interface YLRepro {

    companion object {
        private var instance: YLRepro? = null
            get() {
                if (field == null)
                    try {
                        field = Class.forName("li.yapp.repro.YLReproModule").kotlin.objectInstance as? YLRepro
                    } catch (e: Exception) {
                        // モジュールが無い場合は null のまま
                    }
                return field
            }

        fun setup(application: Application) {
            instance?.setup(application)
        }

        fun dispose(application: Application) {
            instance?.dispose(application)
        }
    }

    fun setup(application: Application)

    fun dispose(application: Application)
}
