/*
 * Plays a looping Lottie animation at a size taken from LoadingIndicatorSize, tinted with a single
 * color. The composition is loaded from the spec and remembered, and the default spec points at
 * the bundled loading animation. A color filter is applied through dynamic properties instead of
 * changing the animation file.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import li.yapp.sdk.R

@Composable
fun LoadingIndicator(
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color,
    size: LoadingIndicatorSize,
) {
    // Delegating with by makes this composable recompose when loading finishes, and the
    // composition is null until then.
    val composition by rememberLottieComposition(spec = spec)

    // SRC_ATOP paints the given color over each drawn pixel and keeps that pixel's alpha, so the
    // animation's shapes stay the same.
    val colorFilter = PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP)
    // Tint every layer of the animation with the given color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            colorFilter,
            "**",
        ),
    )
    // The animation repeats for as long as the indicator is shown.
    LottieAnimation(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        modifier = Modifier
            .size(size.size),
        dynamicProperties = dynamicProperties,
    )
}

/**
 * Shows the full-screen size inside a 720 by 360 landscape area.
 */
@Preview(widthDp = 720, heightDp = 360)
@Composable
fun Preview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Black,
        size = LoadingIndicatorSize.FullScreen,
    )
}
