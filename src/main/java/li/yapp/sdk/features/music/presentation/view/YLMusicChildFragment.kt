/*
 * Shows the music player UI: a collapsed player bar and an expanded view with the track list, seek
 * bars, speed picker and controls. It holds no playback state of its own. Click listeners call the
 * child view model, and this fragment, registered as that view model's CallBack, forwards the
 * matching overrides to the parent YLMusicFragment. Album data, the current cell, position,
 * duration and time texts come in through the public setters, several of which update the view
 * model first and skip the view work when there is no binding.
 */
package li.yapp.sdk.features.music.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentMusicChildBinding
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.view.composable.MusicChangeSpeed
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * 音楽プレイヤーの画面（下部のプレイヤーバーと、広げたときの曲一覧・操作ボタン）
 *
 * 操作は親の [YLMusicFragment] に渡し、再生状態は親から受け取る。
 */
class YLMusicChildFragment : Fragment(), YLMusicChildViewModel.CallBack {

    /**
     * Speed change hook; onCreate installs an implementation that forwards to the parent's
     * changeSpeed.
     */
    interface Listener {
        fun onChangeSpeed(speed: Float)
    }

    /**
     * Assigned in onCreate, replacing any earlier value; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    /**
     * Non-null only between onCreateView and onDestroyView; methods called outside that window
     * skip their view work.
     */
    private var binding: FragmentMusicChildBinding? = null
    /**
     * Created directly instead of through a ViewModelProvider, so it lives exactly as long as this
     * fragment object.
     */
    private val viewModel = YLMusicChildViewModel()
    /**
     * Its cells list is replaced as a whole by setMusicData.
     */
    private val adapter = YLMusicFragment.YLMusicAdapter()
    /**
     * True while the user drags the expanded seek bar, so setPos does not move that thumb under
     * the finger.
     */
    private var isUserSeeking = false

    /**
     * Null when this fragment is not hosted in a YLMusicFragment; then every parent call is
     * skipped and the speed picker starts at 1.0.
     */
    private val parent: YLMusicFragment?
        get() = parentFragment as? YLMusicFragment

