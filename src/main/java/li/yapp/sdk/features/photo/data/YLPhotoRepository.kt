/*
 * Loads photo feeds through the remote data source and maps them to screen data. Each entry
 * becomes a cell, with "" in place of a null title and an empty YLContent in place of null
 * content. The detail feed also gets a square flag read from its categories.
 */
package li.yapp.sdk.features.photo.data

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLContent

class YLPhotoRepository @Inject constructor(
    private val remoteDataSource: YLPhotoRemoteDataSource
) {
    suspend fun requestPhotoInfo(id: String): YLPhotoInfo {
        // Exceptions from the data source are not caught here, so they reach the caller.
        val feed = remoteDataSource.requestPhotoContents(id).feed
        return YLPhotoInfo(
            id = feed.id,
            title = feed.title,
            cells = feed.entry.map { entry ->
                YLPhotoCell(
                    title = entry.title ?: "",
                    content = entry.content ?: YLContent(),
                    link = entry.getUrlYLLink(),
                )
            }
        )
    }

    suspend fun requestDetailPhotoInfo(id: String, detailId: String): YLPhotoDetailInfo {
        val feed = remoteDataSource.requestPhotoDetailContents(id, detailId).feed
        return YLPhotoDetailInfo(
            id = feed.id,
            title = feed.title,
            isSquare = isSquare(feed),
            cells = feed.entry.map { entry ->
                YLPhotoDetailCell(
                    title = entry.title ?: "",
                    content = entry.content ?: YLContent(),
                    link = entry.getUrlYLLink(),
                )
            }
        )
    }

    // photo?square が "1" のときサムネイルを正方形に切り抜く
    private fun isSquare(feed: YLPhotoJSON.Feed): Boolean {
        // Uses the first category whose scheme is "photo?square". A missing category, or any term
        // other than "1", gives false; for example, term "0" gives false.
        return feed.category.firstOrNull { it.scheme == "photo?square" }?.term == "1"
    }
}
