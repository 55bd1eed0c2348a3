/*
 * Runs one animation on a pager page's image once its layout is known, then lets the owning dialog
 * accept swipes again. It removes itself on the first global layout, so later layouts do not
 * restart the move.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.animation.Animator
import android.view.ViewTreeObserver
import li.yapp.sdk.core.util.animation.YLAnimationUtil

internal class YLValviLiaImageGlobalLayoutListener(
        private val fragment: YLValviLiaImagePagerDialog.YLValviLiaImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // レイアウト結果を取得したのでリスナーを削除
        fragment.binding.itemImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // 移動アニメーション
        YLAnimationUtil.move(
                fragment.binding.itemImage,
                0f,
                0f,
                object : Animator.AnimatorListener {
                    // changeSwipeEnable(true) runs on both cancel and end, so either outcome of
                    // the 200L animation restores swiping.
                    override fun onAnimationCancel(animator: Animator) {
                        fragment.dialogFragment.changeSwipeEnable(true)
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        fragment.dialogFragment.changeSwipeEnable(true)
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                },
                200L
        )
    }
}
