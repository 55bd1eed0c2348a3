/*
 * One track row: fixed track data, a LiveData play state that starts at Stop, and a click that
 * hands the cell to its callback. YLMusicViewModel sets itself as each cell's callback and updates
 * playState as playback changes.
 */
package li.yapp.sdk.features.music.domain.model

import androidx.lifecycle.MutableLiveData

/**
 * 曲一覧の1曲
 *
 * @property index 0始まりの曲順
 * @property musicUrl 再生する音声のURL
 */
class YLMusicCell(
    val id: String,
    val index: Int,
    val title: String,
    val artistName: String,
    val musicUrl: String,
    val imageUrl: String,
    val designConfig: DesignConfig,
) {
    enum class PlayState {
        Play,
        Pause,
        Stop,
    }

    data class DesignConfig(
        val titleColor: Int,
        val iconColor: Int,
    )

    interface CallBack {
        fun onSelectMusic(cell: YLMusicCell)
    }

    val playState: MutableLiveData<PlayState> = MutableLiveData(PlayState.Stop)

    /**
     * Assigned by YLMusicViewModel when an album loads; while null, onClick does nothing.
     */
    var callback: CallBack? = null

    /**
     * 一覧に表示する曲番号（1始まり）
     */
    val indexString: String
        get() = (index + 1).toString()

    fun onClick() {
        callback?.onSelectMusic(this)
    }
}
