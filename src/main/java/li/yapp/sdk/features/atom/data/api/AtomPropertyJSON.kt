package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * GET /api/v1/atom/property/{id} のレスポンス
 */
data class AtomPropertyJSON(
    @SerializedName("properties")
    val properties: List<Property>
) {
    /**
     * @property id 対象の要素(ページ、スペース、グループ、ブロック、アイテム)のID
     * @property appearance 外見の値。キーは"background.color"のようにドットで区切る
     */
    data class Property(
        @SerializedName("id")
        val id: String,
        @SerializedName("appearance")
        val appearance: Map<String, String>?
    )
}
