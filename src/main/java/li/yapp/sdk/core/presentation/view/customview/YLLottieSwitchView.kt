/*
 * Two-state switch built from two Lottie views stacked in a FrameLayout, with only the view for
 * the current state visible. A click flips the state, plays the new state's animation, and then
 * informs the listener; changeSwitchStatus does the same from code and always replays the
 * animation. Each animation is parked at its last frame once loaded, so an idle switch shows the
 * finished pose without playing it.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import li.yapp.sdk.databinding.LottieSwitchViewBinding

/**
 * ON/OFFの2つのLottieアニメーションを切り替えて表示するスイッチ.
 * クリックすると状態を反転し、新しい状態のアニメーションを再生する.
 */
open class YLLottieSwitchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout's root becomes a child of this FrameLayout.
     */
    val binding: LottieSwitchViewBinding = LottieSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * クリック時に呼ばれるリスナー. 状態を反転した後に呼ばれる.
     */
    var onClickAnimationListener: View.OnClickListener? = null

    /**
     * Starts off, so the OFF icon is the one shown at first.
     */
    private var switchOn: Boolean = false

    init {
        // 読み込みが終わったアニメーションは最終フレームで止めておく
        binding.switchOnIcon.addLottieOnCompositionLoadedListener { onStartCompositionLoaded(this) }
        // The listeners stay registered, so animations set later through setLottieAnimationAssets
        // are also parked at their last frame.
        binding.switchOffIcon.addLottieOnCompositionLoadedListener { onStopCompositionLoaded(this) }
        updateIconVisibility()
        // The state flips before the listener runs, so isSwitchOn() inside the listener already
        // returns the new state.
        setOnClickListener { view ->
            changeSwitchStatus(!switchOn)
            onClickAnimationListener?.onClick(view)
        }
    }

    fun isSwitchOn(): Boolean = switchOn

    /**
     * ON/OFFそれぞれのアニメーションをassetsのファイル名で指定する
     */
    fun setLottieAnimationAssets(switchOnAsset: String, switchOffAsset: String) {
        binding.switchOnIcon.setAnimation(switchOnAsset)
        binding.switchOffIcon.setAnimation(switchOffAsset)
    }

    /**
     * 状態を変え、新しい状態のアニメーションを再生する
     */
    fun changeSwitchStatus(isSwitchOn: Boolean) {
        // There is no check for an unchanged state, so calling this with the current state replays
        // its animation; setSwitchOn guards against that.
        switchOn = isSwitchOn
        updateIconVisibility()
        val icon = if (isSwitchOn) binding.switchOnIcon else binding.switchOffIcon
        // Only the newly visible icon plays; the hidden one stays on whatever frame it reached.
        icon.playAnimation()
    }

    private fun updateIconVisibility() {
        binding.switchOnIcon.visibility = if (switchOn) View.VISIBLE else View.INVISIBLE
        binding.switchOffIcon.visibility = if (switchOn) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun onStartCompositionLoaded(view: YLLottieSwitchView) {
            // A progress of 1f is the last frame of the animation.
            view.binding.switchOnIcon.progress = 1f
        }

        @JvmStatic
        fun onStopCompositionLoaded(view: YLLottieSwitchView) {
            view.binding.switchOffIcon.progress = 1f
        }
    }
}
