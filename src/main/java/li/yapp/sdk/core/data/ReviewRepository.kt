/*
 * Reads and writes in-app review settings, keeping them in a local datastore source and fetching
 * the CMS setting from a remote source. A setting is stored as a dialog type plus a trigger list.
 * The trigger requesting a review is saved only as a type and matched against that list on read.
 * Also tracks whether the test-mode dialog was shown.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewRepository(
    private val localDatasource: ReviewDataStoreDataSource,
    private val remoteDataSource: ReviewRemoteDataSource,
) {

    suspend fun cmsReviewSetting(): ReviewSetting {
        return remoteDataSource.cmsReviewSetting()
    }


    /**
     * アプリ内レビューのセッティングを取得する
     */
    suspend fun setting(): ReviewSetting {
        return ReviewSetting(
            dialogType = dialogType(),
            triggers = triggers(),
        )
    }

    suspend fun updateSetting(setting: ReviewSetting) {
        // The stored setting is cleared first, then the dialog type and the triggers are written
        // in that order.
        localDatasource.deleteReviewSetting()
        updateDialogType(setting.dialogType)
        updateTriggers(setting.triggers)
    }

    suspend fun dialogType(): ReviewDialogType {
        return localDatasource.dialogType()
    }

    suspend fun updateDialogType(type: ReviewDialogType) {
        localDatasource.updateDialogType(type)
    }

    suspend fun triggers(): List<ReviewTrigger> {
        return localDatasource.triggers()
    }

    suspend fun updateTrigger(trigger: ReviewTrigger) {
        val current = triggers()
        // Only a trigger of the same type is replaced; if none matches, the list is written back
        // unchanged, so a new type is never appended.
        val new = current.map {
            if (it.type == trigger.type) {
                trigger
            } else {
                it
            }
        }
        updateTriggers(new)
    }

    suspend fun updateTriggers(triggers: List<ReviewTrigger>) {
        localDatasource.updateTriggerType(triggers)
    }

    suspend fun requestingReviewTrigger(): ReviewTrigger {
        // The requesting type is read from the datastore for each trigger checked; if no trigger
        // matches, ReviewTrigger.Nothing is returned.
        return triggers().firstOrNull {
            // requesting は saved type と同じものが入るので、その一致比較をする
            it.type == localDatasource.requestingReviewTriggerType()
        } ?: ReviewTrigger.Nothing
    }

    suspend fun updateRequestingReviewTrigger(trigger: ReviewTrigger) {
        localDatasource.updateRequestingReviewTrigger(trigger.type)
    }

    suspend fun clearRequestingReviewTrigger() {
        localDatasource.updateRequestingReviewTrigger(ReviewTrigger.Type.NOTHING)
    }

    suspend fun isShownTestModeDialog(): Boolean {
        return localDatasource.shownTestModeDialog()
    }

    suspend fun updateShownTestModeDialog(isShown: Boolean) {
        localDatasource.updateShownTestModeDialog(shown = isShown)
    }
}
