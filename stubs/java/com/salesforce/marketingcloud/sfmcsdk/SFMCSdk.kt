// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which is not on Maven Central. It does no remote work.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Holds the configuration, the profile and the push token locally. Requests made before
 * [configure] wait and run once it has been called.
 */
class SFMCSdk private constructor(val config: SFMCSdkModuleConfig) {

    val identity = Identity()

    private val pushModule = object : PushModuleInterface {
        override val pushMessageManager = PushMessageManager()
    }

    /**
     * Runs the listener with the push module, which exists only when push was configured.
     */
    fun mp(listener: PushModuleReadyListener) {
        if (config.pushModuleConfig != null) {
            listener.ready(pushModule)
        }
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val pendingListeners = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(
            context: Context,
            config: SFMCSdkModuleConfig,
            onInitializationComplete: (InitializationStatus) -> Unit
        ) {
            val sdk = synchronized(this) {
                instance ?: SFMCSdk(config).also { instance = it }
            }
            onInitializationComplete(InitializationStatus(InitializationStatus.SUCCESS))
            val listeners = synchronized(this) {
                pendingListeners.toList().also { pendingListeners.clear() }
            }
            listeners.forEach { it.ready(sdk) }
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run {
                    pendingListeners.add(listener)
                    null
                }
            }
            sdk?.let { listener.ready(it) }
        }
    }
}
