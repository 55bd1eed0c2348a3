package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Input screen: its title, the next and back buttons and the page indicator.
 */
@Parcelize
data class InputScreenAppearance(
    val title: TextAppearance,
    val nextButton: ButtonAppearance,
    val nextButtonString: String,
    val backButton: ButtonAppearance,
    val backButtonString: String,
    val indicatorColor: Int,
) : Parcelable
