/*
 * Sends the location to the fragment's use case, then drives the fragment's dialogs and its
 * success or failure callbacks from the returned Result.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.location.Location

suspend fun checkinCoroutine(
    fragment: GPSCheckinFragment,
    location: Location
) {
    val result = fragment.useCase.checkin(
        fragment.checkinId,
        location.latitude,
        location.longitude
    )
    result.onSuccess {
        // An empty shop list still counts as success: the empty dialog is shown and
        // onCheckinSucceeded still runs.
        if (it.isEmpty()) {
            fragment.showShopEmptyDialog()
        } else {
            fragment.showShopListDialog(it)
        }
        fragment.onCheckinSucceeded()
    }
    result.onFailure {
        // Only the failure path calls endCheckin; the success path does not.
        fragment.onCheckinFailed()
        fragment.endCheckin()
    }
}
