/*
 * Maps an image component JSON to ImageComponentInfo, or to null when there is no usable URL, so
 * the layout mapper drops it.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

class ImageParamsMapper(private val application: Application) {
    /**
     * Null when the component has no image URL.
     */
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): ImageComponentInfo? {
        // An empty URL is treated the same as a missing one.
        val url = json.imageUrl?.takeIf { it.isNotEmpty() } ?: return null
        // The width defaults to the full row. An aspect ratio of zero or below becomes 1, so a
        // square is shown instead.
        return ImageComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            imageUrl = Uri.parse(url),
            aspectRatio = json.aspectRatio?.takeIf { it > 0f } ?: 1f,
            appearance = ImageComponentInfo.Appearance(
                margin = json.appearance.toMargin(application),
            ),
        )
    }
}
