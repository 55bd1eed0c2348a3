/*
 * Holds the display state of one music screen in LiveData and StateFlow fields and relays user
 * actions to an outside CallBack. setMusicData fills the album fields and registers this view
 * model as the callback of every cell, so a cell's selection comes back through onSelectMusic and
 * then goes on to callBack. The current cell is set separately through setCurrentCell, and
 * isPlaying and currentIndex are read from it. Speed changes take two steps: onStartChangeSpeed
 * raises the isOnChangeSpeed flag, and onChangeSpeed stores the new rate and lowers the flag.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData

class YLMusicChildViewModel : YLMusicCell.CallBack {

    interface CallBack {
        fun onSelectMusic(musicCell: YLMusicCell)
        fun onPrevButtonClick()
        fun onSkipButtonClick()
        fun onPlayButtonClick()
        fun onPlayerBarButtonClick()
        fun onPlayerBarClick()
    }

    //data
    val cells: MutableLiveData<List<YLMusicCell>> = MutableLiveData()
    val albumNameText: MutableLiveData<String> = MutableLiveData()
    val artistNameText: MutableLiveData<String> = MutableLiveData()
    val currentTimeText: MutableLiveData<String> = MutableLiveData()
    val restTimeText: MutableLiveData<String> = MutableLiveData()
    val albumImageUrl: MutableLiveData<String> = MutableLiveData()
    val currentCell: MutableLiveData<YLMusicCell> = MutableLiveData()
    /**
     * False when no current cell is set, because the null chain then compares null with Play.
     */
    val isPlaying: Boolean get() = currentCell.value?.playState?.value == YLMusicCell.PlayState.Play
    /**
     * Falls back to 0 when there is no current cell, so the value alone cannot tell the first cell
     * from no cell.
     */
    val currentIndex get() = currentCell.value?.index ?: 0
    val designConfig = MutableLiveData<YLMusicViewModel.DesignConfig>()
    /**
     * Starts at 1f until onChangeSpeed stores another value.
     */
    private val mutableSpeed = MutableStateFlow(1f)
    val speed: StateFlow<Float> = mutableSpeed
    private val mutableOnChangeSpeed = MutableStateFlow(false)
    val isOnChangeSpeed: StateFlow<Boolean> = mutableOnChangeSpeed

    /**
     * When null, every action forwarded below is dropped without effect.
     */
    var callBack: CallBack? = null
    var screenNameId: String? = null

    fun setMusicData(musicData: YLMusicData) {
        albumNameText.value = musicData.albumName
        artistNameText.value = musicData.artistName
        albumImageUrl.value = musicData.albumImageUrl
        designConfig.value = musicData.designConfig
        cells.value = musicData.cells
        cells.value?.forEach {
            it.callback = this
        }
        screenNameId = musicData.id

    }

    fun onChangeSpeed(speed: Float) {
        mutableSpeed.value = speed
        mutableOnChangeSpeed.value = false
    }

    fun onStartChangeSpeed() {
        mutableOnChangeSpeed.value = true
    }


    override fun onSelectMusic(cell: YLMusicCell) {
        callBack?.onSelectMusic(cell)
    }

    fun onPrevButtonClick() {
        callBack?.onPrevButtonClick()
    }

    fun onSkipButtonClick() {
        callBack?.onSkipButtonClick()
    }

    fun onPlayButtonClick() {
        callBack?.onPlayButtonClick()
    }

    fun setCurrentCell(cell: YLMusicCell) {
        currentCell.value = cell
    }

    fun onPlayerBarButtonClick() {
        callBack?.onPlayerBarButtonClick()
    }

    fun onPlayerBarClick() {
        callBack?.onPlayerBarClick()
    }

    companion object
}
