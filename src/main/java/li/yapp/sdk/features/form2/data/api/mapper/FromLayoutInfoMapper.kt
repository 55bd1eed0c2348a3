/*
 * Turns the parsed form layout JSON into the FormLayoutInfo entity that the form screens use.
 * mapToEntity fills a fallback for every absent top-level field and builds each screen's
 * appearance. It sends the pages and the complete page through mapPage. mapPage sends every
 * component through mapComponent, which picks one of the injected per-type mappers by the type
 * string. Components with an unknown type, or whose mapper returns null, are dropped by
 * mapNotNull, but their row stays. The title look and the back button label are computed once and
 * shared by the screens that use them.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * Maps the whole form layout. Components of unknown type, and those lacking what their type needs,
 * are dropped.
 */
class FromLayoutInfoMapper(
    private val application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) {
    fun mapToEntity(json: FormLayoutInfoJSON): FormLayoutInfo {
        val appearance = json.appearance
        // Computed once and reused as the title of the list, input and complete screens; 16f is
        // passed to toTextAppearance alongside the possibly null title settings.
        val title = appearance?.title.toTextAppearance(16f)
        // An absent label becomes the empty string, and the list and input screens get the same
        // value.
        val backButtonString = appearance?.backButtonString.orEmpty()
        // Without a completePage, an all-null PageJSON is mapped, giving a page with an empty
        // title, no rows and empty tracking strings. Missing button labels fall back to the app's
        // send, next and close string resources. showList and showConfirm default to false, and
        // closeButtonEnabled defaults to true.
        return FormLayoutInfo(
            title = json.title.orEmpty(),
            trackingScreenName = json.trackingScreenName.orEmpty(),
            pages = json.pages.orEmpty().map(::mapPage),
            completePage = mapPage(json.completePage ?: FormLayoutInfoJSON.PageJSON(null, null, null)),
            appearance = FormLayoutInfo.Appearance(
                backgroundColor = appearance?.backgroundColor.toColorOr(Color.WHITE),
                backgroundImageUrl = appearance?.backgroundImageUrl?.takeIf { it.isNotEmpty() }?.let(Uri::parse),
                showList = appearance?.showList ?: false,
                showConfirm = appearance?.showConfirm ?: false,
                list = ListScreenAppearance(
                    title = title,
                    closeButtonEnabled = appearance?.closeButtonEnabled ?: true,
                    registerButton = appearance?.registerButton.toButton(application),
                    registerButtonString = appearance?.registerButtonString
                        ?: application.getString(R.string.send),
                    backButton = appearance?.backButton.toButton(application),
                    backButtonString = backButtonString,
                ),
                input = InputScreenAppearance(
                    title = title,
                    nextButton = appearance?.nextButton.toButton(application),
                    nextButtonString = appearance?.nextButtonString
                        ?: application.getString(R.string.form2_input_next_button_text),
                    backButton = appearance?.backButton.toButton(application),
                    backButtonString = backButtonString,
                    indicatorColor = appearance?.indicatorColor.toColorOr(Color.GRAY),
                ),
                complete = CompleteScreenAppearance(
                    title = title,
                    closeButton = appearance?.closeButton.toButton(application),
                    closeButtonString = appearance?.closeButtonString ?: application.getString(R.string.close),
                ),
            ),
            listPageEventTrackingSettings = mapEventTracking(json.listPageEventTracking),
        )
    }

    /**
     * A null title becomes "" and null rows give no rows. A row whose components are all dropped
     * is kept with an empty list, so row positions still match the JSON.
     */
    private fun mapPage(page: FormLayoutInfoJSON.PageJSON) =
        FormLayoutInfo.Page(
            title = page.title.orEmpty(),
            rows = page.rows.orEmpty().map { row ->
                FormLayoutInfo.Row(row.components.orEmpty().mapNotNull(::mapComponent))
            },
            eventTrackingSettings = mapEventTracking(page.eventTracking),
        )

    /**
     * A missing tracking block, or a missing category or label, gives empty strings rather than
     * null.
     */
    private fun mapEventTracking(json: FormLayoutInfoJSON.EventTrackingJSON?) =
        FormLayoutInfo.EventTrackingSettings(json?.category.orEmpty(), json?.label.orEmpty())

    /**
     * Matches the type exactly and is case-sensitive; a null type falls to else. For example, a
     * row of "text", "video" and an "image" with no URL keeps only the text component.
     */
    private fun mapComponent(json: FormLayoutInfoJSON.ComponentJSON): ComponentInfo? =
        when (json.type) {
            "text" -> textParamsMapper.mapToEntity(json)
            "image" -> imageParamsMapper.mapToEntity(json)
            "input_text" -> inputTextParamsMapper.mapToEntity(json)
            "select" -> bottomSheetParamsMapper.mapToEntity(json)
            "shop_select" -> bottomSheetShopParamsMapper.mapToEntity(json)
            "date" -> dateParamsMapper.mapToEntity(json)
            "address" -> addressParamsMapper.mapToEntity(json)
            "name" -> nameParamsMapper.mapToEntity(json)
            else -> null
        }
}
