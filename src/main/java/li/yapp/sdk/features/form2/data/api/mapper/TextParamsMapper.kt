/*
 * Maps a "text" component to TextComponentInfo. It never returns null, so the component is kept
 * even when it has no text, which becomes "".
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextParamsMapper(private val application: Application) {
    /**
     * Margin and padding are both read from the same appearance object. A missing appearance still
     * goes through toMargin and toPadding as null.
     */
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): TextComponentInfo =
        TextComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            text = json.text.orEmpty(),
            appearance = TextComponentInfo.Appearance(
                text = json.appearance?.text.toTextAppearance(),
                margin = json.appearance.toMargin(application),
                padding = json.appearance.toPadding(application),
                backgroundShape = json.appearance?.background.toShape(application),
            ),
        )
}
