/*
 * Passes the editor action listener straight to the EditText; null clears any listener set
 * earlier.
 */
@file:JvmName("EditTextBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.EditText
import android.widget.TextView

fun setEditorActionListener(editText: EditText, listener: TextView.OnEditorActionListener?) {
    editText.setOnEditorActionListener(listener)
}
