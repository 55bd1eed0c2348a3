package li.yapp.sdk.core.presentation.view.model

import li.yapp.sdk.model.gson.YLContent

/**
 * TabItemのアイコンに関連する設計図
 *
 * @property index アイコンのインデックス
 * @property url アイコンのURL
 * @property icon アイコンのリソースID
 * @property filterType フィルターの種類
 */
data class TabIconBluePrint(
    val index: Int,
    val url: String,
    val icon: Int = 0,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR
) {
    /**
     * Only a trailing ".png" changes: "tab.png" becomes "tab-selected.png"; other URLs stay as
     * given.
     */
    val selectedIconUrl: String = Regex("\\.png$").replace(url, "-selected.png")
}
