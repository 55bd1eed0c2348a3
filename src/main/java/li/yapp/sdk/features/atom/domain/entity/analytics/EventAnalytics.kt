package li.yapp.sdk.features.atom.domain.entity.analytics

/**
 * 計測するイベント
 *
 * @property category イベントのカテゴリ
 * @property label イベントのラベル
 */
data class EventAnalytics(
    val category: String,
    val label: String
)
