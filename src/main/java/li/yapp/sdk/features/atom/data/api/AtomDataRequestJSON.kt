package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * POST /api/v1/atom/data のリクエスト
 *
 * @property url データの取得先
 * @property parameters 実行時パラメータ
 * @property cookie 取得先に送るCookie
 */
data class AtomDataRequestJSON(
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("block_id")
    val blockId: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("parameters")
    val parameters: Map<String, String>,
    @SerializedName("cookie")
    val cookie: String?
)
