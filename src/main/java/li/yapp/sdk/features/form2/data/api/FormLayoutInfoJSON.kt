/*
 * Gson model of a form layout response: form-level title, tracking and appearance, then pages made
 * of rows of components, plus a separate complete page. Every field is nullable, so a key the
 * server leaves out reads as null. The mappers choose the defaults, for example a width of 1 and a
 * font size of 14. Nested ComponentJSON values let one component carry sub-fields that are
 * themselves components.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * GET /api/tab/form2/{id}. Every component has a type and the fields its type needs; colors are
 * "#RRGGBB" or "#AARRGGBB" strings and sizes are in dp.
 */
data class FormLayoutInfoJSON(
    @SerializedName("title") val title: String?,
    @SerializedName("tracking_screen_name") val trackingScreenName: String?,
    @SerializedName("list_page_event_tracking") val listPageEventTracking: EventTrackingJSON?,
    @SerializedName("appearance") val appearance: AppearanceJSON?,
    @SerializedName("pages") val pages: List<PageJSON>?,
    @SerializedName("complete_page") val completePage: PageJSON?,
) {
    /**
     * Category and label pair, used once for the whole form (list_page_event_tracking) and once
     * per page (event_tracking).
     */
    data class EventTrackingJSON(
        @SerializedName("category") val category: String?,
        @SerializedName("label") val label: String?,
    )

    /**
     * One page of the form. The complete page uses this same shape, so it can also carry rows.
     */
    data class PageJSON(
        @SerializedName("title") val title: String?,
        @SerializedName("event_tracking") val eventTracking: EventTrackingJSON?,
        @SerializedName("rows") val rows: List<RowJSON>?,
    )

    /**
     * One row of components. In the shown mappers, width_percent falls back to 1 when it is
     * absent.
     */
    data class RowJSON(
        @SerializedName("components") val components: List<ComponentJSON>?,
    )

    /**
     * One flat shape shared by every component type; only the keys its type uses are filled.
     * Select components read values as preselected item ids. Date components read value as a
     * dash-separated date and date_fields as their sub-fields. Address components read fields by
     * part name: zip_code, prefecture, city and address1 to address3. A sub-field with no
     * appearance of its own takes this component's appearance in AddressParamsMapper.
     */
    data class ComponentJSON(
        @SerializedName("type") val type: String?,
        @SerializedName("width_percent") val widthPercent: Float?,
        @SerializedName("key") val key: String?,
        @SerializedName("required") val required: Boolean?,
        @SerializedName("readonly") val readonly: Boolean?,
        @SerializedName("label") val label: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("aspect_ratio") val aspectRatio: Float?,
        @SerializedName("input_type") val inputType: String?,
        @SerializedName("min_length") val minLength: Int?,
        @SerializedName("max_length") val maxLength: Int?,
        @SerializedName("barcode_types") val barcodeTypes: Int?,
        @SerializedName("value") val value: String?,
        @SerializedName("values") val values: List<String>?,
        @SerializedName("item_groups") val itemGroups: List<ItemGroupJSON>?,
        @SerializedName("group_style") val groupStyle: String?,
        @SerializedName("multiple_selection") val multipleSelection: Boolean?,
        @SerializedName("max_selection_count") val maxSelectionCount: Int?,
        @SerializedName("date_types") val dateTypes: List<String>?,
        @SerializedName("fields") val fields: Map<String, ComponentJSON>?,
        @SerializedName("date_fields") val dateFields: List<ComponentJSON>?,
        @SerializedName("appearance") val appearance: ComponentAppearanceJSON?,
    )

    /**
     * A named group of selectable items. The select mapper drops any item whose id is missing.
     */
    data class ItemGroupJSON(
        @SerializedName("name") val name: String?,
        @SerializedName("items") val items: List<ItemJSON>?,
    )

    /**
     * Latitude and longitude are read only by the shop select mapper. An item enters its location
     * map only when id, latitude and longitude are all present.
     */
    data class ItemJSON(
        @SerializedName("id") val id: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
    )

    /**
     * Only "bold" gives bold text, and only "center" or "right" change alignment; anything else is
     * normal weight and left aligned. Missing color falls back to black and missing size to the
     * caller's default.
     */
    data class TextAppearanceJSON(
        @SerializedName("color") val color: String?,
        @SerializedName("size") val size: Float?,
        @SerializedName("weight") val weight: String?,
        @SerializedName("align") val align: String?,
    )

    /**
     * Both colors fall back to transparent. Border width and corner radius are dp values converted
     * to whole pixels, with 0 when missing.
     */
    data class ShapeJSON(
        @SerializedName("color") val color: String?,
        @SerializedName("border_color") val borderColor: String?,
        @SerializedName("border_width") val borderWidth: Float?,
        @SerializedName("corner_radius") val cornerRadius: Float?,
    )

    /**
     * A missing or empty icon_url leaves the button without an icon; small_text defaults to false.
     */
    data class ButtonJSON(
        @SerializedName("text") val text: TextAppearanceJSON?,
        @SerializedName("background") val background: ShapeJSON?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("small_text") val smallText: Boolean?,
    )

    /**
     * Per-component styling. The single padding value is applied to all four sides, and
     * focused_background becomes the background tint shape. The error icon falls back to white on
     * red.
     */
    data class ComponentAppearanceJSON(
        @SerializedName("label") val label: TextAppearanceJSON?,
        @SerializedName("text") val text: TextAppearanceJSON?,
        @SerializedName("margin_vertical") val marginVertical: Float?,
        @SerializedName("margin_horizontal") val marginHorizontal: Float?,
        @SerializedName("padding") val padding: Float?,
        @SerializedName("background") val background: ShapeJSON?,
        @SerializedName("focused_background") val focusedBackground: ShapeJSON?,
        @SerializedName("error_background") val errorBackground: ShapeJSON?,
        @SerializedName("error_icon_color") val errorIconColor: String?,
        @SerializedName("error_icon_background_color") val errorIconBackgroundColor: String?,
        @SerializedName("bottom_sheet") val bottomSheet: BottomSheetJSON?,
    )

    /**
     * Styling of the selection sheet. Background falls back to white and check color to black.
     * empty_text and empty_button map to the sheet's Empty appearance.
     */
    data class BottomSheetJSON(
        @SerializedName("background_color") val backgroundColor: String?,
        @SerializedName("text") val text: TextAppearanceJSON?,
        @SerializedName("check_color") val checkColor: String?,
        @SerializedName("empty_text") val emptyText: TextAppearanceJSON?,
        @SerializedName("empty_button") val emptyButton: ButtonJSON?,
    )

    /**
     * Form-wide styling. Each button has an appearance object and a separate *_string key beside
     * it. Colors here are the same color strings as elsewhere.
     */
    data class AppearanceJSON(
        @SerializedName("background_color") val backgroundColor: String?,
        @SerializedName("background_image_url") val backgroundImageUrl: String?,
        @SerializedName("show_list") val showList: Boolean?,
        @SerializedName("show_confirm") val showConfirm: Boolean?,
        @SerializedName("title") val title: TextAppearanceJSON?,
        @SerializedName("close_button_enabled") val closeButtonEnabled: Boolean?,
        @SerializedName("next_button") val nextButton: ButtonJSON?,
        @SerializedName("next_button_string") val nextButtonString: String?,
        @SerializedName("back_button") val backButton: ButtonJSON?,
        @SerializedName("back_button_string") val backButtonString: String?,
        @SerializedName("register_button") val registerButton: ButtonJSON?,
        @SerializedName("register_button_string") val registerButtonString: String?,
        @SerializedName("close_button") val closeButton: ButtonJSON?,
        @SerializedName("close_button_string") val closeButtonString: String?,
        @SerializedName("indicator_color") val indicatorColor: String?,
    )
}
