package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Box look of a component: background and border, with separate colors for the active state.
 */
@Parcelize
data class ContainerAppearance(
    @ColorInt val backgroundColor: Int,
    @ColorInt val activeBackgroundColor: Int,
    @ColorInt val borderColor: Int,
    @ColorInt val activeBorderColor: Int,
    val borderWidth: Float,
    val cornerRadius: Float
) : Parcelable
