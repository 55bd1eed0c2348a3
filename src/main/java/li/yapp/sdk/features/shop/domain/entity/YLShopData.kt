/*
 * Holds one shop tab's list: its id, signature, analytics, shop cells and colors. DesignConfig
 * takes plain color ints with defaults. It keeps the content background as an Int and wraps every
 * other color in MutableLiveData. The row and section-header bindings reach those colors through
 * YLShopListCell.DesignConfig and YLShopSectionCell.DesignConfig.
 */
package li.yapp.sdk.features.shop.domain.entity

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsScreen

/**
 * The shop list of a shop tab.
 */
data class YLShopData(
    val id: String,
    val signature: String,
    val analytics: YLAnalyticsScreen,
    val designConfig: DesignConfig,
    val cells: List<YLShopCell>,
) {
    /**
     * Colors of the shop screens.
     */
    class DesignConfig(
        @ColorInt val contentBackgroundColor: Int = Color.WHITE,
        @ColorInt listBackgroundColor: Int = Color.WHITE,
        @ColorInt listBorderColor: Int = Color.LTGRAY,
        @ColorInt listNameColor: Int = Color.BLACK,
        @ColorInt listInfoColor: Int = Color.DKGRAY,
        @ColorInt listDistanceColor: Int = Color.DKGRAY,
        @ColorInt sectionBackgroundColor: Int = Color.LTGRAY,
        @ColorInt sectionTextColor: Int = Color.BLACK,
    ) : YLShopListCell.DesignConfig, YLShopSectionCell.DesignConfig {
        /**
         * Each LiveData starts with the constructor value of the same name. Every cell built with
         * this config shares these holders, so setting a value reaches all rows and headers that
         * observe it.
         */
        override val listBackgroundColor = MutableLiveData(listBackgroundColor)
        override val listBorderColor = MutableLiveData(listBorderColor)
        override val listNameColor = MutableLiveData(listNameColor)
        override val listInfoColor = MutableLiveData(listInfoColor)
        override val listDistanceColor = MutableLiveData(listDistanceColor)
        override val sectionBackgroundColor = MutableLiveData(sectionBackgroundColor)
        override val sectionTextColor = MutableLiveData(sectionTextColor)
    }
}
