package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

/**
 * 背景
 *
 * @property color 背景色(ARGB)。0は塗りなし
 * @property imageUri 背景画像。Uri.EMPTYは画像なし
 */
data class Background(
    val color: Int,
    val imageUri: Uri
)
