package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * テキスト
 *
 * @property font フォント
 * @property lineCount 表示行数。0以下は制限なし
 * @property align 文字揃え
 */
data class Text(
    val font: Font,
    val lineCount: Int,
    val align: Align
) {
    enum class Align {
        START,
        CENTER,
        END
    }
}
