package li.yapp.sdk.features.telretor.data

/**
 * 自由レイアウト画面のデータ
 *
 * @property brightness 0より大きい場合は画面の明るさを最大にする
 */
data class YLBioData(
    val title: String,
    val id: String,
    val brightness: Int,
    val cells: List<YLBioCell>,
)
