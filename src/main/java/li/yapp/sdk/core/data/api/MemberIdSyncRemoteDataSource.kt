package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService

class MemberIdSyncRemoteDataSource(
    private val service: YLService
) {
    /**
     * Sends the member ID kept on the device; a failed request becomes a failure result.
     */
    suspend fun syncMemberId(externalMemberId: String): Result<SDKMemberIdJSON> {
        return runCatching {
            service.syncMemberId(MemberIdRequestBody(memberId = externalMemberId))
        }
    }
}
