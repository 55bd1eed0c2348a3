/*
 * Reloads the search history for one query through the view model's use case and publishes the
 * result to that view model. On success, each returned cell gets the view model as its callback
 * before the list goes into cells and Action.Done is posted. On failure, only Action.Failed is
 * posted and cells keeps its old value.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.util.Log

class ReloadHistoryJob(private val viewModel: YLPrSearchViewModel, private val query: String){
    suspend fun run() {
        viewModel.useCase.reloadHistory(query, viewModel)
            .onSuccess {
                Log.d(YLPrSearchViewModel.TAG, "reloadHistory onSuccess => $it")

                // コールバックを設定する
                it.forEach { cell -> cell.callback = viewModel }

                // UI用データに保存
                viewModel.cells.value = it

                // アクションを通知
                viewModel.action.value = YLPrSearchViewModel.Action.Done
            }
            .onFailure {
                Log.e(YLPrSearchViewModel.TAG, "reloadHistory onFailure => ${it.message}")

                // アクションを通知
                viewModel.action.value = YLPrSearchViewModel.Action.Failed
            }
    }

}
