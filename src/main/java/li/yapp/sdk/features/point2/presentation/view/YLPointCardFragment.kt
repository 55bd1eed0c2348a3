/*
 * Shows a point card inside a MotionLayout and finishes the hosting activity once a swipe or close
 * transition is half done. The view model drives the screen: its state feeds the background image
 * pager and background video, brightnessState sets the window brightness, mode raises a dialog or
 * snackbar, and screen goes to ScreenObserver. The binding exists from onCreateView to
 * onDestroyView, and the video player is released before the binding is cleared. Login and
 * full-screen pages are opened through result launchers registered in onCreate. A redirect link
 * comes back as a fragment result that the main activity opens.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.webkit.MimeTypeMap

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLExoPlayer
import pointcard.ScreenObserver


/**
 * Hilt injects the fields below before onCreate. This matters because the first access to
 * viewModel happens in onCreate, and that access needs the injected assisted factory.
 */
@AndroidEntryPoint
@Instrumented
class YLPointCardFragment : Hilt_YLPointCardFragment() {
    companion object {
        val TAG = YLPointCardFragment::class.simpleName

        /**
         * This key is shared by the transitionLauncher callback, which sets the result, and the
         * listener in onViewCreated, which receives it. Both go through parentFragmentManager.
         */
        private const val REQUEST_KEY_REDIRECT_TRANSITION = "REQUEST_KEY_REDIRECT_TRANSITION"
        private const val EX_TRANSITION_URL = "EX_TRANSITION_URL"
        private const val EX_TRANSITION_TYPE = "EX_TRANSITION_TYPE"
    }

    /**
     * The view model is created lazily on first access, which is addObserver in onCreate. At that
     * point the factory reads tabbarLink.href and the tab-bar and scroll-menu checks from this
     * fragment.
     */
    val viewModel by viewModels<YLPointCardViewModel> {
        YLPointCardViewModel.provideFactory(
            pointCardViewModelAssistedFactory,
            tabbarLink.href,
            isTabBarChild(),
            isScrollMenuChild()
        )
    }

    @Inject
    lateinit var pointCardViewModelAssistedFactory: YLPointCardViewModel.Factory

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var repository: YLPointCardRepository

    /**
     * Back does not pop anything. It plays the end_open to end_close transition, and
     * transitionListener finishes the activity once that transition passes half its progress. The
     * callback is enabled from construction.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding?.root?.apply {
                setTransition(R.id.end_open, R.id.end_close)
                transitionToEnd()
            }
        }
    }

    /**
     * Registered in onCreate and set to null in onDestroy, so it is null outside that span.
     */
    internal var transitionLauncher: ActivityResultLauncher<Intent>? = null

    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    private val pageTransformer = AutoPlayTransformer()

    /**
     * The auto-scroll coroutine for the background pager. It runs in the view lifecycle scope, so
     * it stops with the view, and it is replaced whenever the image count changes.
     */
    private var backgroundImageJob: Job? = null

    /**
     * URL of the loaded background video, or null when no player was created. onResume and onPause
     * use it as the gate for changing playWhenReady.
     */
    private var currentBackgroundUrl: String? = null

    private var binding: FragmentPointCardBinding? = null

