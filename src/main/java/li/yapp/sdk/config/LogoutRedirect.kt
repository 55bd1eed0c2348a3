/*
 * Handles a logout result: success restarts the app and failure shows an error dialog with an OK
 * button.
 */
package li.yapp.sdk.config

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

class LogoutRedirect(
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // The failure branch casts context to AppCompatActivity to get its fragment manager, so
        // the context must be one or the cast throws.
        if (isSuccess) {
            // アプリを再起動する
            YLRouter.restartApp(context)
        } else {
            // ログアウトにエラーダイアログを表示
            YLMessageDialog.newInstance(
                context.getString(
                    R.string.auth_title_logout_error
                ),
                context.getString(
                    R.string.auth_message_logout_error
                ),
                context.getString(android.R.string.ok), ""
            ).show((context as AppCompatActivity).supportFragmentManager, "")
        }
    }
}
