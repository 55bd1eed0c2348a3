/*
 * Maps a toggle flag to an eye icon: true gives the slashed eye and false the plain one, while
 * null throws NullPointerException.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import li.yapp.sdk.R

internal object EyeIconSelector : (Boolean?) -> Int  {

    override fun invoke(isClicked: Boolean?): Int {
        return if (isClicked!!) {
            R.drawable.ic_eye_fill_slash_small
        } else {
            R.drawable.ic_eye_fill_small
        }
    }
}
