/*
 * Compose text buttons in a large and a small size that both delegate to one private builder. The
 * public variants only fix the minimum height, the default font size and weight, and the icon
 * size; for example, large gives a 56dp minimum, 17sp bold text and a 24dp icon, while small gives
 * 40dp, 13sp with the default weight and 16dp. All other arguments pass through unchanged. The
 * builder draws a flat, rounded Material button with an optional leading icon.
 */
@file:JvmName("BasicTextButtonKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R

/**
 * 大きいサイズの文字ボタン. 色を省略した場合はボタンの標準の色になる.
 */
@Composable
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 17.sp,
    fontWeight: FontWeight? = FontWeight.Bold,
    onClick: () -> Unit,
) = BasicTextButton(
    modifier.heightIn(min = 56.dp),
    text, textColor, enabled, icon, iconColor, backgroundColor, borderColor, borderWidth,
    fontSize, fontWeight, iconSize = 24.dp, onClick = onClick,
)

/**
 * 小さいサイズの文字ボタン. 色を省略した場合はボタンの標準の色になる.
 */
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 13.sp,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit,
) = BasicTextButton(
    modifier.heightIn(min = 40.dp),
    text, textColor, enabled, icon, iconColor, backgroundColor, borderColor, borderWidth,
    fontSize, fontWeight, iconSize = 16.dp, onClick = onClick,
)

/**
 * A border is drawn only when a color is given and the width is above zero, so with the default
 * 0.dp width a border color alone draws nothing.
 */
@Composable
private fun BasicTextButton(
    modifier: Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean,
    @DrawableRes icon: Int?,
    iconColor: Color?,
    backgroundColor: Color?,
    borderColor: Color?,
    borderWidth: Dp,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    iconSize: Dp,
    onClick: () -> Unit,
) {
    // Defaults are read in their enabled state, so a null color becomes the enabled default color.
    // The disabled colors of the final buttonColors call stay the library defaults, so a disabled
    // button does not show the custom colors.
    val defaultColors = ButtonDefaults.buttonColors()
    // elevation = null removes the shadow, so the button stays flat when pressed too.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        border = if (borderColor != null && borderWidth > 0.dp) BorderStroke(borderWidth, borderColor) else null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor ?: defaultColors.backgroundColor(enabled = true).value,
            contentColor = textColor ?: defaultColors.contentColor(enabled = true).value,
        ),
        elevation = null,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = iconColor ?: textColor ?: defaultColors.contentColor(enabled = true).value,
                )
                // The 8dp gap exists only when an icon is shown, so a text-only button has no
                // leading space.
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, fontSize = fontSize, fontWeight = fontWeight)
        }
    }
}

/**
 * Design-time previews only; nothing in this file calls them.
 */
@Preview
@Composable
fun TestLargeTextButtonWithIcon() {
    LargeTextButton(text = "Large", icon = R.drawable.ic_check, onClick = {})
}

@Preview
@Composable
fun TextSmallTextButton() {
    SmallTextButton(text = "Small", onClick = {})
}
