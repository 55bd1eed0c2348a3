package li.yapp.sdk.features.atom.domain.entity

/**
 * データ取得時に実行環境から付与するパラメータ
 */
sealed interface RuntimeParameter {

    /**
     * Request parameters sent to the data API for this value.
     */
    val requestParameters: Map<String, String>

    /**
     * 現在地
     *
     * @property lat 緯度
     * @property lon 経度
     */
    data class CurrentLocation(
        val lat: Double,
        val lon: Double
    ) : RuntimeParameter {
        override val requestParameters: Map<String, String>
            get() = mapOf("lat" to lat.toString(), "lon" to lon.toString())
    }
}
