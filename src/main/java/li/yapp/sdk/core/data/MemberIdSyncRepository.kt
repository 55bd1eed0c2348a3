/*
 * Reads the stored external member ID, sends it to the remote source, and writes back the returned
 * ID only when the response says a sync is needed.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource

/**
 * MemberIdSyncRemoteDataSource と YLDefaultManager を仲介します。
 */
internal class MemberIdSyncRepository(
        private val remoteDataSource: MemberIdSyncRemoteDataSource,
        private val defaultManager: YLDefaultManager
) {

    suspend fun updateMemberId() {
        val externalMemberId = defaultManager.externalMemberId

        val result = remoteDataSource.syncMemberId(externalMemberId = externalMemberId)

        // A failed result is dropped silently, leaving the stored ID unchanged.
        result.getOrNull()?.let {
            if (it.isSyncNeeded()) {
                // A null member ID from the response is stored as an empty string.
                defaultManager.externalMemberId = it.getMemberId() ?: ""
            }
        }
    }
}
