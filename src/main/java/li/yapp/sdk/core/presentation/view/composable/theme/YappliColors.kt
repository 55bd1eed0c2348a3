/*
 * Turns the list section of the design settings into Compose colors once, at construction:
 * background, icon from the body text color, and divider, each read as an ARGB int.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliColors(
    applicationDesignSettings: ApplicationDesignSettings
) {
    val listCellBackground = Color(applicationDesignSettings.list.backgroundColor)
    val listCellIcon = Color(applicationDesignSettings.list.bodyTextColor)
    val listDividerColor = Color(applicationDesignSettings.list.dividerColor)
}
