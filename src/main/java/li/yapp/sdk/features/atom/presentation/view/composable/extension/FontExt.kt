/*
 * Splits a Font's integer typeface code into separate Compose weight and style values, and callers
 * apply both to get one of four combinations.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Typefaces 1 and 3 (bold italic) are bold; 0, 2 and unknown values are normal.
 */
val Font.fontWeight
    get() = when (typeface) {
        0 -> FontWeight.Normal
        1 -> FontWeight.Bold
        2 -> FontWeight.Normal
        3 -> FontWeight.Bold
        else -> FontWeight.Normal
    }

/**
 * Typefaces 2 and 3 are italic, while 0, 1 and unknown codes stay upright. Together with
 * fontWeight, only code 3 yields bold italic.
 */
val Font.fontStyle
    get() = when (typeface) {
        0 -> FontStyle.Normal
        1 -> FontStyle.Normal
        2 -> FontStyle.Italic
        3 -> FontStyle.Italic
        else -> FontStyle.Normal
    }
