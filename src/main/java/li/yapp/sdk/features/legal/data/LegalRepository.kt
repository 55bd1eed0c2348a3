/*
 * Fetches the terms and licenses screen JSON by passing the URL straight to YLService, with no
 * caching or mapping.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import javax.inject.Inject
import li.yapp.sdk.model.api.YLService

/**
 * 規約・ライセンス画面のデータを取得するリポジトリ
 */
class LegalRepository @Inject constructor(private val service: YLService) {

    suspend fun getLegalData(url: String): YLLegalJSON {
        return service.getLegalData(url)
    }
}
