package li.yapp.sdk.features.atom.data.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * POST /api/v1/atom/data のレスポンス
 *
 * @property data 取得先から返された内容。形はブロックの種類による
 */
data class AtomDataJSON(
    @SerializedName("data")
    val data: JsonElement?
) {
    /**
     * The data of blocks that list items.
     *
     * @property items 1アイテムごとの値
     */
    data class Items(
        @SerializedName("items")
        val items: List<Map<String, String>>?
    )

    /**
     * The data of point card blocks.
     *
     * @property status "login", "no_login", "none", "maintenance" or "error"
     * @property message エラー時に表示するメッセージ
     * @property embedded カードに表示する値
     */
    data class PointCard(
        @SerializedName("status")
        val status: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("embedded")
        val embedded: Map<String, String>?
    )
}
