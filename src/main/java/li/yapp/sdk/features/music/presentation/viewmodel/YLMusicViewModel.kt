/*
 * Loads an album from requestUrl and plays it through a bound YLMusicService, using that service's
 * MediaPlayer and media session. Setting requestUrl starts the load. reloadData, called with the
 * permission result, records whether playback may start and makes the first cell current. Every
 * track change goes through prepare, which stops the old cell, informs the CallBack and starts
 * asynchronous loading whose listeners mark the player ready, apply the speed and begin playback.
 * Position, times and duration reach the UI only through CallBack, while two coroutine jobs drive
 * progress polling and long-press seeking.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase
import li.yapp.sdk.features.music.service.YLMusicService

/**
 * 音楽プレイヤーのViewModel。曲の取得と、[YLMusicService] を通じた再生を受け持つ
 */
@HiltViewModel
class YLMusicViewModel @Inject constructor(
    application: Application,
    private val useCase: YLMusicUseCase,
) : AndroidViewModel(application), YLMusicCell.CallBack {

    /**
     * Every call site uses callBack?., so with no CallBack set playback still runs but nothing is
     * shown.
     */
    interface CallBack {
        fun setCurrentCell(currentCell: YLMusicCell)
        fun setCurrentCells(oldIndex: Int, currentCell: YLMusicCell)
        fun setCurrentRestTime(currentRestTime: String)
        fun setNextCell(oldIndex: Int, currentCell: YLMusicCell)
        fun setCurrentTimeText(currentTimeText: String)
        fun onStopAnimation(index: Int)
        fun setPos(pos: Long)
        fun setDuration(duration: Long)
        fun showReloadDataErrorSnackbar()
    }

    data class DesignConfig(
        val textColor: Int,
        val iconColor: Int,
        val backgroundColor: Int,
    )

    var callBack: CallBack? = null

    /**
     * 設定すると曲一覧を読み込む
     */
    var requestUrl: String? = null
        set(value) {
            // Only a different URL reloads; assigning the same URL again does nothing, and a null
            // URL loads nothing.
            val changed = field != value
            field = value
            if (changed) loadMusicData()
        }

    private val mutableMusicData = MutableLiveData<YLMusicData?>()
    val musicData: LiveData<YLMusicData?> = mutableMusicData

    /**
     * Starts visible so a spinner shows until the first load finishes.
     */
    val progressVisibility = MutableLiveData(View.VISIBLE)
    val contentBackGroundColor = MutableLiveData<Int>()

    var currentCell: YLMusicCell? = null
        private set

    var musicDuration: Long? = null
        private set

    /**
     * Set only while the service is bound; while it is null, player is null and every service call
     * is skipped.
     */
    private var service: YLMusicService? = null
    private val player: MediaPlayer? get() = service?.player
    /**
     * True from onPrepared until the next prepare or stop; play, seek, speed and position calls
     * are ignored while false, since MediaPlayer operations are invalid before preparation.
     */
    private var isPrepared = false
    /**
     * Read from storage on each album load and changed and saved by onChangeSpeed.
     */
    var speed = 1f
        private set
    /**
     * Permission result from reloadData; while false, prepare only selects a cell unless playback
     * was requested.
     */
    private var canPlay = false
    /**
     * Polls the position while playing; startProgressUpdates cancels the previous job before
     * starting a new one.
     */
    private var progressJob: Job? = null
    /**
     * Repeats long-press seeks; startSeeking and onLongClickTouchUp cancel it.
     */
    private var seekJob: Job? = null

    /** 通知やイヤホンなど、端末のメディア操作 */
    private val mediaControls = object : MediaSessionCompat.Callback() {
        // Play and pause act only when the player's state differs, so a repeated media button
        // press does not flip playback back.
        override fun onPlay() { if (player?.isPlaying != true) onPlayButtonClick() }
        override fun onPause() { if (player?.isPlaying == true) onPlayButtonClick() }
        override fun onSkipToNext() = onSkipButtonClick()
        override fun onSkipToPrevious() = onPrevButtonClick()
        // Session seeks come as Long milliseconds and are narrowed to Int for setPosFromUser.
        override fun onSeekTo(pos: Long) = setPosFromUser(pos.toInt())
        override fun onStop() = stopMusicService()
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Takes the service from its LocalBinder and routes the service's media session
            // commands to mediaControls.
            service = (binder as YLMusicService.LocalBinder).service.also { it.session.setCallback(mediaControls) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // With the service gone, player is null, so controls do nothing and polling loops end.
            service = null
        }
    }

    init {
        // Binds for the view model's whole life, and onCleared unbinds. The connection arrives
        // asynchronously, so a play press before it only marks the first cell current.
        application.bindService(Intent(application, YLMusicService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    private fun loadMusicData() {
        val url = requestUrl ?: return
        viewModelScope.launch {
            progressVisibility.value = View.VISIBLE
            try {
                speed = useCase.getSpeed()
                val data = useCase.requestMusicData(url)
                // Makes this view model every cell's click callback, so row taps reach
                // onSelectMusic.
                data.cells.forEach { it.callback = this@YLMusicViewModel }
                // The background color is taken from the first successful load only; later loads
                // keep it.
                contentBackGroundColor.value = contentBackGroundColor.value ?: data.designConfig.backgroundColor
                mutableMusicData.value = data
            } catch (e: Exception) {
                // Any failure, including the speed read, shows the reload snackbar and leaves the
                // previous musicData in place.
                callBack?.showReloadDataErrorSnackbar()
            } finally {
                progressVisibility.value = View.GONE
            }
        }
    }

    /**
     * 権限の確認後に呼ばれる。許可されていれば先頭の曲を再生できる状態にする
     */
    fun reloadData(allPermissionsGranted: Boolean) {
        canPlay = allPermissionsGranted
        val data = musicData.value ?: return
        // Only the first call after data arrives picks a cell; once a cell is current, later calls
        // just update canPlay.
        if (currentCell == null) {
            data.cells.firstOrNull()?.let { prepare(it, playWhenReady = false) }
        }
    }

    override fun onSelectMusic(cell: YLMusicCell) {
        prepare(cell, playWhenReady = true)
    }

    /**
     * With no player or no current cell, a press prepares the first track to play instead of
     * toggling.
     */
    fun onPlayButtonClick() {
        val player = player
        val cell = currentCell
        if (player == null || cell == null) {
            musicData.value?.cells?.firstOrNull()?.let { prepare(it, playWhenReady = true) }
            return
        }
        // Presses while a track is still loading are ignored; onPrepared plays it only if the
        // original prepare asked for that.
        if (!isPrepared) return
        if (player.isPlaying) {
            service?.pause()
            updatePlayState(cell, YLMusicCell.PlayState.Pause)
        } else {
            service?.play()
            updatePlayState(cell, YLMusicCell.PlayState.Play)
            // Polling is restarted on each resume because it ends by itself once the player stops
            // playing.
            startProgressUpdates()
        }
    }

    fun onSkipButtonClick() {
        val cells = musicData.value?.cells ?: return
        // -1 when nothing is current, so skip starts at index 0; on the last track getOrNull
        // returns null and nothing happens.
        val index = currentCell?.index ?: -1
        cells.getOrNull(index + 1)?.let { prepare(it, playWhenReady = true, isNext = true) }
    }

    fun onPrevButtonClick() {
        val cells = musicData.value?.cells ?: return
        val player = player
        // 3秒以上再生していれば曲の頭に戻り、そうでなければ前の曲へ
        if (player != null && isPrepared && player.currentPosition > RESTART_THRESHOLD_MS) {
            service?.seekTo(0)
            updatePosition()
            return
        }
        // On the first track, or with nothing current, index - 1 is -1 and nothing happens beyond
        // the restart rule above.
        val index = currentCell?.index ?: 0
        cells.getOrNull(index - 1)?.let { prepare(it, playWhenReady = true) }
    }

    fun onFastForwardLongClickListener() {
        startSeeking(SEEK_STEP_MS)
    }

    fun onFastBackwardLongClickListener() {
        startSeeking(-SEEK_STEP_MS)
    }

    fun onLongClickTouchUp() {
        seekJob?.cancel()
        seekJob = null
    }

    /**
     * Applied now if the player is prepared, otherwise on the next onPrepared; the save runs in
     * its own coroutine.
     */
    fun onChangeSpeed(speed: Float) {
        this.speed = speed
        applySpeed()
        viewModelScope.launch { useCase.saveSpeed(speed) }
    }

    fun setPosFromUser(progress: Int) {
        val player = player ?: return
        if (!isPrepared) return
        // progress is passed to seekTo unchanged, as milliseconds.
        service?.seekTo(progress)
        updatePosition()
    }

    /**
     * 音量を下げながら停止する
     */
    fun fadeoutStop() {
        val player = player ?: return
        if (!isPrepared || !player.isPlaying) return
        viewModelScope.launch {
            // Steps the volume from 1.0 to 0.0 in FADE_STEPS + 1 steps 50 ms apart: with 10 steps,
            // 1.0, 0.9 down to 0.0 take about 550 ms.
            for (step in FADE_STEPS downTo 0) {
                val volume = step.toFloat() / FADE_STEPS
                this@YLMusicViewModel.player?.setVolume(volume, volume)
                delay(FADE_INTERVAL_MS)
            }
            this@YLMusicViewModel.player?.let {
                if (it.isPlaying) service?.pause()
                // The volume goes back to full after pausing, so the next play is not silent.
                it.setVolume(1f, 1f)
            }
            currentCell?.let { updatePlayState(it, YLMusicCell.PlayState.Pause) }
        }
    }

    fun stopMusicService() {
        // Cancels both jobs and marks the current cell stopped; currentCell itself is kept.
        progressJob?.cancel()
        seekJob?.cancel()
        service?.stop()
        isPrepared = false
        currentCell?.let { updatePlayState(it, YLMusicCell.PlayState.Stop) }
    }

    override fun onCleared() {
        // Stops playback, detaches the session callback and unbinds, so the service no longer
        // calls into this cleared view model.
        stopMusicService()
        service?.session?.setCallback(null)
        getApplication<Application>().unbindService(connection)
        super.onCleared()
    }

    private fun prepare(cell: YLMusicCell, playWhenReady: Boolean, isNext: Boolean = false) {
        // Without permission and without a play request, only the selection changes and no media
        // is loaded.
        if (!canPlay && playWhenReady.not()) {
            setCurrent(cell, isNext)
            return
        }
        // Cancels polling and clears isPrepared before switching, so the old track's position is
        // not reported for the new one.
        progressJob?.cancel()
        isPrepared = false
        setCurrent(cell, isNext)
        // A cell without a URL becomes current but nothing is loaded, and isPrepared stays false.
        if (cell.musicUrl.isEmpty()) return
        // With no bound service the cell is current but not loaded.
        val mediaPlayer = service?.prepare(cell.title, cell.artistName) ?: return
        // The listeners capture this cell, so they update the cell that was prepared even if
        // currentCell has changed since.
        mediaPlayer.setOnPreparedListener {
            isPrepared = true
            musicDuration = it.duration.toLong()
            callBack?.setDuration(it.duration.toLong())
            applySpeed()
            if (playWhenReady) {
                service?.play()
                updatePlayState(cell, YLMusicCell.PlayState.Play)
                startProgressUpdates()
            }
            updatePosition()
        }
        // When a track ends its row stops and onSkipButtonClick moves on; after the last track
        // nothing follows.
        mediaPlayer.setOnCompletionListener {
            updatePlayState(cell, YLMusicCell.PlayState.Stop)
            callBack?.onStopAnimation(cell.index)
            onSkipButtonClick()
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            updatePlayState(cell, YLMusicCell.PlayState.Stop)
            callBack?.showReloadDataErrorSnackbar()
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        // A bad URL or player state makes these throw; the snackbar is shown and isPrepared stays
        // false.
        try {
            mediaPlayer.setDataSource(cell.musicUrl)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            callBack?.showReloadDataErrorSnackbar()
        }
    }

    /**
     * Stops the old row unless it is the same cell, then reports a first selection, an advance by
     * skip, or a plain change.
     */
    private fun setCurrent(cell: YLMusicCell, isNext: Boolean) {
        val old = currentCell
        old?.let { if (it !== cell) updatePlayState(it, YLMusicCell.PlayState.Stop) }
        currentCell = cell
        when {
            old == null -> callBack?.setCurrentCell(cell)
            isNext -> callBack?.setNextCell(old.index, cell)
            else -> callBack?.setCurrentCells(old.index, cell)
        }
    }

    private fun updatePlayState(cell: YLMusicCell, state: YLMusicCell.PlayState) {
        cell.playState.value = state
    }

    private fun applySpeed() {
        // Playback speed needs API 23 or later; before that, or before preparation, the speed is
        // stored but not applied.
        if (!isPrepared || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        service?.setSpeed(speed)
    }

    private fun startSeeking(step: Int) {
        seekJob?.cancel()
        seekJob = viewModelScope.launch {
            while (isActive) {
                val player = player ?: break
                if (!isPrepared) break
                // Moves by step and clamps to 0..duration: at 2000 ms a step of -5000 seeks to 0,
                // and near the end it stops at the duration.
                service?.seekTo((player.currentPosition + step).coerceIn(0, player.duration))
                updatePosition()
                delay(SEEK_INTERVAL_MS)
            }
        }
    }

    private fun startProgressUpdates() {
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            while (isActive) {
                val player = player ?: break
                // Ends once playback pauses or the player goes away, so each start of play
                // restarts it.
                if (!isPrepared || !player.isPlaying) break
                updatePosition()
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }

    private fun updatePosition() {
        val player = player ?: return
        if (!isPrepared) return
        val position = player.currentPosition.toLong()
        val duration = player.duration.toLong()
        callBack?.setPos(position)
        callBack?.setCurrentTimeText(formatTime(position))
        // The remaining time has a minus prefix and is kept at zero or more: duration 185000 with
        // position 65000 gives "-2:00".
        callBack?.setCurrentRestTime("-" + formatTime((duration - position).coerceAtLeast(0)))
    }

    private fun formatTime(millis: Long): String {
        // Only whole seconds count and minutes do not roll into hours: 65999 ms gives "1:05" and
        // 3725000 ms gives "62:05".
        val totalSeconds = millis / 1000
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    companion object {
        /**
         * Prev restarts the track once more than this many milliseconds have played.
         */
        private const val RESTART_THRESHOLD_MS = 3000
        private const val SEEK_STEP_MS = 5000
        private const val SEEK_INTERVAL_MS = 300L
        private const val PROGRESS_INTERVAL_MS = 500L
        private const val FADE_STEPS = 10
        private const val FADE_INTERVAL_MS = 50L
    }
}
