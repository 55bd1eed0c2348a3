/*
 * Renders MoreItemIcon with a sample route item that has the shopping cart drawable,
 * iconVisibility 0 and a placeholder title.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.runtime.Composable

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

@Composable
internal fun MoreItemIconPreviewLambda() {
    MoreItemIcon(
        item = YLRouteitem().apply {
            iconVisibility = 0
            icon = R.drawable.ico_80_shopping_cart
            title = "タイトル"
        }
    )
}
