/*
 * Carries the values needed to show one card item: an image URI with its appearance, a text string
 * with its appearance and vertical position, spacing and decoration, an overlay color, and an
 * action with its event analytics.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * All fifteen properties are required and non-null, so any code building this must supply every
 * value, such as textViewMargin next to margin and padding; as a data class, equals, hashCode and
 * copy cover all of them.
 */
data class CardItemAViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textPosition: VerticalAlignment,
    val textViewMargin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val overlayColor: OverlayColor,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
