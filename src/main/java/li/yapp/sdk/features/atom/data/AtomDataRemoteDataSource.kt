package li.yapp.sdk.features.atom.data

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * ブロックのデータ取得のRemoteDataSource
 */
class AtomDataRemoteDataSource(
    private val service: YLService
) {
    /**
     * Asks the data API to fetch [url] for the block, with the runtime parameters flattened into
     * request parameters. A non-2xx reply or an empty body throws HttpException; a reply without
     * data gives JsonNull.
     */
    suspend fun getData(
        pageId: String,
        blockId: String,
        url: String,
        runtimeParameters: Set<RuntimeParameter>,
        cookie: String?
    ): JsonElement {
        val response = service.getAtomData(
            AtomDataRequestJSON(
                pageId = pageId,
                blockId = blockId,
                url = url,
                parameters = runtimeParameters.fold(emptyMap()) { parameters, parameter ->
                    parameters + parameter.requestParameters
                },
                cookie = cookie
            )
        )
        val body = response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
        return body.data ?: JsonNull.INSTANCE
    }
}
