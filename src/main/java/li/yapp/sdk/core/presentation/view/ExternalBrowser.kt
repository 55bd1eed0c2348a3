/*
 * Builds a confirmation dialog that shows a URL and, when OK is pressed, hands it to whatever app
 * handles ACTION_VIEW. Set the title and the cancel label before calling build, because build
 * reads them at that point.
 */
package li.yapp.sdk.core.presentation.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * URLを外部のブラウザで開くかどうかを確認するダイアログ
 */
class ExternalBrowser private constructor() {

    class Builder(private val context: Context) {
        /**
         * Both stay empty unless their setters run before build.
         */
        private var title: String = ""
        private var cancel: String = ""

        fun setTitle(title: String) {
            this.title = title
        }

        fun setCancel(cancel: String) {
            this.cancel = cancel
        }

        /**
         * OKを押すと[url]をブラウザで開くダイアログを作る
         */
        fun build(url: String?): AlertDialog {
            return AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    try {
                        // A null URL makes the OK click return without starting any activity.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return@setPositiveButton)))
                    } catch (e: ActivityNotFoundException) {
                        // 開けるアプリがない場合は何もしない
                    }
                }
                .setNegativeButton(cancel, null)
                .create()
        }
    }
}
