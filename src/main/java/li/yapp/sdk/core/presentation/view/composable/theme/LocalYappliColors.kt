/*
 * Supplies YappliColors to composables; reading it with no provider above throws an
 * IllegalStateException.
 */
@file:JvmName("YappliColorsKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalYappliColors = staticCompositionLocalOf<YappliColors> {
    throw IllegalStateException("YappliThemeを利用してください")
}
