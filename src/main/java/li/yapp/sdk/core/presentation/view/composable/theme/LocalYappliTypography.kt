/*
 * Supplies YappliTypography to composables; reading it outside YappliTheme, which provides it,
 * throws an IllegalStateException.
 */
@file:JvmName("YappliTypographyKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalYappliTypography = staticCompositionLocalOf<YappliTypography> {
    throw IllegalStateException("YappliThemeを利用してください")
}
