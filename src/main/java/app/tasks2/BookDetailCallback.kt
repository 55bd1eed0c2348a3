package app.tasks2

import adapter.FutureAdapter
import android.content.Context
import android.graphics.ColorSpace
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import colorspace.TransferFunction
import emit.StreamEmitters
import events.ListenerQueue
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import media.ComponentFactory
import rx.AcceptConsumer
import sources.EmitterSource

class BookDetailCallback(
    val kind: Int,
    val payload: Any?,
) :
    FutureAdapter.Resolver,
    TransferFunction,
    ListenerQueue.Event,
    AcceptConsumer,
    com.google.android.material.tabs.e_2.b_2,
    SwipeRefreshLayout.e_2,
    EmitterSource {
  override fun accept(item: Any?) {
    when (kind) {
      3 -> {
        val context = payload as Context
        (item as Throwable).let { t ->
          t.message
          // The throwable's message is read but not shown; the toast always uses the fixed no-data
          // string.
          Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
        }
      }

      else -> {
        val fragment = payload as YLBookDetailFragment
        (item as Throwable).let { t ->
          t.message
          fragment.showReloadDataErrorSnackbar()
        }
      }
    }
  }

  override fun invoke(target: Any?) {
    target as ComponentFactory
  }

  override fun subscribe(emitter: StreamEmitters.Emitter) {
    "file://${(payload as File).path}".let { t -> emitter.onNext(t) }
  }

  override fun attachCompleter(completer: FutureAdapter.Completer): String {
    payload as OutputHolder
    throw NullPointerException()
  }

  /**
   * The payload must be a ColorSpace.Rgb, or the cast fails; the EOTF maps an encoded value to
   * linear light.
   */
  override fun evaluate(d: Double): Double =
      (payload as ColorSpace).let { t -> (t as ColorSpace.Rgb).eotf.applyAsDouble(d) }
}
