package li.yapp.sdk.features.ar.presentation.view

import androidx.annotation.StringRes

/**
 * One-off events the AR screen shows.
 */
sealed class ScreenEvent

/**
 * An error the user can retry from.
 */
class ShowRecoverableErrorEvent(
    val exception: Exception,
    @StringRes val errorMessageResId: Int,
) : ScreenEvent()
