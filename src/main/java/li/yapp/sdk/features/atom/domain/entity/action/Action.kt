package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

/**
 * タップ時に発火するアクション
 *
 * @property uri 遷移先
 * @property mimeType 遷移先の種別
 * @property rel 遷移方法
 */
data class Action(
    val uri: Uri,
    val mimeType: String,
    val rel: String
) {
    /**
     * An action without a destination does nothing when fired.
     */
    val hasAction: Boolean
        get() = uri != Uri.EMPTY

    companion object {
        val EMPTY = Action(Uri.EMPTY, "", "")
    }
}