    /** モーションが半分進んだらアクティビティを finish() するためのリスナー */
    private val transitionListener = object: TransitionAdapter() {
        // onTransitionChange keeps firing as progress rises past 0.5. This flag makes finish run
        // only once.
        var isFinished = false

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            super.onTransitionChange(motionLayout, startId, endId, progress)
            when {
                // スワイプ終了
                (startId == R.id.end_open && endId == R.id.end_swipe) ||
                // VISIBILITY時のClose Button押下終了
                (startId == R.id.end_open && endId == R.id.end_close) -> {
                    // Example: progress reports 0.45, 0.52 and 0.7. Only the 0.52 call finishes
                    // the activity, and the later calls see isFinished set.
                    if (progress >= 0.5f && !isFinished) {
                        isFinished = true
                        activity?.finish()
                        // Replaces the default exit animation of the finishing activity with a
                        // fade.
                        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observerは生のViewModelに登録
        lifecycle.addObserver(viewModel)

        // A member who signed in gets the card loaded again for the same size.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> if (result.resultCode == Activity.RESULT_OK) viewModel.pendingReloadValue?.let { viewModel.reloadData(it) } }

        // A link the full-screen page redirected to is opened by the redirect listener below.
        transitionLauncher = registerForActivityResult(
           ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val link = result.data?.getStringExtra("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
            // The href and type are forwarded under the shared key to this fragment's own
            // listener. A null type is replaced there by the default MIME type.
            if (link != null) parentFragmentManager.setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundleOf(EX_TRANSITION_URL to link.href, EX_TRANSITION_TYPE to link.type))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the parent. Its lifecycle owner is the
        // view lifecycle, so bound LiveData stops updating when the view is destroyed.
        return FragmentPointCardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@YLPointCardFragment.viewModel

            // transition listener (スワイプ, クローズボタン操作の検知)
            root.setTransitionListener(transitionListener)

            // 背景画像ViewPager2設定
            backgroundImagePager.setPageTransformer(pageTransformer)
            // The user cannot swipe. Pages move only through the fake drags started by
            // backgroundImageJob.
            backgroundImagePager.isUserInputEnabled = false

            // Kept so that observers and lifecycle callbacks can reach the views. onDestroyView
            // sets it to null, so every later use goes through a safe call.
            binding = this
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The launchers are dropped with the fragment, and later launch calls become no-ops
        // through their safe calls.
        loginLauncher = null
        transitionLauncher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to this fragment's lifecycle. Each result first tells the view model the
        // transition finished. Only a non-empty URL is then redirected on the main activity.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_REDIRECT_TRANSITION, this) { _, bundle ->
            viewModel.onTransitionFinished()

            val url = bundle.getString(EX_TRANSITION_URL)
            // A link without a type is treated as application/json.
            val mimeType = bundle.getString(EX_TRANSITION_TYPE) ?: "application/json"
            if (!url.isNullOrEmpty()) {
                val app = activity?.application
                // The redirect is requested only when the application is a BaseApplication. The
                // activity is still closed below even if it is not.
                if (app is BaseApplication) app.runOnMainActivity { mainActivity -> mainActivity.redirect(url, mimeType) }

                // メイン画面以外から開かれている場合は閉じる
                if (activity !is YLMainActivity) activity?.finish()
            }
        }

        // distinctUntilChanged passes a screen value to ScreenObserver only when it differs from
        // the previous one by equals.
        viewModel.screen.distinctUntilChanged().observe(viewLifecycleOwner, ScreenObserver(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // The collection lives until the view's lifecycle scope is cancelled. Each emitted
            // mode is shown through showMessage.
            viewModel.mode.collect { mode -> showMessage(mode) }
        }

        // state（UIに表示されるViewのVisibilityを含む状態）
        binding?.also { binding ->
            viewModel.state.observe(viewLifecycleOwner) { state ->
                binding.executePendingBindings()
                // executePendingBindings runs first, so the bound views reflect the new state
                // before the background images and video are updated from it.
                setupBackgroundImage(state.backgroundImages)
                playBackgroundVideo(state.backgroundVideoUrl)
            }
        }

        // 輝度処理
        viewModel.brightnessState.observe(viewLifecycleOwner) { brightnessState ->
            val window = activity?.window ?: return@observe
            // Changing the params object alone has no effect on the window. Assigning the
            // attributes back makes the window apply the new brightness. Default returns control
            // to the system, High forces full brightness, and any other state leaves the value as
            // it is.
            window.attributes = window.attributes.also { params ->
                when (brightnessState) {
                    YLPointCardViewModel.BrightnessState.Default ->
                        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    YLPointCardViewModel.BrightnessState.High ->
                        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                    else -> {}
                }
            }
        }

        // ContentView
        childFragmentManager.commit {
            // The content fragment is added to card_content_container every time the view is
            // created.
            add(R.id.card_content_container, YLPointCardContentFragment.newInstance())
        }

        // Tied to the view lifecycle, so the back handler goes away with the view. Inside a tab bar
        // the card cannot be closed: back is left to the tab and the close button is hidden.
        if (isTabBarChild()) binding?.close?.visibility = View.GONE
        else requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // A portrait card inside a scroll menu is shorter.
        if (isScrollMenuChild()) viewModel.card.observe(viewLifecycleOwner) { card ->
            if (card.cardDesign == CardDesign.PORTRAIT) listOfNotNull(binding?.card, binding?.cardSpace).forEach {
                // The constraint ratio of both the card and its spacer is replaced. For example, a
                // 300-pixel-wide card becomes 380 pixels tall.
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply { dimensionRatio = "300:380" }
            }
        }

        //デバイスの表示領域の半分
        val halfDeviceHeight = YLWindowUtil.getDisplayHeight(requireContext()) / 2

        //画面幅（カードの幅はこの80%）
        val displayWidth = YLWindowUtil.getDisplayWidth(requireContext())

        //カードの上に来るＸボタンのmargin分を計算する（カードの縦横比は300:485）
        val marginX = (halfDeviceHeight - displayWidth * 0.8 / 300 * 485 / 2).toInt()

        // The margin is half the screen height minus half the card height, with the card 80
        // percent of the screen width at a 300:485 ratio. Example: a 1000x2000 screen gives a card
        // of 800 by about 1293.3, so 1000 - 646.7 is about 353.3, truncated to 353. A card taller
        // than the screen gives a negative margin.
        viewModel.updateCloseButtonMargin(marginX)

        binding?.close?.background = IconUtil.createZabuton(requireContext(), 0f)
        binding?.card?.apply {
            // The width is usable right away only if the card is laid out with no layout pending.
            // Otherwise the scale is computed after the next layout pass.
            if(isLaidOut && !isLayoutRequested) {
                val px300 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    300f,
                    this@YLPointCardFragment.resources.displayMetrics
                )
                // The scale is the card width divided by 300dp in pixels. Example: at density 3,
                // 300dp is 900px, so a 1080px-wide card reports 1.2.
                viewModel.setViewLayoutInfo(width / px300)
            }else{
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so the scale is reported only once.
                        v.removeOnLayoutChangeListener(this)
                        val px300 = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            300f,
                            this@YLPointCardFragment.resources.displayMetrics
                        )
                        viewModel.setViewLayoutInfo(v.width / px300)
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // playWhenReady is changed only when a video URL was loaded. Without a player the safe
        // call does nothing.
        if(currentBackgroundUrl != null) {
            binding?.backgroundPlayer?.player?.playWhenReady = true
        }
    }
    override fun onPause() {
        super.onPause()
        if(currentBackgroundUrl != null) {
            binding?.backgroundPlayer?.player?.playWhenReady = false
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

        // Playerの解放
        releaseBackgroundPlayer()
        // Cleared after releaseBackgroundPlayer, because the release needs the binding to reach
        // the player view.
        binding = null
    }

    private fun releaseBackgroundPlayer() {
        // Only a loaded URL triggers release. Resetting the URL to null makes the next
        // playBackgroundVideo call build a new player, even for the same URL.
        if(currentBackgroundUrl != null) {
            binding?.also { binding ->
                binding.backgroundPlayer?.let { exoPlayer ->
                    exoPlayer.player?.release()
                    exoPlayer.player = null
                    exoPlayer.visibility = View.GONE
                }
            }
            currentBackgroundUrl = null
        }
    }

    /**
     * 背景画像のバインド
     */
    private fun setupBackgroundImage(images: List<String>) {
        // Nothing happens once the view is gone.
        val pager = binding?.backgroundImagePager?: return

        // AdapterによるbindingをしつつAutoScrollによるViewPager2の更新
        val adapter = pager.adapter as? BackgroundImageAdapter?: BackgroundImageAdapter().also { adapter ->
            pager.adapter = adapter
        }
        // Only a change in the number of images rebinds the adapter and restarts the scroll. A
        // list with the same count keeps the current pages.
        if(adapter.images.size != images.size) {
            adapter.images.clear()
            adapter.images.addAll(images)
            adapter.notifyDataSetChanged()

            // 無限スクロール用に中央付近の位置から表示する
            if(adapter.images.isNotEmpty()) {
                pager.post {
                    // Starting near the middle of the virtual range lets the pager scroll for a
                    // long time. The start is snapped to a multiple of the count, so the first
                    // page shows image 0. Example: with 4 images, 1073741823 % 4 = 3, so r =
                    // 1073741820, and that position maps to index 0.
                    val realPos = Int.MAX_VALUE / 2
                    val r = realPos - (realPos % adapter.images.size)
                    pager.setCurrentItem(r, false)
                }
            }

            // The old job is cancelled before the new one starts, so only one ticker drives the
            // pager.
            backgroundImageJob?.cancel()
            // 自動スクロール（5秒後から7秒ごとにフェイクドラッグで次の画像へ）
            backgroundImageJob = viewLifecycleOwner.lifecycleScope.launch {
                // The first tick comes 5 seconds after launch and later ticks come every 7
                // seconds. Each tick starts one 2-second animation.
                for (tick in ticker(7000L, 5000L)) {
                    // The animated value goes from the pager width to 0. Each frame drags by the
                    // negative change, so the total drag is minus one width, which is one page
                    // forward. Example: for a 1080px pager, frames at 1080, 700 and 0 drag by -380
                    // and then -700.
                    val animator = ValueAnimator.ofFloat(pager.width.toFloat(), 0f)
                    var previousValue = pager.width.toFloat()
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // The start value is reset here so the first frame's delta is measured
                            // from the full width.
                            previousValue = pager.width.toFloat()
                            pager.beginFakeDrag()
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Ending the fake drag lets the pager settle on the page it was
                            // dragged to.
                            pager.endFakeDrag()
                        }
                    })
                    animator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        pager.fakeDragBy(value - previousValue)
                        previousValue = value
                    }
                    animator.duration = 2000L
                    animator.start()
                }
            }
        }
    }

    /**
     * 背景画像のアニメーション用Adapter
     */
    class BackgroundImageAdapter : RecyclerView.Adapter<BackgroundImageViewHolder>() {
        /**
         * The fragment fills this list directly and then calls notifyDataSetChanged.
         */
        val images = ArrayList<String>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundImageViewHolder {
            return BackgroundImageViewHolder(CellPointCardBackgroundImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: BackgroundImageViewHolder, position: Int) {
            // The position is wrapped with a modulo to pick the image. Example: with 4 images,
            // position 1073741821 shows index 1.
            holder.bind(images[position % images.size])
            if(images.size > 1) {
                // The slow zoom is applied only when there is more than one image, because a
                // single image never rotates.
                holder.startAnimation()
            }
        }

        override fun getItemCount(): Int {
            // No images gives no pages, and one image gives one page with no looping. Two or more
            // images give a virtual count of Int.MAX_VALUE so the pager can keep advancing.
            return when (images.size) {
                0 -> 0
                1 -> 1
                else -> Int.MAX_VALUE
            }
        }
    }

    class BackgroundImageViewHolder(val binding: CellPointCardBackgroundImageBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String) {
            binding.backgroundImage.loadImage(image)
        }
        fun startAnimation() {
            // A linear zoom to 1.3 times the size over 9 seconds. This outlasts the 7-second
            // scroll interval.
            binding.backgroundImage.animate().setDuration(9000L).setInterpolator(LinearInterpolator()).scaleX(1.3f).scaleY(1.3f).start()
        }
    }

    /**
     * 背景動画プレイヤーの再生
     */
    private fun playBackgroundVideo(url: String) {
        // An empty URL releases any current player.
        if(url.isEmpty()) {
            releaseBackgroundPlayer()
        }else if(url != currentBackgroundUrl) {
            // A new URL first releases the old player and then builds a new one. Its MIME type
            // comes from the URL's file extension and falls back to application/json.
            releaseBackgroundPlayer()
            context?.let { context ->
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/json"
                binding?.backgroundPlayer?.player = YLExoPlayer.createPlayer(
                    context,
                    url, mime, true,
                    object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // 再生準備ができたらプレイヤーを表示する
                            if (binding?.backgroundPlayer?.player?.playWhenReady == true && playbackState == Player.STATE_READY) {
                                binding?.backgroundPlayer?.visibility = View.VISIBLE
                            }
                        }
                    },
                    YLExoPlayer.Companion.VideoType.PointVideo)
            }
        }else if(currentBackgroundUrl != null) {
            // The same URL again resumes the existing player instead of rebuilding it.
            binding?.backgroundPlayer?.player?.playWhenReady = true
        }
        // After an empty URL this holds the empty string rather than null.
        currentBackgroundUrl = url
    }


    /**
     * Wraps the login URL and MIME type in a generated entry. It passes that entry, its link and
     * the login flag as extras to the full-screen activity. An OK result reloads the card through
     * loginLauncher's callback. Nothing launches when the launcher is null.
     */
    internal fun launchLogin(info: PointCardLayout.AuthenticationInfo) {
        val intent = Intent(requireContext(), YLPointCardFullScreenActivity::class.java).apply {
            val commonEntry = YLLink().also { link ->
                link.href = info.loginUrl
                link.type = info.mimeType
            }.let { link -> YLCommonEntry.makeFakeEntry(link) }

            putExtra(
                "entry",
                YLGsonUtil.gson().toJson(commonEntry)
            )
            putExtra("link", YLGsonUtil.gson().toJson(commonEntry.getUrlYLLink()))
            putExtra(YLPointCardFullScreenActivity.EX_LOGIN, true)
        }
        loginLauncher?.launch(intent)
    }

    /**
     * モードに応じたメッセージの表示
     */
    internal fun showMessage(mode: YLPointCardViewModel.Mode) {
        // Offline with an empty title shows the offline message, and with a title shows the
        // server-error message; both use a dialog. Maintenance and Demo show a long snackbar on
        // the parent fragment's view, and nothing appears without that view.
        when (mode) {
            is YLPointCardViewModel.Mode.Offline -> {
                val messageRes = if (mode.title.isEmpty()) {
                    R.string.point_card_message_offline
                } else {
                    R.string.point_card_message_server_error
                }
                YLMessageDialog.newInstance(
                    mode.title,
                    getString(messageRes),
                    getString(android.R.string.ok)
                ).show(childFragmentManager, "")
            }
            YLPointCardViewModel.Mode.Maintenance -> {
                parentFragment?.view?.let { parentView ->
                    activity?.makeSnackbar(parentView, R.string.point_card_message_maintenance, Snackbar.LENGTH_LONG)?.show()
                }
            }
            YLPointCardViewModel.Mode.Demo -> {
                parentFragment?.view?.let { parentView ->
                    activity?.makeSnackbar(parentView, R.string.point_card_message_demo, Snackbar.LENGTH_LONG)?.show()
                }
            }
            else -> {}
        }
    }
}
