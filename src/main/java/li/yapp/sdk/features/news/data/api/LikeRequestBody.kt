/*
 * Body of a like request; Gson writes the two ids as tabbar_id and news_id.
 */
package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName

data class LikeRequestBody(
    @SerializedName("tabbar_id")
    val tabbarId: String,
    @SerializedName("news_id")
    val newsId: String
)
