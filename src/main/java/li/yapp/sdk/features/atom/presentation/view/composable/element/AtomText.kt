/*
 * Renders a string with Material Text, styled from a Text appearance (colour, size, style, weight,
 * alignment) and clipped with an ellipsis at appearance.lineCount lines. When lineCount is
 * positive, the layout callback counts the lines the original text takes and pads it with
 * newline-plus-full-width-space pairs until it spans lineCount lines. The padded string lives in
 * remembered state that the next composition draws.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
internal fun AtomText(modifier: Modifier = Modifier, appearance: Text, text: String) {
    // Keyed on text, so new text starts from fresh unpadded state instead of keeping padding built
    // for the old string.
    val currentText = remember(text) { mutableStateOf(text) }
    val color = Color(appearance.font.color)
    val fontSize = appearance.font.size.composeSp
    val fontStyle = appearance.font.fontStyle
    val fontWeight = appearance.font.fontWeight
    // Any alignment other than CENTER or END falls back to Start.
    val textAlign = when (appearance.align) {
        Text.Align.CENTER -> TextAlign.Center
        Text.Align.END -> TextAlign.End
        else -> TextAlign.Start
    }
    // A lineCount of zero or below means no line limit.
    val maxLines = if (appearance.lineCount > 0) appearance.lineCount else Int.MAX_VALUE
    val onTextLayout = remember(appearance, text, currentText) {
        object : Function1<TextLayoutResult, Unit> {
            override fun invoke(textLayoutResult: TextLayoutResult) {
                if (appearance.lineCount > 0) {
                    // 글자수가 라인보다 작아서 스페이스 채워야 하는 경우
                    val result = textLayoutResult.getLineForOffset((text.length - 1).coerceAtLeast(0)) + 1
                    if (result < appearance.lineCount) {
                        currentText.value = StringBuilder(text).append("\n　".repeat(appearance.lineCount - result)).toString()
                    } else {
                        // Restores the plain text once it reaches lineCount lines by itself.
                        currentText.value = text
                    }
                }
            }
        }
    }

    MaterialText(
        text = currentText.value,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

@Composable
@JvmName("Preview")
fun PreviewAtomText() {
    // Previews a single word centred across the full width.
    AtomText(
        Modifier.fillMaxWidth(),
        Text(Font(-16777216, 16.sp, 0), 0, Text.Align.CENTER),
        "ATOM"
    )
}
