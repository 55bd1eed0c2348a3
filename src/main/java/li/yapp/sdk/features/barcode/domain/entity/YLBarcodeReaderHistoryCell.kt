/*
 * Pairs a history URL with a callback, and onClick passes that URL to the callback.
 */
package li.yapp.sdk.features.barcode.domain.entity

data class YLBarcodeReaderHistoryCell(
    val callBack: CallBack,
    val url: String
) {
    fun onClick() {
        callBack.finishActivity(url)
    }
    interface CallBack {
        fun finishActivity(url: String)
    }
}
