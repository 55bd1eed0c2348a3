/*
 * Gathers unrelated callbacks behind one class, casting payload per method. Pull-to-refresh
 * reloads a web view, load errors show a snackbar on the home fragment, and overscroll past a
 * threshold closes a coupon detail fragment. Events push a player's available commands to a
 * listener, and the SDK-ready hook passes the event array on with the SDK. attachCompleter chooses
 * by kind: kind 1 links a listenable result to the completer, and any kind other than 0 or 1
 * stores it on a surface output state.
 */
package app.tasks2

import adapter.FutureAdapter
import android.graphics.ColorSpace
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import colorspace.TransferFunction
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import events.ListenerQueue
import executors.ExecutorProvider
import futures.FutureUtils
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import listenable.ListenableResult
import listeners.TaskListener
import net.HttpEvents
import overscroll.OverScrollDecor
import overscroll.OverScrollListener
import playback.PlayerImpl
import player.PlayerApi
import rx.AcceptConsumer
import source.SourceHandler
import surface.SurfaceOutputState
import work.PendingTask

class HomeCallback(
    val kind: Int,
    val payload: Any?,
) :
    FutureAdapter.Resolver,
    TransferFunction,
    ListenerQueue.Event,
    SourceHandler.Callback,
    SFMCSdkReadyListener,
    TaskListener,
    AcceptConsumer,
    OverScrollListener,
    SwipeRefreshLayout.OnRefreshListener,
    HttpEvents.Factory {
  override fun onRefresh() {
    (payload as YLSwipeRefreshWebView).reload()
  }

  override fun accept(item: Any?) {
    val fragment = payload as YLHomeFragment
    (item as Throwable).let { t ->
      t.message
      fragment.showReloadDataErrorSnackbar()
    }
  }

  override fun onOverScroll(decor: OverScrollDecor?, offset: Float) {
    val fragment = payload as YLCouponDetailFragment
    // Only offsets beyond the fragment's threshold close it; with a threshold of 200, an offset of
    // 150 does nothing and 250 finishes.
    if (offset > fragment.overScrollThreshold) {
      if (decor != null) {
        // The decor's view drops its touch listener and switches to OVER_SCROLL_ALWAYS before
        // finishing; a null decor skips this but the fragment still finishes.
        decor.viewAdapter.getView().setOnTouchListener(null)
        decor.viewAdapter.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS)
      }
      fragment.finish()
    }
  }

  override fun invoke(target: Any?) {
    val player = payload as PlayerImpl
    (target as PlayerApi.Listener).onAvailableCommandsChanged(player.availableCommands)
  }

  @Suppress("UNCHECKED_CAST")
  override fun ready(sdk: SFMCSdk) {
    SFMCSdk.Companion.d(payload as Array<Event>, sdk)
  }

  override fun onTaskComplete(task: PendingTask) {
    payload as ReviewDialogManager
  }

  override fun attachCompleter(completer: FutureAdapter.Completer): String {
    when (kind) {
      0 -> {
        payload as SessionHolder
        throw NullPointerException()
      }

      1 -> {
        val future = payload as ListenableResult
        // The direct executor runs propagation on whichever thread completes the future, and the
        // returned string names this completer.
        FutureUtils.propagate(false, future, completer, ExecutorProvider.directExecutor())
        return "nonCancellationPropagating[$future]"
      }

      else -> {
        (payload as SurfaceOutputState).let { t ->
          t.closeCompleter = completer
          // Storing the completer leaves completion of the close future to whoever later uses
          // closeCompleter; nothing here completes it.
          return "SurfaceOutputImpl close future complete"
        }
      }
    }
  }

  /**
   * Applies the opto-electronic function, the opposite direction of the EOTF in
   * BookDetailCallback, mapping linear light to encoded values.
   */
  override fun evaluate(d: Double): Double =
      (payload as ColorSpace).let { t -> (t as ColorSpace.Rgb).oetf.applyAsDouble(d) }
}
