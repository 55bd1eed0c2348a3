package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.LiveData

/**
 * A section header of the shop list, for example a prefecture name.
 */
class YLShopSectionCell(
    val section: String,
    val designConfig: DesignConfig,
) {
    /** Colors of a section header, observed by the header's binding. */
    interface DesignConfig {
        val sectionBackgroundColor: LiveData<Int>
        val sectionTextColor: LiveData<Int>
    }
}
