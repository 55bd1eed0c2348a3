package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * ページを区切るスペースの共通型
 */
interface Space : AtomObject {

    /**
     * 画面の計測情報
     *
     * @property screenName 画面名
     * @property screenNameId 画面ID
     */
    data class ScreenAnalytics(
        val screenName: String,
        val screenNameId: String
    )
}
