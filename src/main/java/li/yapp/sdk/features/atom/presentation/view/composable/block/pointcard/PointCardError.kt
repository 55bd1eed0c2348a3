/*
 * Shows a point card error message in a container styled from the error blueprint. The background
 * keeps its colour but loses any image, and the padding is fixed instead of taken from the
 * blueprint. Border, margin, corner radius and elevation come straight from the blueprint. The
 * message is centred across the full width in the blueprint's text colour at 16 sp. A preview
 * renders it with sample values.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import androidx.compose.material.Text

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
internal fun PointCardError(modifier: Modifier, blueprint: PointCardBlockViewBlueprint.Item.Error) {
    // RectDp(12, 60, 12, 60) is always used here, whatever padding the blueprint holds, and copy
    // with Uri.EMPTY keeps the background colour while dropping the image.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(imageUri = Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        // Color(Int) reads textColor as a packed ARGB value, so its top byte sets the alpha.
        Text(
            text = blueprint.message,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = Color(blueprint.textColor),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The sample background already has Uri.EMPTY, so the copy in PointCardError does not change
    // it here.
    PointCardError(
        Modifier,
        PointCardBlockViewBlueprint.Item.Error(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            -1,
            "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u3053\u3053\u306b\u8868\u793a\u3057\u307e\u3059\u3002",
        )
    )
}
