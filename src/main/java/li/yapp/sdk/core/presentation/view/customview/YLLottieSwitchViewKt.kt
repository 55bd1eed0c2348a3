/*
 * Extension helpers for YLLottieSwitchView; setSwitchOn animates only on a real state change, so
 * setting the same value again does not replay.
 */
@file:JvmName("YLLottieSwitchViewKt")

package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/**
 * 状態が変わる時だけアニメーションして切り替える
 */
fun YLLottieSwitchView.setSwitchOn(isSwitchOn: Boolean) {
    if (this.isSwitchOn() != isSwitchOn) {
        changeSwitchStatus(isSwitchOn)
    }
}

fun YLLottieSwitchView.setOnClickAnimationListener(listener: View.OnClickListener?) {
    onClickAnimationListener = listener
}
