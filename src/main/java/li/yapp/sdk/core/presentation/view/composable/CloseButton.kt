/*
 * Draws round close buttons for fullscreen and popup windows. Each public composable reads its
 * window type's background and icon colours from LocalApplicationDesignSettings inside
 * YappliTheme, then hands them to the private CloseButton. The preview functions render both
 * buttons with default arguments.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * With the default null onClick, the button gets no click handler of its own.
 */
@Composable
fun FullscreenCloseButton(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    YappliTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(LocalApplicationDesignSettings.current.fullScreenWindow.closeButton.backgroundColor),
            iconColor = Color(LocalApplicationDesignSettings.current.fullScreenWindow.closeButton.iconColor),
            onClick = onClick
        )
    }
}

/**
 * onClick is always null here, so any tap handling has to come through the modifier argument.
 */
@Composable
fun PopupCloseButton(modifier: Modifier = Modifier) {
    YappliTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(LocalApplicationDesignSettings.current.popupWindow.closeButton.backgroundColor),
            iconColor = Color(LocalApplicationDesignSettings.current.popupWindow.closeButton.iconColor),
            onClick = null,
        )
    }
}

@Preview
@Composable
fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

@Preview
@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}

@Composable
private fun CloseButton(
    modifier: Modifier,
    backgroundColor: Color,
    iconColor: Color,
    onClick: (() -> Unit)?,
) {
    // Order matters: the image is set to 44dp and clipped to a circle before clickable and
    // background, so the ripple and fill are round. The 10dp padding then leaves a 24dp area for
    // the tinted icon. The let step leaves the chain unchanged when onClick is null.
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .let { m -> onClick?.let { m.clickable(onClick = it) } ?: m }
            .background(backgroundColor)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(iconColor)
    )
}
