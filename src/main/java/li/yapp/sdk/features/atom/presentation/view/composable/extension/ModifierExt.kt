/*
 * Applies a RectDp as Compose padding, converting each side with composeDp. Left and right map to
 * start and end, which swap in right-to-left layouts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp

internal fun Modifier.padding(rect: RectDp) = padding(
    rect.left.composeDp,
    rect.top.composeDp,
    rect.right.composeDp,
    rect.bottom.composeDp
)
