package li.yapp.sdk.core.util.animation

import android.animation.Animator
import android.view.View

object YLAnimationUtil {
    /**
     * Told when an animated view may be taken away again.
     */
    interface AnimationCallback {
        fun removeAnimationView()
    }

    /**
     * Slides the view to the given translation.
     */
    @JvmStatic
    fun move(view: View, translationX: Float, translationY: Float, listener: Animator.AnimatorListener, duration: Long) {
        view.animate()
            .translationX(translationX)
            .translationY(translationY)
            .setDuration(duration)
            .setListener(listener)
            .start()
    }
}
