/*
 * Bundles two payload slots behind several callback interfaces, and each method casts first and
 * second to the types it needs. accept shows a dialog built from a bio JSON feed in a fragment
 * activity, reusing one fixed tag. subscribe downloads a PDF named by the url argument and reports
 * progress and results through a bridge that wraps the emitter.
 */
package app.tasks2

import adapter.FutureAdapter
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import emit.StreamEmitters
import events.ListenerQueue
import executors.ExecutorProvider
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import media.CallbackBridge
import media.ComponentFactory
import rx.AcceptConsumer
import sources.EmitterSource

class BioCallback(
    val first: Any?,
    val second: Any?,
) :
    FutureAdapter.Resolver,
    ListenerQueue.Event,
    AcceptConsumer,
    EmitterSource {
  override fun accept(item: Any?) {
    val fragment: Fragment? = first as YLBaseFragment?
    val context = second as Context
    val json = item as YLBioJSON
    // A null fragment still lets the dialog show; only a fragment that exists but is no longer
    // added stops it.
    if (fragment != null && !fragment.isAdded) return
    val dialog = YLTelreTorDialog.newInstance(json.feed)
    if (context is FragmentActivity) {
      context.supportFragmentManager.also { manager ->
        val previousFragment = manager.findFragmentByTag("bio-callback-dialog")
        // When a dialog with this tag already exists, a transaction on the same manager acts on it
        // before the new dialog is shown under that tag.
        if (previousFragment != null) {
          BackStackRecord(manager).let { t ->
            t.f(previousFragment)
            t.d()
          }
        }
        // Contexts that are not FragmentActivity instances skip showing entirely, so the dialog is
        // built but never displayed.
        dialog.show(manager, "bio-callback-dialog")
      }
    }
  }

  override fun invoke(target: Any?) {
    target as ComponentFactory
  }

  override fun subscribe(emitter: StreamEmitters.Emitter) {
    val arguments = first as Bundle
    val fragment = second as YLPDFFragment
    // Without a url argument nothing is downloaded and the emitter is never signalled; the same
    // holds when the fragment has no HTTP client.
    val url = arguments.getString("url") ?: return
    fragment.okHttpClient?.let { client ->
      YLNetworkUtil.downloadPDF(
          fragment.requireActivity(), client, url, CallbackBridge(2, fragment, emitter))
    }
  }

  override fun attachCompleter(completer: FutureAdapter.Completer): String {
    (first as CaptureHolder).let {
      CompleterHandle(completer)
      ExecutorProvider.mainExecutor()
    }
    throw NullPointerException()
  }
}
