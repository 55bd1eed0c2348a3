/*
 * Supplies a placeholder composable that ignores its page index and both size arguments and only
 * shows a fixed text.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object BookReaderPreviewLambda {
    val content: @Composable (Int, Dp, Dp) -> Unit = { _, _, _ ->
        Text("test")
    }
}
