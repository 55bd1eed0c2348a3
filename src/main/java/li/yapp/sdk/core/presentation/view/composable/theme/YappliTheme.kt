/*
 * Wraps content in MaterialTheme and provides the design settings, plus YappliColors and
 * YappliTypography built from them. In inspection mode the settings are a fixed preview copy.
 * Otherwise they come from a use case reached through a Hilt entry point and are observed as
 * Compose state. Colors and typography are rebuilt only when that settings state changes. The
 * providers are static, so a new value recomposes everything below them.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import android.graphics.Color

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import dagger.hilt.android.EntryPointAccessors

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * Preview settings are the defaults with black list title and body text on a white background, so
 * previews do not depend on the use case.
 */
private val defaultSettings =
    ApplicationDesignSettings.default.let { default ->
        default.copy(
            list = default.list.copy(
                titleColor = Color.BLACK,
                bodyTextColor = Color.BLACK,
                backgroundColor = Color.WHITE
            )
        )
    }

@Composable
fun YappliTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    content: @Composable () -> Unit
) {
    val isPreview = LocalInspectionMode.current
    val applicationDesignSettings = if (isPreview) {
        // プレビュー時は固定の設定を使う
        remember{ mutableStateOf(defaultSettings) }
    } else {
        val context = LocalContext.current.applicationContext
        // Until the flow first emits, ApplicationDesignSettings.default is provided, without the
        // preview's black-on-white list colors.
        EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java).applicationDesignSettingsUseCase.observe()
            .collectAsState(initial = ApplicationDesignSettings.default)
    }
    val defaultTextStyle = LocalTextStyle.current
    // The remembered lambda captures the LocalTextStyle from the first composition. Later
    // recomputations, which only settings changes trigger, reuse that style.
    val themeTypography =
        remember { derivedStateOf { YappliTypography(applicationDesignSettings.value, defaultTextStyle) } }
    val themeColors =
        remember { derivedStateOf { YappliColors(applicationDesignSettings.value) } }

    CompositionLocalProvider(
        LocalApplicationDesignSettings provides applicationDesignSettings.value,
        LocalYappliColors provides themeColors.value,
        LocalYappliTypography provides themeTypography.value
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}
