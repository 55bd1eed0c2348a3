/*
 * Renders one MoreItem at full width, with its height wrapped to the content. The sample route
 * item uses the shopping cart icon, iconVisibility 0 and a placeholder title, and onClick does
 * nothing, so the item can be previewed on its own.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

@Composable
internal fun MoreScreenSingleItemPreviewLambda() {
    MoreItem(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        item = YLRouteitem().apply {
            iconVisibility = 0
            icon = R.drawable.ico_80_shopping_cart
            title = "タイトル"
        },
        onClick = {}
    )
}
