/*
 * Tints a whole Lottie animation with one color by overriding the color filter of every layer.
 */
@file:JvmName("LottieAnimationViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * アニメーションの全レイヤーを指定の色で塗る
 */
fun LottieAnimationView.setTintColor(@ColorInt color: Int) {
    // KeyPath("**") matches content at any depth. SRC_ATOP keeps each layer's own alpha and
    // replaces its color.
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback<ColorFilter>(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
    )
}
