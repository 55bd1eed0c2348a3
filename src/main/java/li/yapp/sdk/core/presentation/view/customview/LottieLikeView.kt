/*
 * Extends YLLottieSwitchView with setters that apply one listener or color to both of its
 * binding's icons, switchOnIcon and switchOffIcon. The color setters register callbacks that run
 * once an icon's composition is loaded. The plain callback goes to the on icon and the Alt variant
 * to the off icon.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.model.KeyPath

import app.lottie.bind.BorderColorAltCallback
import app.lottie.bind.BorderColorCallback
import app.lottie.bind.TintKeyAltCallback
import app.lottie.bind.TintKeyCallback

class LottieLikeView(context: Context, attrs: AttributeSet) : YLLottieSwitchView(context, attrs) {

    fun setAnimationListener(animationListener: AnimatorListenerAdapter) {
        // Removes every animator listener on both icons, including any added elsewhere, so only
        // the given listener remains after the call.
        binding.switchOnIcon.removeAllAnimatorListeners()
        binding.switchOffIcon.removeAllAnimatorListeners()

        binding.switchOnIcon.addAnimatorListener(animationListener)
        binding.switchOffIcon.addAnimatorListener(animationListener)
    }

    /**
     * The default key path matches the layer named line and, through the ** wildcard, everything
     * beneath it; setTintColor does the same for fill.
     */
    fun setBorderColor(color: Int, borderKeyPath: KeyPath = KeyPath("line", "**")) {
        binding.switchOnIcon.addLottieOnCompositionLoadedListener(
            BorderColorCallback(
                binding.switchOnIcon,
                borderKeyPath,
                color
            )
        )
        binding.switchOffIcon.addLottieOnCompositionLoadedListener(
            BorderColorAltCallback(
                binding.switchOffIcon,
                borderKeyPath,
                color
            )
        )
    }

    fun setTintColor(color: Int, tintKeyPath: KeyPath = KeyPath("fill", "**")) {
        binding.switchOnIcon.addLottieOnCompositionLoadedListener(
            TintKeyCallback(
                binding.switchOnIcon,
                tintKeyPath,
                color
            )
        )
        binding.switchOffIcon.addLottieOnCompositionLoadedListener(
            TintKeyAltCallback(
                binding.switchOffIcon,
                tintKeyPath,
                color
            )
        )
    }
}
