/*
 * Reloads the view model's data for every value the flow emits, ignoring the value itself.
 */
package li.yapp.sdk.features.telretor

import kotlinx.coroutines.flow.FlowCollector

// お気に入り保存完了時にデータを再読み込みする
internal class YLBioViewModelFavoriteObserver<in T>(
    private val viewModel: YLBioViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.reloadData()
    }
}
