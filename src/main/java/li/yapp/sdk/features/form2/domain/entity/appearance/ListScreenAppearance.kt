package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * List and confirmation screen: its title, the register button and the back button.
 */
@Parcelize
data class ListScreenAppearance(
    val title: TextAppearance,
    val closeButtonEnabled: Boolean,
    val registerButton: ButtonAppearance,
    val registerButtonString: String,
    val backButton: ButtonAppearance,
    val backButtonString: String,
) : Parcelable
