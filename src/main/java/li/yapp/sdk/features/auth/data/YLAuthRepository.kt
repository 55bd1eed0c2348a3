/*
 * Reloads authentication content and registers an email for the device relation, returning both
 * outcomes as Result values.
 */
package li.yapp.sdk.features.auth.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.newrelic.agent.android.NewRelic

import java.io.IOException

import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.model.api.YLService

class YLAuthRepository constructor(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val authJSONMapper: AuthJSONMapper,
    private val service: YLService
) {
    /**
     * auth用のコンテンツを更新
     */
    suspend fun reloadData(): Result<AuthData> {
        // No filter conditions are sent. A successful JSON result is converted to AuthData by the
        // mapper, while a failure passes through unchanged.
        return remoteDataSource.requestContent(emptyMap())
            .map(authJSONMapper::mapToEntity)
    }

    /**
     * メールアドレス送信
     */
    suspend fun sendEmail(email: String): Result<Unit> {
        val body = CreateDeviceRelationRequestBody(email = email)
        val response = service.createAuthDeviceRelation(body)
        // A non-success HTTP response falls through and becomes a failure built from the error
        // body. Exceptions thrown by the call itself are not caught here.
        if (response.isSuccessful) return Result.success(Unit)

        // Reading the error body blocks, so it runs on the IO dispatcher. A missing body gives an
        // empty string. An IOException while reading also gives an empty string, and it is
        // reported to New Relic along with the email and request body.
        val responseBody = withContext(Dispatchers.IO) {
            try { response.errorBody()?.string() ?: "" }
            catch (t: IOException) {
                NewRelic.recordHandledException(
                    t,
                    mapOf(
                        "errorNo" to "202311-136",
                        "data" to mapOf("email" to email, "body" to body)
                    )
                )
                ""
            }
        }
        // The failure's message is the raw error body text, which may be empty.
        return Result.failure(Exception(responseBody))
    }
}
