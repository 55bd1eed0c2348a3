/*
 * Builds text styles from the design settings: the list cell title copies the surrounding text
 * style, sets it to 18 sp and colors it with the settings' list title color.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliTypography(
    applicationDesignSettings: ApplicationDesignSettings,
    defaultTextStyle: TextStyle
) {
    val listCellTitle = defaultTextStyle.copy(
        fontSize = 18.sp,
        color = Color(applicationDesignSettings.list.titleColor)
    )
}
