/*
 * Draws a rounded frame: an inner rounded rectangle is cut out of an outer one, leaving a band of
 * the given color. Each inner corner radius is the outer radius minus the gap between the shapes
 * at that corner, so the inner curve follows the outer one. The cut-out is a path difference,
 * drawn once with the caller's alpha, style, color filter and blend mode.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.max

/**
 * DoubleRoundのDrawScopeを拡張
 * 内円を描く処理は内円のpathを作成し外円のpathからminusしている
 */
fun DrawScope.drawDoubleRoundRect(
    color: Color,
    topLeft: Offset = Offset.Zero,
    size: Size = Size(this.size.width - topLeft.x, this.size.height - topLeft.y),
    cornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(this.size.width - innerTopLeft.x, this.size.height - innerTopLeft.y),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    val outerPath = Path().apply {
        val rrect = RoundRect(
            rect = Rect(topLeft, size),
            cornerRadius = cornerRadius
        )
        addRoundRect(rrect)
    }

    // 外円と内円の間隔から各角の内円の半径を求める
    val rightSpace = topLeft.x + size.width - (innerTopLeft.x + innerSize.width)
    val bottomSpace = topLeft.y + size.height - (innerTopLeft.y + innerSize.height)
    // Each corner's gap is the mean of the two gaps meeting there. The left and top gaps are
    // measured from the origin through innerTopLeft, not from topLeft. Example: outer radius 20
    // with innerTopLeft (4, 6) gives a gap of 5 and an inner radius of 15. A gap of 20 or more
    // clamps to 0, giving a square inner corner.
    val topLeftSpace = (innerTopLeft.y + innerTopLeft.x) / 2
    val topRightSpace = (innerTopLeft.y + rightSpace) / 2
    val bottomRightSpace = (rightSpace + bottomSpace) / 2
    val bottomLeftSpace = (innerTopLeft.x + bottomSpace) / 2
    val innerPath = Path().apply {
        val rrect = RoundRect(
            rect = Rect(innerTopLeft, innerSize),
            topLeft = CornerRadius(
                x = max(cornerRadius.x - topLeftSpace, 0.0f),
                y = max(cornerRadius.y - topLeftSpace, 0.0f)
            ),
            topRight = CornerRadius(
                x = max(cornerRadius.x - topRightSpace, 0.0f),
                y = max(cornerRadius.y - topRightSpace, 0.0f)
            ),
            bottomRight = CornerRadius(
                x = max(cornerRadius.x - bottomRightSpace, 0.0f),
                y = max(cornerRadius.y - bottomRightSpace, 0.0f)
            ),
            bottomLeft = CornerRadius(
                x = max(cornerRadius.x - bottomLeftSpace, 0.0f),
                y = max(cornerRadius.y - bottomLeftSpace, 0.0f)
            )
        )
        addRoundRect(rrect)
    }

    // Difference keeps only the area inside outerPath and outside innerPath, so with the default
    // Fill only the band between them is painted.
    val path = Path.combine(PathOperation.Difference, outerPath, innerPath)
    drawPath(
        path = path,
        color = color,
        alpha = alpha,
        style = style,
        colorFilter = colorFilter,
        blendMode = blendMode
    )
}
