/*
 * Builds a centered error view from an error type, an icon and a button label. The public
 * composable resolves the error type's title and message strings, the button label and one text
 * color from the ambient design settings, then passes plain values to a private layout. Because of
 * this split, the preview can call the layout with literal strings and a fixed color, without the
 * composition local or an error type. The title, message, button icon and button label are all
 * drawn in that one color.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: FragmentErrorViewErrorType,
    @DrawableRes iconResId: Int,
    @StringRes actionButtonTextResId: Int,
    onActionButtonClick: () -> Unit,
) {
    // The list body text color from these settings tints every text and the icon below.
    val designSettings = LocalApplicationDesignSettings.current
    // The color is built once here, so the inner layout gets a ready Color and never reads the
    // settings itself.
    val color = Color(designSettings.list.bodyTextColor)
    // The error type supplies both the title and message resource ids, while the caller passes the
    // button label id separately.
    val title = stringResource(id = errorType.titleResId)
    val message = stringResource(id = errorType.messageResId)
    val actionButtonText = stringResource(id = actionButtonTextResId)
    InnerErrorScreen(
        modifier,
        color = color,
        title = title,
        message = message,
        iconResId = iconResId,
        buttonText = actionButtonText,
        onClick = onActionButtonClick,
    )
}

/**
 * The caller's modifier comes first, so its size applies, and 40dp of horizontal padding is added
 * inside it. Children are centered both horizontally and vertically, so the block sits in the
 * middle of whatever space the modifier gives.
 */
@Composable
private fun InnerErrorScreen(
    modifier: Modifier,
    color: Color,
    title: String,
    message: String,
    @DrawableRes iconResId: Int,
    buttonText: String,
    onClick: () -> Unit,
) = Column(
    modifier
        .padding(horizontal = 40.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center,
) {
    // Full width plus centered alignment makes a long title wrap onto centered lines within the
    // padded width.
    Text(
        title,
        Modifier
            .fillMaxWidth(),
        color = color,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    // The gaps are 20dp between the title and message and 40dp before the button.
    Spacer(modifier = Modifier.height(20.dp))
    Text(
        message,
        Modifier
            .fillMaxWidth(),
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(40.dp))
    TextButton(onClick = onClick) {
        // The icon takes the same tint as the texts and is followed by a 12dp gap before the
        // label.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = "",
            tint = color,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = buttonText,
            color = color,
            fontSize = 15.sp,
        )
    }
}

/**
 * Renders the private layout directly with fixed strings and black text, so the preview needs
 * neither the design settings local nor an error type.
 */
@Preview(showBackground = true)
@Composable
fun PreviewErrorScreen() {
    InnerErrorScreen(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black,
        title = "現在オフラインです",
        message = "通信環境またはインターネット接続を\n確認してください",
        iconResId = R.drawable.ic_reload,
        buttonText = "再読み込み",
        onClick = { },
    )
}
