/*
 * Fills all available space and centers a loading indicator. The indicator's size comes from the
 * LoadingScreenType and its tint from the list title color in the design settings. The animation
 * spec is fixed to the bundled loading indicator.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieCompositionSpec
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
fun LoadingScreen(type: LoadingScreenType) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The tint here is the list title color, not the body text color that ErrorScreen uses.
        val designSettings = LocalApplicationDesignSettings.current
        LoadingIndicator(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color = Color(designSettings.list.titleColor),
            size = type.indicatorSize,
        )
    }
}

/**
 * The JVM method is named Preview, while Kotlin code refers to it as PreviewLoadingScreen.
 */
@Preview
@Composable
@JvmName("Preview")
fun PreviewLoadingScreen() {
    LoadingScreen(type = LoadingScreenType.FullScreen)
}
