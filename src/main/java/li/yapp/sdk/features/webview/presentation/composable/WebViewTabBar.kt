/*
 * Draws a 56dp-high, full-width toolbar for a web view with four 48dp icon buttons: back, forward,
 * reload and close. Each button takes a callback and an enabled flag, and that one flag both
 * blocks taps and picks the icon tint. The bar keeps no state of its own. The caller owns the
 * navigation state and must pass new flags on recomposition for a button to switch between enabled
 * and disabled.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * The caller's modifier comes first in the outer Row's chain, ahead of the full-width and 56dp
 * height settings, so any padding or background the caller passes wraps the whole bar.
 */
@Composable
internal fun WebViewTabBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    isBackEnabled: Boolean,
    onFront: () -> Unit,
    isFrontEnabled: Boolean,
    onClose: () -> Unit,
    isCloseEnabled: Boolean,
    onReload: () -> Unit,
    isReloadEnabled: Boolean
) {

    // Back/forward grouped on the left, reload/close on the right
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With SpaceBetween, the empty space between the two groups is not painted by this
        // composable, so whatever lies behind the bar shows through there.
        Row(
            modifier = Modifier.background(Color.White, RectangleShape),
        ) {
            // The click modifier sits on the 48dp box, so the whole box is the touch target, not
            // just the icon; while isBackEnabled is false, taps are ignored.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(enabled = isBackEnabled, onClick = { onBack() }),
                contentAlignment = Alignment.Center,
            ) {
                // The tint is the only visual sign of the enabled state: opaque 0xFF333333 when
                // enabled, lighter 0xFFCCCCCC when disabled.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = stringResource(id = R.string.webview_navigation_back),
                    tint = if (isBackEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }

            // Mirrors the back button, but gated by isFrontEnabled and calling onFront.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(enabled = isFrontEnabled, onClick = { onFront() }),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = stringResource(id = R.string.webview_navigation_forward),
                    tint = if (isFrontEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }

        // The right group holds reload first and then close, so close sits at the far right edge.
        Row(
            modifier = Modifier.background(Color.White, RectangleShape),
        ) {
            Box(
                modifier = Modifier
                    .background(Color.White, RectangleShape)
                    .size(48.dp)
                    .clickable(enabled = isReloadEnabled, onClick = { onReload() }),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_reload),
                    contentDescription = stringResource(id = R.string.webview_navigation_reload),
                    tint = if (isReloadEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }

            // Close has its own flag, so the caller can block closing while the other buttons stay
            // usable.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(enabled = isCloseEnabled, onClick = { onClose() }),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.webview_navigation_close),
                    tint = if (isCloseEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }
    }

}

/**
 * Back and close are enabled and forward and reload disabled, so the preview shows both tint
 * states; every callback is a no-op.
 */
@Preview
@Composable
fun PreviewTabbar() {
    WebViewTabBar(
        modifier = Modifier,
        onBack = {},
        isBackEnabled = true,
        onFront = {},
        isFrontEnabled = false,
        onClose = {},
        isCloseEnabled = true,
        onReload = {},
        isReloadEnabled = false
    )
}
