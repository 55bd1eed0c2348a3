/*
 * Renders MoreList at full width and height with three sample route items. They share
 * iconVisibility 0 and the same placeholder title, and differ only in their icon drawable. The
 * onClick lambda does nothing, so taps in the preview have no effect.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

@Composable
internal fun MoreScreenRoutesPreviewLambda() {
    MoreList(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        items = listOf(
            YLRouteitem().apply {
                iconVisibility = 0
                icon = R.drawable.ico_80_shopping_cart
                title = "タイトル"
            },
            YLRouteitem().apply {
                iconVisibility = 0
                icon = R.drawable.ico_71_compass
                title = "タイトル"
            },
            YLRouteitem().apply {
                iconVisibility = 0
                icon = R.drawable.icon_library
                title = "タイトル"
            },
        ),
        onClick = {}
    )
}
