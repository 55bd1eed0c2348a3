/*
 * Holds a composable lambda that draws a 32 dp reload icon tinted white. Its content description
 * is the video loading error string, so accessibility services announce that message.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * As a top-level value, the same lambda instance is reused rather than created anew on each
 * composition.
 */
@Suppress("ktlint:standard:function-naming")
internal val AtomVideoErrorIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_reload),
        contentDescription = stringResource(id = R.string.atom_message_video_loading_error),
        modifier = Modifier.size(size = 32.dp),
        tint = Color.White
    )
}
