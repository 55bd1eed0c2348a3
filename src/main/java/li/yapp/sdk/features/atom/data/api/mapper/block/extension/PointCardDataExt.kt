/*
 * Turns the point card part of a data response into one card state, chosen by its status string.
 * All fields are read from one flat map of dotted keys, and the action mapper turns prefixed
 * entries into tap actions. Each action gets an analytics event under the caller's category,
 * labelled with the matching action url entry.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.float
import li.yapp.sdk.features.atom.data.api.mapper.string
import li.yapp.sdk.features.atom.data.api.mapper.uri
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.point2.data.apiStringToCodeType

/**
 * Turns the point card data into the card state. Every event is tracked under [category]; an
 * unknown status means there is nothing to show.
 */
fun AtomDataJSON.PointCard.mapToData(actionMapper: ActionMapper, category: String): PointCardBlock.Data {
    // A null embedded map is read as a map with no entries, so every branch below uses the same
    // lookups without null checks.
    val embedded = embedded.orEmpty()
    // The status match is exact. A null or unrecognised status falls to None, and a null message
    // becomes an empty string in both error states. The barcode type is worked out from both the
    // code type and the code text. In the no-login state, the image and the two buttons each take
    // their action from their own key prefix ("image", "button1", "button2"). 16f and 9f are
    // passed as the defaults for the aspect ratio width and height, giving 16:9 when those entries
    // are absent.
    return when (status) {
        "login" -> PointCardBlock.Data.Login(
            pointText = embedded.string("point.text"),
            pointUnitText = embedded.string("point.unit_text"),
            barcodeText = embedded.string("code.text"),
            barcodeType = apiStringToCodeType(embedded.string("code.type"), embedded.string("code.text")),
            accessoryText1 = embedded.string("accessory_text1"),
            accessoryText2 = embedded.string("accessory_text2"),
            accessoryText3 = embedded.string("accessory_text3"),
            accessoryText4 = embedded.string("accessory_text4"),
            accessoryText5 = embedded.string("accessory_text5"),
            action = actionMapper.mapToAction(embedded),
            actionEventTracking = EventAnalytics(category, embedded.string("action.url")),
        )
        "no_login" -> PointCardBlock.Data.NoLogin(
            imageUri = embedded.uri("image.url"),
            imageAction = actionMapper.mapToAction(embedded, "image"),
            imageActionEventTracking = EventAnalytics(category, embedded.string("image.action.url")),
            imageAspectRatio = Ratio(
                embedded.float("image.aspect_ratio.width", 16f),
                embedded.float("image.aspect_ratio.height", 9f)
            ),
            text = embedded.string("text"),
            button1Text = embedded.string("button1.text"),
            button1Action = actionMapper.mapToAction(embedded, "button1"),
            button1ActionEventTracking = EventAnalytics(category, embedded.string("button1.action.url")),
            button2Text = embedded.string("button2.text"),
            button2Action = actionMapper.mapToAction(embedded, "button2"),
            button2ActionEventTracking = EventAnalytics(category, embedded.string("button2.action.url")),
        )
        "maintenance" -> PointCardBlock.Data.Error.Maintenance(message.orEmpty())
        "error" -> PointCardBlock.Data.Error.ServerError(message.orEmpty())
        else -> PointCardBlock.Data.None
    }
}
