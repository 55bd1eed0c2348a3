/*
 * Keeps barcode reader history rows keyed by completion, removing identical completion/result
 * pairs and capping the table near 20 rows before each insert.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryLocalDataSource(
    private val dao: BarcodeReaderHistoryDao
) {

    suspend fun save(completion: String, result: String) {
        val histories = dao.getAll()
        // Duplicates are matched on both fields, so the same completion with a different result is
        // saved as a new row.
        val duplicateHistory = histories.firstOrNull {
            it.completion == completion && it.result == result
        }

        if (duplicateHistory != null) {
            // 重複する履歴が存在する場合は、すでに存在するものを削除してから追加する
            dao.delete(duplicateHistory.id)
        } else if (histories.count() >= 20) {
            // 重複する履歴が存在しない場合は、上限に達していれば1件削除
            dao.delete(histories.last().id)
        }
        val barcodeReaderHistory =
            YLBarcodeReaderHistory(completion = completion, result = result)
        dao.save(barcodeReaderHistory)
    }

    suspend fun get(completion: String): List<YLBarcodeReaderHistory> {
        val histories = dao.get(completion)
        return histories
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }
}
