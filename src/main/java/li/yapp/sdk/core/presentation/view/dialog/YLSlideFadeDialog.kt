/*
 * Full-screen dialog that hosts a supplied fragment, sliding it up while fading it in, and
 * reversing both before it closes. onCreate reads the slide distance and the fade delay from
 * resources. onViewCreated sets the hidden start state, adds the fragment and starts the entry
 * animation. The back key and animationDismiss run the exit animation, which schedules dismiss
 * once the animation ends. onDismiss then notifies callBack.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment

import li.yapp.sdk.R

class YLSlideFadeDialog : FullScreenDialog() {

    companion object {
        private const val ARGS_BACKGROUND_COLOR = "ARGS_BACKGROUND_COLOR"

        fun newInstance(backgroundColor: Int): YLSlideFadeDialog {
            return YLSlideFadeDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_BACKGROUND_COLOR, backgroundColor)
                }
            }
        }
    }

    /**
     * Both are loaded in onCreate and must be set before onViewCreated and animateSlide read them.
     */
    private var translationY = 0.0f
    private var fadeDuration = 0L
    /**
     * Sets the length of both animations and the delay before the exit dismiss, in milliseconds.
     */
    private val duration = 200L
    var callBack: CallBack? = null
    /**
     * Added into R.id.content in onViewCreated, so it must be set before the view is created; null
     * leaves the container empty.
     */
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translationY = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun getTheme(): Int {
        return R.style.SlideFadeDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        arguments?.let {
            // A missing color key makes getInt return 0, which is a fully transparent background.
            dialog.window?.setBackgroundDrawable(ColorDrawable(it.getInt(ARGS_BACKGROUND_COLOR)))
        }
        // back key closes the dialog with the slide-out animation
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                animationDismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_slide_fade_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts at the entry animation's first values, offset and transparent, so the content
        // does not flash at its final position.
        view.translationY = translationY
        view.alpha = 0f
        fragment?.let {
            this.childFragmentManager.beginTransaction()
                .add(R.id.content, it)
                .commit()
        }
        animateSlide(true)
    }

    /**
     * callBack runs after every dismissal, whether it was animated or not.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismiss()
    }

    fun animationDismiss() {
        animateSlide(false)
    }

    fun animateSlide(isAppearing: Boolean) {
        // With a translationY of 100, entering moves 100 to 0 and fades alpha 0 to 1 after
        // fadeDuration; leaving moves 0 to 100 and fades 1 to 0 at once.
        val position = if (isAppearing) translationY else 0f
        val finalPosition = if (isAppearing) 0f else translationY
        val startAlpha = if (isAppearing) 0f else 1f
        val finalAlpha = if (isAppearing) 1f else 0f
        val delay = if (isAppearing) fadeDuration else 0L

        val verticalSlide = ObjectAnimator.ofFloat(view, "translationY", position, finalPosition).apply {
            interpolator = DecelerateInterpolator()
        }
        val fade = ObjectAnimator.ofFloat(view, "alpha", startAlpha, finalAlpha).apply {
            interpolator = LinearInterpolator()
        }

        AnimatorSet().apply {
            playTogether(verticalSlide, fade)
            startDelay = delay
            duration = this@YLSlideFadeDialog.duration
            start()
        }

        // dismiss is posted 200 ms later, when the exit animation has finished, since leaving has
        // no start delay.
        if (!isAppearing) {
            Handler().postDelayed( {
                dismiss()
            }, duration)
        }
    }

    interface CallBack {
        fun onDismiss()
    }
}
