package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable

/**
 * One part of a form row. widthPercent is the share of the row width it takes, from 0 to 1.
 */
interface ComponentInfo : Parcelable {
    val widthPercent: Float
}
