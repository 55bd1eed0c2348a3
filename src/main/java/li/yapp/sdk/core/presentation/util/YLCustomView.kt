package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

/**
 * アプリのデザイン設定(背景色、リストの色)をViewに反映する
 */
object YLCustomView {
    private const val KEY_BACKGROUND = "tableview-background"
    private const val KEY_BACKGROUND_COLOR = "tableview-background-color"
    private const val KEY_CELL_BACKGROUND_COLOR = "tableviewcell-background-color"
    private const val KEY_CELL_TEXT_COLOR = "tableviewcell-text-color"
    private const val KEY_CELL_DETAIL_TEXT_COLOR = "tableviewcell-detailtext-color"

    private fun application(context: Context): BaseApplication? =
        context.applicationContext as? BaseApplication

    /**
     * Activityの背景色と背景画像を設定する
     */
    fun customActivityView(activity: Activity) {
        val application = application(activity) ?: return
        activity.window.decorView.setBackgroundColor(application.getColor(KEY_BACKGROUND_COLOR))
        activity.findViewById<ImageView>(R.id.custom_background_image_view)?.let { imageView ->
            val imageUrl = application.getConfig(KEY_BACKGROUND)
            if (imageUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                YLGlideSupport.with(activity).load(imageUrl, imageView)
            }
        }
    }

    /**
     * Fragmentのルートの背景色を設定する
     */
    fun customFragmentView(fragment: Fragment, view: View) {
        val application = application(fragment.requireContext()) ?: return
        view.setBackgroundColor(application.getColor(KEY_BACKGROUND_COLOR))
    }

    /**
     * リストのセルの背景色を設定する
     */
    fun customListViewCell(context: Context, view: View) {
        val application = application(context) ?: return
        view.setBackgroundColor(application.getColor(KEY_CELL_BACKGROUND_COLOR))
    }

    /**
     * リストのセルのタイトルの文字色を設定する
     */
    fun customListViewCellText(context: Context, textView: TextView) {
        val application = application(context) ?: return
        textView.setTextColor(application.getColor(KEY_CELL_TEXT_COLOR))
    }

    /**
     * リストのセルの詳細テキストの文字色を設定する
     */
    fun customListViewCellDetailText(context: Context, textView: TextView) {
        val application = application(context) ?: return
        textView.setTextColor(application.getColor(KEY_CELL_DETAIL_TEXT_COLOR))
    }
}
