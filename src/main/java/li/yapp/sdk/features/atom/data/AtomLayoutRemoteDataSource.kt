/*
 * Fetches a page's layout from the API; AtomPageRepository runs it alongside the property fetch
 * and falls back to its kept copy when this throws.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * Atomのレイアウト取得のRemoteDataSource
 */
class AtomLayoutRemoteDataSource(
    private val service: YLService
) {
    /**
     * A non-2xx reply or an empty body throws HttpException.
     */
    suspend fun getLayout(atomId: String): AtomLayoutJSON {
        val response = service.getAtomLayout(atomId)
        return response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
    }
}
