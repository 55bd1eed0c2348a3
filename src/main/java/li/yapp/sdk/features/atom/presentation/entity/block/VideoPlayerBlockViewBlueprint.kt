package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance

/**
 * 動画ブロック
 *
 * @property videoUri 再生する動画
 * @property placeholderImageUri 再生前に表示する画像
 */
data class VideoPlayerBlockViewBlueprint(
    val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
) : BlockViewBlueprint
