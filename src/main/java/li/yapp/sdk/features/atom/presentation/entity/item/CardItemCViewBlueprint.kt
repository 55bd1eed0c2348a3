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
 * Immutable render description for one "C" card: an image with three text lines laid over it,
 * placed by textPosition, with an optional overlay behind the text.
 */
data class CardItemCViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val text3: String,
    val text3Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textPosition: VerticalAlignment,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val overlayColor: OverlayColor,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
