/*
 * Fetches a PR detail layout and sends like or dislike requests through YLService, turning any
 * thrown Exception into a failed Result instead of letting it propagate. reloadData keeps the last
 * fetched JSON so each reload can report whether the content signature changed since the previous
 * successful fetch.
 */
package li.yapp.sdk.features.news.data

import android.app.Application
import java.util.Objects
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.model.api.YLService

class YLPrDetailRepository (
    private val service: YLService,
    application: Application
) {
    /**
     * One value is shared across all prId values, so a reload is compared with whatever PR was
     * fetched last, not with the same prId.
     */
    private var lastPrJson: YLPrJSON? = null


    /***********************************************************************************************
     * PR詳細の取得
     **********************************************************************************************/
    suspend fun reloadData(prId: String, queryParam: Map<String, String>): Result<Pair<Boolean, YLPrJSON>> {
        val result = try {
            Objects.toString(queryParam)
            val newPrJSON = service.requestPrDetailLayout(prId, queryParam)
            // True when nothing was fetched before or the signatures differ. For example, the
            // first call gives true, and a second call that returns the same signature gives
            // false.
            val changed = !((lastPrJson != null) && (lastPrJson!!.signature() == newPrJSON.signature()))
            // Reached only on success, so a failed request keeps the previous JSON for the next
            // comparison.
            lastPrJson = newPrJSON
            Result.success(Pair(changed, newPrJSON))
        } catch (e: Exception) {
            Result.failure(e)
        }

        return result
    }
    /***********************************************************************************************
     * PRへのLike・Dislike
     **********************************************************************************************/
    suspend fun like(prId: String, appUserId: String): Result<Unit> = try {
        val requestBody = LikeRequestBody(prId, appUserId)
        service.requestPrLike(requestBody)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Builds the same request body as like; only the service endpoint differs.
     */
    suspend fun dislike(prId: String, appUserId: String): Result<Unit> = try {
        val requestBody = LikeRequestBody(prId, appUserId)
        service.requestPrDislike(requestBody)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object
}
