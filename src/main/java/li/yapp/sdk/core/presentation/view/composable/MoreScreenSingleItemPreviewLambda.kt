package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

@Composable
internal fun MoreScreenSingleItemPreviewLambda() {
    // Single item preview with a no-op click, used to check one row's layout in isolation.
    MoreItem(
        modifier = g.q(g.d(Modifier)),
        more = YLRouteitem().apply {
            iconVisibility = 0
            icon = R.drawable.ico_80_shopping_cart
            title = "タイトル"
        },
        onClick = {}
    )
}
