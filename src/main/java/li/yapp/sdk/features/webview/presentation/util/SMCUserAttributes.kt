package li.yapp.sdk.features.webview.presentation.util

import androidx.annotation.Keep

/**
 * SMCのjsonに合わせた構造のデータクラス
 * [subscriberKey] 端末に固有値
 * [attributes] 任意の属性情報
 */
@Keep
data class SMCUserAttributes (
    var subscriberKey: String = "",
    var attributes: Map<String, String> = hashMapOf()
)
