/*
 * Collects the drill-down list items for the fragment's section and mirrors each loading state
 * into the fragment's UI. run suspends while collecting and hands every emitted state to
 * ListDataCollector. Loading empties the adapter and hides any error view. Loaded replaces the
 * items and re-selects those whose ids are in the fragment's params. Error shows an error view
 * placed below the toolbar border, and its reload starts a fresh collection in the view lifecycle
 * scope.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import java.io.IOException

class ObserveListDataCoroutine(
  private val fragment: YLValviLiaSearchMultipleSelectionFragment
) {

  suspend fun run() {
    fragment.viewModel.observeDrillDownParameterItems(fragment.info.section).collect(ListDataCollector(fragment))
  }

  internal class ListDataCollector(
    private val fragment: YLValviLiaSearchMultipleSelectionFragment
  ): FlowCollector<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {

    override suspend fun emit(value: DataLoadingState<List<SearchDrillDownInfo.ListItem>>) {
      // The spinner is visible only in the Loading state; if binding or loading is null, the
      // assignment is skipped.
      fragment.binding?.loading?.visibility =
        if(value is DataLoadingState.Loading)
          View.VISIBLE
        else
          View.GONE

      when(value) {
        is DataLoadingState.Initial -> {
        }
        is DataLoadingState.Loading -> {
          // The count is read before clearing so that the removal notice covers every row that was
          // on screen.
          val listSize: Int = fragment.adapter.itemCount
          fragment.adapter.items.clear()
          fragment.adapter.notifyItemRangeRemoved(0, listSize)
          fragment.hideErrorView()
        }
        is DataLoadingState.Loaded -> {
          // Items already present in the search parameters are handed to the selection tracker
          val selected: List<SearchDrillDownInfo.ListItem> = value.data.filter { it.itemId in fragment.info.param }

          val oldSize: Int = fragment.adapter.itemCount
          fragment.adapter.items.clear()
          fragment.adapter.items.addAll(value.data)
          // The old rows are notified as removed and the new rows as inserted, so the view's
          // count follows the new size.
          fragment.adapter.notifyItemRangeRemoved(0, oldSize)
          fragment.adapter.notifyItemRangeInserted(0, fragment.adapter.itemCount)
          // Selection is applied only after the new rows are inserted, so the tracker can resolve
          // the item keys; clearing the provisional selection leaves just the marked items
          // selected.
          fragment.selectionTracker?.run {
            setItemsSelected(selected, true)
            clearProvisionalSelection()
          }
        }
        is DataLoadingState.Error -> {
          // An IOException always counts as a network error. Any other throwable is a server error
          // only when the device reports being online, so a non-IO failure while offline still
          // shows the network error.
          val errorViewType =
            if(value.throwable is IOException)
              FragmentErrorViewErrorType.NetworkError
            else {
              val context = fragment.requireContext()
              if(YLNetworkUtil.isOnline(context))
                FragmentErrorViewErrorType.ServerError
              else
                FragmentErrorViewErrorType.NetworkError
            }
          val v = fragment.showErrorView(
            errorViewType,
            FragmentErrorViewAction.Reload {
              // Each reload launches a new collector tied to the view lifecycle, so it is
              // cancelled when the view is destroyed.
              fragment.viewLifecycleOwner.lifecycleScope.launch {
                ObserveListDataCoroutine(fragment).run()
              }
            },
            true
          )

          // The error view's top is pinned to the bottom of the toolbar border. The casts require
          // the fragment's root view to be a ConstraintLayout, or a ClassCastException is thrown.
          val constraintSet = ConstraintSet()
          constraintSet.clone(fragment.view as ConstraintLayout)
          constraintSet.connect(v.id, ConstraintSet.TOP, R.id.toolbar_border, ConstraintSet.BOTTOM)
          constraintSet.applyTo(fragment.view as ConstraintLayout)
        }
      }
    }
  }

}
