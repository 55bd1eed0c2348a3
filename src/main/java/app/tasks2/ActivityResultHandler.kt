/*
 * Dispatches one callback object across several interfaces, choosing behaviour by the kind code
 * and casting payload to the type each branch expects. As an activity-result callback, kind 4
 * closes a splash activity on a cancelled result, and any other kind hands the result to a
 * point-card fragment, which either finishes login or opens a returned link. As an event, kind 2
 * forwards a playback snapshot's suppression reason to a player listener. As a completion source
 * it probes a URL with a GET and completes the emitter only on a 2xx status.
 */
package app.tasks2

import adapter.FutureAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import capture.CaptureState
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import complete.CompletionEmitters.CompletionCallback
import events.ListenerQueue
import java.net.HttpURLConnection
import java.net.URL
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.model.gson.YLLink
import links.OpenLinkAction
import media.ComponentFactory
import playback.PlaybackSnapshot
import playback.PlayerImpl
import player.PlayerApi
import sources.CompletionSource

class ActivityResultHandler(
    val kind: Int,
    val payload: Any?,
) :
    SessionHolder.Listener,
    FutureAdapter.Resolver,
    ListenerQueue.Event,
    ActivityResultCallback<Any?>,
    CompletionSource {
  override fun onActivityResult(result: Any?) {
    when (kind) {
      4 -> {
        // Result code 0 is Activity.RESULT_CANCELED, so the splash activity closes only when the
        // launched screen was cancelled; any other code leaves it running.
        val activity = payload as YLSplashActivity
        (result as ActivityResult).let { t ->
          if (t.resultCode == 0) activity.finish()
        }
      }

      else -> {
        (payload as YLPointCardFragment).let { fragment ->
          val activityResult = result as ActivityResult
          fragment.viewModel.onTransitionFinished()
          val linkJson = activityResult.data?.getStringExtra("link")
          val isMainActivity = fragment.activity is YLMainActivity
          if (linkJson.isNullOrEmpty()) {
            // -1 is Activity.RESULT_OK, so with no link extra, login success is judged from the
            // result code alone.
            fragment.viewModel.finishLogin(activityResult.resultCode == -1, isMainActivity)
            return
          }
          val link = GsonInstrumentation.fromJson(YLGsonUtil.gson(), linkJson, YLLink::class.java)
          (fragment.activity?.application as? BaseApplication)?.runOnMainActivity(
              OpenLinkAction(link))
          // Inside the main activity the link action has already been queued, so nothing else is
          // done; any other host activity is finished after queuing it.
          if (isMainActivity) return
          fragment.activity?.finish()
        }
      }
    }
  }

  override fun invoke(target: Any?) {
    when (kind) {
      2 -> {
        val snapshot = payload as PlaybackSnapshot
        val listener = target as PlayerApi.Listener

        PlayerImpl.marker.let { listener.onPlaybackSuppressionReasonChanged(snapshot.suppressionReason) }
      }

      else -> target as ComponentFactory
    }
  }

  override fun attachCompleter(completer: FutureAdapter.Completer): String {
    payload as CaptureState
    throw NullPointerException()
  }

  override fun subscribe(emitter: CompletionCallback) {
    val url = URL(payload as String)
    val connection =
        (URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection)
            .apply {
              this.requestMethod = "GET"
              this.connectTimeout = 3000
              this.readTimeout = 30000
            }
    try {
      connection.connect()
      val responseCode = connection.responseCode
      // Any status outside 200 to 299, such as 304 or 404, throws here and is rethrown by the
      // catch after disconnecting.
      if (responseCode !in 200..<300) throw Exception("エラー: status code=$responseCode")
    } catch (e: Throwable) {
      // Disconnecting before rethrowing releases the connection on both failure paths: a connect
      // or I/O error, or a rejected status.
      connection.disconnect()
      throw e
    }
    connection.disconnect()
    // onComplete is reached only after a good status and a disconnect; failures propagate to the
    // caller instead of reaching the emitter.
    emitter.onComplete()
  }
}
