/*
 * Holds the display settings of a video item: the common box settings, the look of the placeholder
 * image, the video's aspect ratio and how the video plays. The play type is nested here, so other
 * code refers to it as VideoAItemAppearance.VideoPlayType.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * 動画アイテムに対する外見
 *
 * @property placeholder 再生前に表示する画像の外見
 * @property videoAspectRatio 動画の縦横比
 * @property videoPlayType 再生方法
 */
data class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val placeholder: Image,
    val videoAspectRatio: Ratio,
    val videoPlayType: VideoPlayType,
) : Appearance {
    /**
     * Has two modes, so a when over it needs both branches or an else.
     */
    enum class VideoPlayType {
        /** 表示中の先頭の動画だけを自動再生する */
        AutoPlay,

        /** 自動再生しない */
        None
    }
}
