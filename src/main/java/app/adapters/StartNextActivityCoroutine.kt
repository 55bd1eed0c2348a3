/*
 * Registers the messaging token for the code, then activates it; success continues the splash
 * flow, and failure finishes the activity.
 */
package app.adapters

import li.yapp.sdk.YLSplashActivity

internal suspend fun YLSplashActivity.startNextActivityCoroutine(activationCode: String) {
    firebaseCloudMessagingUseCase.updateToken(activationCode)
    val didActivate = activationCodeManager.activate(activationCode)
    if (didActivate) {
        activationCenterDidFinishActivating()
    } else {
        finish()
    }
}