    /**
     * Wires the listener and the view model callback before any view exists, so the clicks bound
     * in onViewCreated already have a target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = object : Listener {
            override fun onChangeSpeed(speed: Float) {
                parent?.changeSpeed(speed)
            }
        }
        // Registers this fragment as the child view model's CallBack; the overrides below relay
        // each action to the parent.
        viewModel.callBack = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentMusicChildBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        // With the view lifecycle owner set, data binding follows the view model's LiveData only
        // while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The touch listener below returns false, so lint's performClick warning does not apply and
     * the button's own click handling still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.musicList.layoutManager = LinearLayoutManager(requireContext())
        binding.musicList.adapter = adapter

        // Expanded-player and player-bar buttons call the same view model actions, so both layouts
        // control playback the same way.
        binding.playerPlayButton.setOnClickListener { viewModel.onPlayButtonClick() }
        binding.playerBarPlayButton.setOnClickListener { viewModel.onPlayButtonClick() }
        binding.playerPrevButton.setOnClickListener { viewModel.onPrevButtonClick() }
        binding.playerBarPrevButton.setOnClickListener { viewModel.onPrevButtonClick() }
        binding.playerBarButton.setOnClickListener { viewModel.onPlayerBarButtonClick() }
        binding.playerBarTapContainer.setOnClickListener { viewModel.onPlayerBarClick() }
        binding.playerSkipButton.setOnClickListener { viewModel.onSkipButtonClick() }
        binding.playerBarSkipButton.setOnClickListener { viewModel.onSkipButtonClick() }
        // 長押しの間は早送り・巻き戻しを続け、指を離したら止める
        binding.playerSkipButton.setOnLongClickListener {
            parent?.onFastForwardLongClickListener()
            // Returning true consumes the long press, so no click fires when the finger lifts.
            true
        }
        binding.playerPrevButton.setOnLongClickListener {
            parent?.onFastBackwardLongClickListener()
            true
        }
        // Fires on any lift or cancel, including after a plain tap, ending whatever long-press
        // seek the parent started.
        val touchUpListener = View.OnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                parent?.onLongClickTouchUp()
            }
            // Returning false leaves the event to the button, so click and long-click detection
            // keep working.
            false
        }
        binding.playerSkipButton.setOnTouchListener(touchUpListener)
        binding.playerPrevButton.setOnTouchListener(touchUpListener)

        // Seeks only when the drag ends, to the final progress; onProgressChanged stays empty, so
        // dragging alone does not seek.
        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isUserSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isUserSeeking = false
                parent?.setPosFromUser(seekBar.progress)
            }
        })

        // The picker offers SPEEDS, starts at the parent's current speed, or 1.0 without a parent,
        // and reports each choice through YLMusicChildSpeedListener wrapping this fragment.
        binding.speedButton.setContent {
            MusicChangeSpeed(list = SPEEDS, initialSpeed = parent?.getSpeed() ?: 1.0f, onChangeSpeed = YLMusicChildSpeedListener(this))
        }

        // Pulls whatever the parent already holds, so a view recreated after the data arrived is
        // filled without waiting for the next push.
        parent?.getMusicData()?.let { setMusicData(it) }
        parent?.getCurrentCell()?.let { setCurrentCells(it) }
        parent?.setMusicDuration()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment object
        // lives on.
        binding = null
    }

    /**
     * The view model and adapter are updated even without a view; the header, backgrounds, images
     * and list screen tracking need both binding and context.
     */
    fun setMusicData(musicData: YLMusicData) {
        viewModel.setMusicData(musicData)
        adapter.cells = musicData.cells
        // The whole list is replaced, so the full adapter is refreshed instead of single rows.
        adapter.notifyDataSetChanged()
        val binding = binding ?: return
        val context = context ?: return
        binding.albumTitleText.setMarqueeText(musicData.albumName)
        binding.albumArtistNameText.setMarqueeText(musicData.artistName)
        binding.musicListBackground.setBackgroundColor(musicData.designConfig.backgroundColor)
        binding.playerBackground.setBackgroundColor(musicData.designConfig.backgroundColor)
        // An empty album image URL leaves the previously loaded images in place instead of
        // clearing them.
        if (musicData.albumImageUrl.isNotEmpty()) {
            YLGlideSupport.with(context).centerCrop(musicData.albumImageUrl, binding.albumImage)
            YLGlideSupport.with(context).centerCrop(musicData.albumImageUrl, binding.albumImageBlur)
        }
        // Sent on each call that gets this far, including the call from onViewCreated when a view
        // is recreated for the same album.
        parent?.sendListScreenTracking(musicData.albumName, musicData.id)
    }

    /**
     * Shows one track in both layouts: marquee text in the expanded player, plain title and
     * 1-based number in the bar.
     */
    fun setCurrentCells(currentCell: YLMusicCell) {
        viewModel.setCurrentCell(currentCell)
        val binding = binding ?: return
        val context = context ?: return
        binding.musicTitleText.setMarqueeText(currentCell.title)
        binding.musicArtistNameText.setMarqueeText(currentCell.artistName)
        binding.playerBarMusicTitleText.text = currentCell.title
        binding.playerBarMusicTitleIndex.text = currentCell.indexString
        // An empty track image URL keeps the images already shown.
        if (currentCell.imageUrl.isNotEmpty()) {
            YLGlideSupport.with(context).centerCrop(currentCell.imageUrl, binding.musicImage)
            YLGlideSupport.with(context).centerCrop(currentCell.imageUrl, binding.playerBarMusicImage)
        }
    }

