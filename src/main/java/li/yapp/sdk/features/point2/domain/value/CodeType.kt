package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/**
 * Symbology of a member code, with the ZXing format that draws it; UNKNOWN cannot be drawn.
 */
enum class CodeType(val format: BarcodeFormat?) {
    CODE39(BarcodeFormat.CODE_39),
    EAN8(BarcodeFormat.EAN_8),
    EAN13(BarcodeFormat.EAN_13),
    QR(BarcodeFormat.QR_CODE),
    CODE128(BarcodeFormat.CODE_128),
    NW7(BarcodeFormat.CODABAR),
    INT25(BarcodeFormat.ITF),
    UNKNOWN(null),
}
