/*
 * Supplies the host view's InputMethodManager, looking it up from the view's context on every
 * invoke; the non-null cast throws if the lookup returns null.
 */
package app.keyboard

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.functions.Function0

class InputMethodManagerProvider(private val host: View) : Function0<InputMethodManager> {
  public override fun invoke(): InputMethodManager {
    val manager = host.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    return manager
  }
}
