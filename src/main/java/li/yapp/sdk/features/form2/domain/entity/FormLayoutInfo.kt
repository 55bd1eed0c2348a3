package li.yapp.sdk.features.form2.domain.entity

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * A whole form: its pages of rows of components, the page shown once it was sent, the look of
 * each screen and the tracking names.
 */
data class FormLayoutInfo(
    val title: String,
    val trackingScreenName: String,
    val pages: List<Page>,
    val completePage: Page,
    val appearance: Appearance,
    val listPageEventTrackingSettings: EventTrackingSettings,
) {
    @Parcelize
    data class Page(
        val title: String,
        val rows: List<Row>,
        val eventTrackingSettings: EventTrackingSettings,
    ) : Parcelable

    @Parcelize
    data class Row(
        val components: List<ComponentInfo>,
    ) : Parcelable

    /**
     * Category and label sent with the analytics events of a page.
     */
    @Parcelize
    data class EventTrackingSettings(
        val category: String,
        val label: String,
    ) : Parcelable

    /**
     * showList shows the list of all inputs first; showConfirm shows a confirmation list after the
     * last page.
     */
    data class Appearance(
        @ColorInt val backgroundColor: Int,
        val backgroundImageUrl: Uri?,
        val showList: Boolean,
        val showConfirm: Boolean,
        val list: ListScreenAppearance,
        val input: InputScreenAppearance,
        val complete: CompleteScreenAppearance,
    )
}
