/*
 * Turns a parsed auth definition feed into an AuthData made of design, analytics and ID-auth
 * parts. Each string setting is looked up on the feed's category by key. When the lookup returns
 * null, the setting falls back to an empty string, so AuthData gets no null strings from here.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData

class AuthJSONMapper(private val context: Context) {
    /**
     * [YLAuthJSON]が表す定義ファイルのJSONに定義された設定値を[AuthData]で返す。
     * @param json 認証情報を定義するJSON
     * @return 認証情報
     */
    fun mapToEntity(json: YLAuthJSON): AuthData {
        // "button-color" goes through Color.parseColor. A value such as "#FF0000" becomes an ARGB
        // int, a missing key gives 0, and an unparsable string throws IllegalArgumentException.
        val design = AuthData.Design(
            logoImageUrl = json.feed.category.getCategoryAppearance(context, "logo-image-url") ?: "",
            logoText = json.feed.category.getCategoryAppearance(context, "logo-text") ?: "",
            backgroundVideoUrl = json.feed.category.getCategoryAppearance(context, "background-video-url") ?: "",
            backgroundImageUrl = json.feed.category.getCategoryAppearance(context, "background-image-url") ?: "",
            buttonColor = json.feed.category.getCategoryAppearance(context, "button-color")
                ?.let { Color.parseColor(it) } ?: 0,
            forgetPasswordText = json.feed.category.getCategoryAppearance(context, "forget-password-text") ?: "",
        )
        val analytics = AuthData.Analytics(
            id = json.feed.id ?: "",
            screenName = json.feed.analytics.screenName,
            category = json.feed.analytics.category,
        )
        // The suffix is read with getCategoryValue rather than getCategoryAppearance, under the
        // combined key shown.
        val auth = AuthData.IdAuth(idSuffix = json.feed.category.getCategoryValue(context, "y4clogin?login-id-suffix") ?: "")

        return AuthData(
            design = design,
            analytics = analytics,
            auth = auth
        )
    }
}
