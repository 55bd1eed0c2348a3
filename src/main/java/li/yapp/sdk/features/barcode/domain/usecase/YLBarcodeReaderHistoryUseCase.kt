/*
 * Loads barcode reader history by handing the query to the repository's find and suspending until
 * it returns.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryUseCase(
    private val repository: YLBarcodeReaderHistoryRepository
) {
    suspend fun loadHistories(query: String): List<YLBarcodeReaderHistory> {
        return repository.find(query)
    }
}
