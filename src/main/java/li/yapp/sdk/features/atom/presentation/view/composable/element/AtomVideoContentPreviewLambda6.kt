/*
 * Holds a reusable composable lambda with a BoxScope receiver that draws just
 * VideoContentForPreview.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val AtomVideoContentPreviewLambda6: @Composable BoxScope.() -> Unit = {
    VideoContentForPreview()
}
