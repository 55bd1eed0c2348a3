package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import o2.p_2

/**
 * Typeface 1 alone gets the other weight; 0, 2, 3 and unknown values share one.
 */
val Font.fontWeight
    get() = when (typeface) {
        0 -> p_2.g
        1 -> p_2.i
        2 -> p_2.g
        3 -> p_2.g
        else -> p_2.g
    }

/**
 * Typefaces 2 and 3 are italic; any unknown value falls back to normal.
 */
val Font.fontStyle
    get() = when (typeface) {
        0 -> FontStyle.Normal
        1 -> FontStyle.Normal
        2 -> FontStyle.Italic
        3 -> FontStyle.Italic
        else -> FontStyle.Normal
    }
