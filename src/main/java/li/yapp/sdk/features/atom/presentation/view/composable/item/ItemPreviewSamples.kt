/*
 * Holds one shared set of sample values, which every item preview in this package passes
 * positionally into its blueprint constructor. The values are plain vals on an internal object, so
 * they are created once and reused by every preview. The AtomInterface here does nothing, so taps
 * in a preview send no event anywhere.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The sample values that the items' previews (the Preview of each item file) are built from.
 */
internal object ItemPreviewSamples {
    /**
     * Uri.parse only builds the Uri value. Nothing here loads the image.
     */
    val imageUri: Uri = Uri.parse("https://host.example/image/example.png")
    val image = Image(1f, Ratio(4f, 3f), Image.TrimType.Circumscribed, 0.dp, VerticalAlignment.Center, Image.ErrorContent.NoImage, Color.LTGRAY)
    val text = Text(Font(Color.BLACK, 16.sp, 0), 0, Text.Align.START)
    /**
     * A single RectDp with 8.dp on all four sides, reused for every margin and padding. The
     * layouts that take a text margin's top and bottom therefore receive 8.dp for each.
     */
    val rect = RectDp(8.dp, 8.dp, 8.dp, 8.dp)
    /**
     * Used for each preview container's elevation, as is the 8.dp cornerRadius below.
     */
    val elevation = 2.dp
    val cornerRadius = 8.dp
    /**
     * Background with Color.WHITE and Uri.EMPTY as its Uri argument.
     */
    val background = Background(Color.WHITE, Uri.EMPTY)
    /**
     * The border uses a RectDp with 1.dp on each side, separate from the 8.dp rect.
     */
    val border = Border(Color.LTGRAY, RectDp(1.dp, 1.dp, 1.dp, 1.dp))
    /**
     * The hex literal does not fit in an Int, so Kotlin types it as a Long, and toInt() is needed
     * to pass it as an Int colour value.
     */
    val overlayColor = OverlayColor(Color.TRANSPARENT, 0x80000000.toInt())
    val disclosureIndicator = DisclosureIndicatorAppearance(DisclosureIndicatorAppearance.Position.CONTENTS, Uri.EMPTY, DisclosureIndicatorAppearance.IconColor.Original, 16.dp, 8.dp)
    /**
     * The same Action.EMPTY is the action for every preview.
     */
    val action = Action.EMPTY
    /**
     * Passed as every preview blueprint's actionEventTracking, the value a LinkAction would carry.
     */
    val eventTracking = EventAnalytics("event_category", "event_label")

    /** The previews ignore taps. */
    val atomInterface = object : AtomInterface {
        override fun event(event: AtomInterface.Event) {
        }
    }
}
