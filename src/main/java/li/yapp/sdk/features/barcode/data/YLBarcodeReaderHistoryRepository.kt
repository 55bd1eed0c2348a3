/*
 * Wraps the local history store and passes the completion key through YLStringUtil.md5Hex on both
 * save and find, so both calls transform a raw key the same way. Results are stored unhashed.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryRepository(
    private val localDataSource: YLBarcodeReaderHistoryLocalDataSource
) {

    suspend fun save(completion: String, result: String) {
        val hashedCompletion = YLStringUtil.md5Hex(completion)
        localDataSource.save(hashedCompletion, result)
    }

    suspend fun find(key: String): List<YLBarcodeReaderHistory> {
        val hashedKey = YLStringUtil.md5Hex(key)
        return localDataSource.get(hashedKey)
    }

    suspend fun deleteAll() {
        localDataSource.deleteAll()
    }
}
