package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Completion screen: its title and the button that closes the form.
 */
@Parcelize
data class CompleteScreenAppearance(
    val title: TextAppearance,
    val closeButton: ButtonAppearance,
    val closeButtonString: String,
) : Parcelable