    /**
     * Rebinds only the previous and the new rows so each shows its play state; moving from index 2
     * to 3 refreshes rows 2 and 3.
     */
    fun setCurrentCells(oldIndex: Int, currentCell: YLMusicCell) {
        adapter.notifyItemChanged(oldIndex)
        setCurrentCells(currentCell)
        adapter.notifyItemChanged(currentCell.index)
    }

    /**
     * Like setCurrentCells, then scrolls the list so the new track's row is visible.
     */
    fun setNextCell(oldIndex: Int, currentCell: YLMusicCell) {
        setCurrentCells(oldIndex, currentCell)
        binding?.musicList?.scrollToPosition(currentCell.index)
    }

    /**
     * Writes the text to the view model's LiveData and directly to the remaining-time label.
     */
    fun setCurrentRestTime(currentRestTime: String) {
        viewModel.restTimeText.value = currentRestTime
        binding?.playerRemainTimeText?.text = currentRestTime
    }

    /**
     * Writes the elapsed-time text to the view model's LiveData and directly to the play-time
     * label.
     */
    fun currentTimeText(currentTimeText: String) {
        viewModel.currentTimeText.value = currentTimeText
        binding?.playerPlayTimeText?.text = currentTimeText
    }

    /**
     * pos goes to both seek bars after toInt(), so it has to use the same scale as the max set by
     * setDuration.
     */
    fun setPos(pos: Long) {
        val binding = binding ?: return
        // While the user drags, only the expanded bar is frozen; the player bar keeps following
        // playback.
        if (!isUserSeeking) {
            binding.playerSeekBar.progress = pos.toInt()
        }
        binding.playerBarSeekBar.progress = pos.toInt()
        // Play and pause icons are refreshed on each position update because they follow
        // viewModel.isPlaying, not a playback event.
        updatePlayButtons()
    }

    /**
     * Both seek bars get the range 0..duration, which positions passed to setPos must share.
     */
    fun setDuration(duration: Long) {
        val binding = binding ?: return
        binding.playerSeekBar.max = duration.toInt()
        binding.playerBarSeekBar.max = duration.toInt()
    }

    /**
     * Uses the platform pause icon while the child view model reports playing, otherwise the play
     * icon, on both play buttons.
     */
    private fun updatePlayButtons() {
        val binding = binding ?: return
        val icon = if (viewModel.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        binding.playerPlayButton.setImageResource(icon)
        binding.playerBarPlayButton.setImageResource(icon)
    }

    override fun onSelectMusic(musicCell: YLMusicCell) {
        parent?.onSelectMusic(musicCell)
    }

    override fun onPrevButtonClick() {
        parent?.onPrevButtonClick()
    }

    override fun onSkipButtonClick() {
        parent?.onSkipButtonClick()
    }

    /**
     * The icons are refreshed right after forwarding, and again on each later setPos.
     */
    override fun onPlayButtonClick() {
        parent?.onPlayButtonClick()
        updatePlayButtons()
    }

    /**
     * プレイヤーバーのボタンは再生・一時停止
     */
    override fun onPlayerBarButtonClick() {
        onPlayButtonClick()
    }

    /**
     * プレイヤーバーのタップでプレイヤーを広げる・畳む
     */
    override fun onPlayerBarClick() {
        // More than halfway open counts as expanded and collapses; otherwise it expands, so
        // progress 0.7 goes to start and 0.3 to end.
        val motionLayout = binding?.motionLayout ?: return
        if (motionLayout.progress > 0.5f) motionLayout.transitionToStart() else motionLayout.transitionToEnd()
        val data = parent?.getMusicData()
        // Player screen tracking is sent on every tap, for collapsing as well as expanding, with
        // null values when the parent has no data or no current cell.
        parent?.sendPlayerScreenTracking(data?.albumName, parent?.getCurrentCell()?.title, parent?.getCurrentCell()?.id)
    }

    companion object {
        /**
         * Speeds offered by the picker, from half speed to one and a half times.
         */
        private val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f)
    }
}
