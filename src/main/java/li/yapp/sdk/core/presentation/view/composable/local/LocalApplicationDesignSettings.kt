/*
 * Gives composables the design settings; reading it with no provider above throws, so content must
 * sit inside YappliTheme.
 */
package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.staticCompositionLocalOf

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalApplicationDesignSettings = staticCompositionLocalOf<ApplicationDesignSettings> {
    throw IllegalStateException("YappliThemeを利用してください")
}
