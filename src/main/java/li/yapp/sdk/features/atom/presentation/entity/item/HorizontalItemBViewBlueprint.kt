package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition

/**
 * Immutable render description for one horizontal "B" item: an image beside 2 text line(s),
 * with the image placed at imagePosition and an optional disclosure indicator.
 */
data class HorizontalItemBViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val imageViewMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text1: String,
    val text1Appearance: Text,
    val textView1Margin: RectDp,
    val text2: String,
    val text2Appearance: Text,
    val textView2Margin: RectDp,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
