/*
 * Renders a message as black 14sp text on a white rounded pill, centred inside a box with fixed
 * outer padding, plus a design-time preview of it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyItem(modifier: Modifier, message: String) {
    // Serves as both the box's vertical padding and the pill's corner radius; a rounded shape
    // clamps its radius to half the smaller side, so the pill's ends come out as round as its
    // height allows.
    val padding = 40.dp
    Box(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = padding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(padding))
                .padding(horizontal = 32.dp, vertical = 8.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
    }
}

@Preview
@Composable
@JvmName("Preview")
fun PreviewEmptyItem() {
    EmptyItem(modifier = Modifier, message = "Preview")
}
