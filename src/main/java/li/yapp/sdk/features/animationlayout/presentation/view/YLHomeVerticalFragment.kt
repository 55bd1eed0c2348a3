package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import java.util.Timer
import java.util.TimerTask
import li.yapp.sdk.databinding.FragmentHomeVerticalBinding
import li.yapp.sdk.databinding.PagerHomeBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * 画像を一定時間ごとに縦方向へ切り替えて表示するホーム
 */
class YLHomeVerticalFragment : YLHomeFragment() {

    private var binding: FragmentHomeVerticalBinding? = null
    private var timer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeVerticalBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewAnimator.inAnimation = AnimationUtils.loadAnimation(inflater.context, android.R.anim.fade_in)
        binding.viewAnimator.outAnimation = AnimationUtils.loadAnimation(inflater.context, android.R.anim.fade_out)
        return binding.root
    }

    override fun onPause() {
        stopTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
        binding = null
    }

    override fun onEntriesLoaded(entries: List<YLHomeJSON.Entry>) {
        val binding = binding ?: return
        val animator = binding.viewAnimator
        animator.removeAllViews()
        entries.forEach { entry ->
            val page = PagerHomeBinding.inflate(LayoutInflater.from(animator.context), animator, false)
            entry.content?.src?.takeIf { it.isNotEmpty() }?.let {
                YLGlideSupport.with(animator.context).centerCrop(it, page.imageView)
            }
            page.root.setOnClickListener { redirect(entry) }
            animator.addView(page.root)
        }
        startTimer()
    }

    /**
     * 次の画像を表示する
     */
    fun showNext() {
        binding?.viewAnimator?.let { animator ->
            if (animator.childCount > 1) animator.showNext()
        }
    }

    private fun startTimer() {
        stopTimer()
        if (entries.size <= 1) return
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    binding?.root?.post { showNext() }
                }
            }, INTERVAL_MS, INTERVAL_MS)
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val INTERVAL_MS = 5000L
    }
}
