/*
 * Animates a ProgressBar to a new value over half a second, resetting and hiding it once a run
 * targets 100 or more.
 */
package li.yapp.sdk.core.presentation.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * 進捗の更新をアニメーションと共に更新する
 */
fun ProgressBar.updateProgressWithAnimation(newProgress: Int) {
    // アニメーションの作成
    val animation = ObjectAnimator.ofInt(this, "progress", newProgress)
    animation.duration = 500
    animation.interpolator = DecelerateInterpolator()

    // 100%表示時はアニメーション処理後に0%に戻して非表示にする
    if (newProgress >= 100) {
        // onAnimationEnd also fires when autoCancel cancels this run for a newer one, so the bar
        // is still reset to 0 and hidden.
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@updateProgressWithAnimation.progress = 0
                this@updateProgressWithAnimation.visibility = View.GONE
            }
        })
    }
    // 元からある進捗アニメーションをキャンセルして進捗アニメーションの連続実行を制御する
    animation.setAutoCancel(true)
    animation.start()
}
