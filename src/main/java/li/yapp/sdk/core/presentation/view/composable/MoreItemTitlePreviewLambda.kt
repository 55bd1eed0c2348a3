/*
 * Renders MoreItemTitle at full width with a fixed placeholder title, as a preview sample.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun MoreItemTitlePreviewLambda() {
    MoreItemTitle(
        modifier = Modifier.fillMaxWidth(),
        text = "タイトル"
    )
}
