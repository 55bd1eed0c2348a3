/*
 * Wraps the service's book layout request for a book id in a Result, so an Exception thrown by the
 * call comes back as a failure instead of propagating.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

internal class YLBookRepository(private val service: YLService) {

    // fetch the layout of a book
    suspend fun fetchBookLayout(bookId : String): Result<YLBookJSON> {
        return try {
            Result.success(service.requestBookLayout(bookId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
