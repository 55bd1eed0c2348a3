/*
 * Forwards an appearance request to the repository and returns the repository's Result as is, with
 * no mapping, caching or retry.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class GetValviLiaAppearanceUseCase(private val repository: YLValviLiaRepository) {

    /**
     * EC Connectの外観データを取得する
     *
     * @param tabBarUrl ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     */
    suspend fun get(tabBarUrl: String, tabBarId: String): Result<Appearance> =
        repository.getAppearance(tabBarUrl, tabBarId)

    companion object
}
