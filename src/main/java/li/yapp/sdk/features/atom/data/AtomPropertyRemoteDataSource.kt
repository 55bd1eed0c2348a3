/*
 * Fetches the appearance properties of a page; AtomPageRepository runs it in parallel with the
 * layout fetch, and an exception thrown here fails the whole page or makes it use the kept copy.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * Atomのプロパティ取得のRemoteDataSource
 */
class AtomPropertyRemoteDataSource(
    private val service: YLService
) {
    /**
     * A non-2xx reply or an empty body throws HttpException.
     */
    suspend fun getProperty(atomId: String): AtomPropertyJSON {
        val response = service.getAtomProperty(atomId)
        return response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
    }
}
