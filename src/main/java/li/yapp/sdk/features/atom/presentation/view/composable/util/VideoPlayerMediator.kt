package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * Decides which of the video players of one block plays.
 *
 * With [VideoAItemAppearance.VideoPlayType.AutoPlay] the visible player with the lowest item index
 * plays and all others pause; otherwise nothing is started here. While the container scrolls, the
 * players keep their state until the scroll ends.
 */
class VideoPlayerMediator private constructor() {

    /** 再生方法 */
    var videoPlayType: VideoAItemAppearance.VideoPlayType = VideoAItemAppearance.VideoPlayType.None
        set(value) {
            field = value
            update()
        }

    /**
     * False pauses every player of the block, whatever the play type.
     */
    var playWhenReady: Boolean = true
        set(value) {
            field = value
            update()
        }

    /** Known players with their item index; players registered without one sort last. */
    private val players = LinkedHashMap<ExoPlayer, Int>()

    /** Players currently visible in the window. */
    private val activePlayers = LinkedHashSet<ExoPlayer>()

    private var isScrollInProgress = false

    /**
     * Registers a visible player at the item [index].
     */
    fun addPlayer(index: Int, player: ExoPlayer) {
        players[player] = index
        activePlayers.add(player)
        update()
    }

    /**
     * Forgets the player and pauses it.
     */
    fun removePlayer(player: ExoPlayer) {
        players.remove(player)
        activePlayers.remove(player)
        player.playWhenReady = false
        update()
    }

    /**
     * A player that leaves the window is paused at once.
     */
    fun updateActiveState(block: String, player: ExoPlayer, isActive: Boolean) {
        if (!players.containsKey(player)) {
            players[player] = Int.MAX_VALUE
        }
        if (isActive) {
            activePlayers.add(player)
        } else {
            activePlayers.remove(player)
            player.playWhenReady = false
        }
        update()
    }

    fun onScrollStateChanged(isScrollInProgress: Boolean) {
        this.isScrollInProgress = isScrollInProgress
        update()
    }

    private fun update() {
        if (isScrollInProgress) return
        if (playWhenReady && videoPlayType != VideoAItemAppearance.VideoPlayType.AutoPlay) return
        val target = if (playWhenReady && videoPlayType == VideoAItemAppearance.VideoPlayType.AutoPlay) {
            activePlayers.minByOrNull { players[it] ?: Int.MAX_VALUE }
        } else {
            null
        }
        players.keys.forEach { player ->
            player.playWhenReady = player == target
        }
    }

    /** A test on one player, as player.VideoPlayerFilterPredicate takes it. */
    interface FilterFunction : (ExoPlayer) -> Boolean

    /** A test on one player, as player.VideoPlayerTestPredicate takes it. */
    interface TestFunction : (ExoPlayer) -> Boolean

    companion object {
        private val instances = HashMap<String, VideoPlayerMediator>()

        /**
         * The mediator shared by all video items of the block.
         */
        fun instanceForBlock(block: String): VideoPlayerMediator =
            instances.getOrPut(block) { VideoPlayerMediator() }
    }
}
