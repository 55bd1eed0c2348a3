package li.yapp.sdk.misc

import android.content.Context
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository

/**
 * The preview app (Boomerang) shows one app after another on the same device, so the user data
 * one app left behind is removed on every start.
 */
class YLBoomerangAppSettings internal constructor(
    private val valviLiaFreeWordSearchRepository: YLValviLiaFreeWordSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
) {
    /**
     * Clears the search histories, the code reader history and the saved form input. Does
     * nothing outside preview builds.
     */
    suspend fun removeSettings(context: Context) {
        if (!BaseApplication.isPreview(context)) {
            return
        }
        valviLiaFreeWordSearchRepository.deleteAll()
        prSearchHistoryRepository.deleteAll()
        barcodeReaderHistoryRepository.deleteAll()
        searchBarHistoryRepository.deleteAll()
        webFormAutoCompleteRepository.removeAll()
    }
}
