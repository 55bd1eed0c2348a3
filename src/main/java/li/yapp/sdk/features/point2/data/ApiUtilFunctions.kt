/*
 * Maps the API's code type string, and for "jan" the code itself, to a CodeType, with UNKNOWN for
 * anything unrecognized.
 */
package li.yapp.sdk.features.point2.data

import li.yapp.sdk.features.point2.domain.value.CodeType

fun apiStringToCodeType(type: String, code: String): CodeType {
    return when (type) {
        "code39" -> CodeType.CODE39
        "ean8" -> CodeType.EAN8
        "ean13" -> CodeType.EAN13
        "qrcode" -> CodeType.QR
        "code128" -> CodeType.CODE128
        "nw-7" -> CodeType.NW7
        "int25" -> CodeType.INT25
        "jan" -> when (code.length) {
            // For "jan", an 8-character code gives EAN8, a 13-character code gives EAN13, and any
            // other length gives UNKNOWN.
            8 -> CodeType.EAN8
            13 -> CodeType.EAN13
            else -> CodeType.UNKNOWN
        }
        else -> CodeType.UNKNOWN
    }
}
