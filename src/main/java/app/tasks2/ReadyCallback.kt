/*
 * A multi-interface callback keyed by kind and payload. Readiness hooks pass a module listener on
 * with the SDK or set a profile id. execute reschedules every active context from a store,
 * evaluate inverts a parametric transfer curve, and kind 2 events send media metadata to player
 * listeners.
 */
package app.tasks2

import colorspace.TransferFunction
import colorspace.TransferParams
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import events.ListenerQueue
import kotlin.math.pow
import media.ComponentFactory
import playback.PlayerImpl
import player.MediaInfo
import player.PlayerApi
import scheduling.ContextInitializer
import sync.LockGuard
import transport.CacheKey

class ReadyCallback(
    val kind: Int,
    val payload: Any?,
) :
    TransferFunction,
    ListenerQueue.Event,
    LockGuard.Section,
    MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener {
  override fun ready(sdk: MarketingCloudSdk) {
    MarketingCloudConfig.a(payload as ModuleReadyListener, sdk)
  }

  override fun execute(): Any? {
    (payload as ContextInitializer).let { t ->
      for (context: CacheKey in t.store.loadActiveContexts()) {
        // Each active context is scheduled with the value 1; an empty store schedules nothing, and
        // execute still returns null.
        t.scheduler.schedule(context, 1)
      }
    }
    return null
  }

  override fun ready(sdk: SFMCSdk) {
    sdk.identity.setProfileId(payload as String)
  }

  /**
   * Inverts a piecewise curve: inputs at or above the breakpoint t.d·t.e undo the power segment,
   * otherwise the linear one; with a=2, b=1, c=0, f=0, d=1, e=0.1, an input of 0.25 gives
   * 0.25^(1/2)=0.5.
   */
  override fun evaluate(d: Double): Double =
      (payload as TransferParams).let { t ->
        if (d >= t.d * t.e) {
          ((d - t.f).pow(1.0 / t.a) - t.c) / t.b
        } else {
          (d - t.g) / t.d
        }
      }

  override fun invoke(target: Any?) {
    when (kind) {
      2 -> {
        val listener = target as PlayerApi.Listener

        // The media info payload is passed unchanged to every listener this event is invoked on.
        PlayerImpl.marker.let { listener.onMediaMetadataChanged(payload as MediaInfo) }
      }

      else -> target as ComponentFactory
    }
  }
}
