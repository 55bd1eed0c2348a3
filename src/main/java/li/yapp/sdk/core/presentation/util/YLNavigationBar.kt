/*
 * Styles a navigation bar from the application's design settings and builds the icon buttons for
 * its right side. A caller first builds the right-hand view with createRightNavigationButtonsView,
 * then passes it to draw, which puts it in the bar's right container. Colors and images come from
 * the application through the nullable application getter, so neither the styling nor the icon
 * tint is applied when the application is not a BaseApplication. Button lists longer than
 * MAX_BUTTON_COUNT are split between inline icons and a menu icon that opens a popup list.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.support.YLGlideSupport
import popup.PopupDismissListener

/**
 * ナビゲーションバーの描画とボタンの生成を行う
 */
class YLNavigationBar(private val activity: Activity) {

    /**
     * ナビゲーションバーのボタンの表示内容
     * @property iconUrl アイコン画像のURL. nullの場合は[iconResId]の画像を使う
     */
    data class NavigationBarButtonData(
        val listener: View.OnClickListener?,
        val title: String,
        val iconUrl: String?,
        @DrawableRes val iconResId: Int,
    )

    /**
     * Read again on each access; the safe cast gives null instead of throwing when the application
     * is of another type.
     */
    private val application: BaseApplication?
        get() = activity.application as? BaseApplication

    /**
     * ナビゲーションバーをデザイン設定の色と画像で描画し、左右にボタンを配置する
     */
    fun draw(binding: NavigationBarBinding, leftButtonsLayout: View? = null, rightButtonsLayout: View? = null) {
        application?.let { application ->
            binding.backgroundColorLayout.setBackgroundColor(application.getColor(KEY_BACKGROUND_COLOR))
            binding.titleText.setTextColor(application.getColor(KEY_TITLE_COLOR))
            loadImage(binding.backgroundImage, application.getConfig(KEY_BACKGROUND_IMAGE))
            loadImage(binding.titleImage, application.getConfig(KEY_TITLE_IMAGE))
        }
        // Clearing first keeps repeated draw calls from stacking buttons, and lets the same view
        // be passed again, since addView throws for a view that still has a parent.
        binding.leftContainer.removeAllViews()
        leftButtonsLayout?.let { binding.leftContainer.addView(it) }
        binding.rightContainer.removeAllViews()
        rightButtonsLayout?.let { binding.rightContainer.addView(it) }
    }

    private fun loadImage(imageView: android.widget.ImageView, url: String?) {
        // An unset or empty key hides the view, so an image loaded by an earlier draw does not
        // stay visible.
        if (url.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            YLGlideSupport.with(activity).load(url, imageView)
        }
    }

    /**
     * 右側に並べるボタンのViewを生成する.
     * [MAX_BUTTON_COUNT]を超える分はメニューボタンから開くポップアップにまとめる.
     * @return ボタンがない場合はnull
     */
    fun createRightNavigationButtonsView(buttons: List<NavigationBarButtonData>): View? {
        if (buttons.isEmpty()) {
            return null
        }
        val container = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        // With MAX_BUTTON_COUNT of 2, two buttons show as two icons. Five buttons show the first
        // one inline, put the other four in the popup, and add the menu icon, so the bar holds two
        // icons.
        if (buttons.size <= MAX_BUTTON_COUNT) {
            buttons.forEach { container.addView(createButton(it)) }
        } else {
            buttons.take(MAX_BUTTON_COUNT - 1).forEach { container.addView(createButton(it)) }
            val overflowButtons = buttons.drop(MAX_BUTTON_COUNT - 1)
            // The listener given here is replaced on the next line, because the click needs the
            // button view to anchor the popup.
            val menuButton = createButton(NavigationBarButtonData(null, "menu", null, R.drawable.ic_list))
            menuButton.setOnClickListener { showPopup(it, overflowButtons) }
            container.addView(menuButton)
        }
        return container
    }

    private fun createButton(data: NavigationBarButtonData): ImageButton {
        // Width and height both use this one dimension, so each button is square.
        val size = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_button_size)
        return ImageButton(activity).apply {
            layoutParams = LinearLayout.LayoutParams(size, size)
            contentDescription = data.title
            // Resource 0 clears the default button background, which leaves only the icon.
            setBackgroundResource(0)
            scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE
            if (data.iconUrl.isNullOrEmpty()) {
                setImageResource(data.iconResId)
            } else {
                YLGlideSupport.with(activity).load(data.iconUrl, this)
            }
            // SRC_IN paints every opaque pixel of the icon in the title color, so bundled and
            // downloaded icons both match the title text.
            application?.let { setColorFilter(it.getColor(KEY_TITLE_COLOR), PorterDuff.Mode.SRC_IN) }
            setOnClickListener(data.listener)
        }
    }

    private fun showPopup(anchor: View, buttons: List<NavigationBarButtonData>) {
        val list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(android.R.drawable.dialog_holo_light_frame)
        }
        // Passing true makes the window focusable, so it takes input while it is open.
        val popupWindow = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val padding = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_popup_item_padding)
        buttons.forEachIndexed { index, data ->
            list.addView(TextView(activity).apply {
                text = data.title
                setPadding(padding, padding, padding, padding)
                // Each item's listener gets the whole overflow list, the item's index in that list
                // and the window, not just the item's own listener.
                setOnClickListener(PopupDismissListener(buttons, index, popupWindow))
            })
        }
        // The list drops down below the menu button that opened it.
        popupWindow.showAsDropDown(anchor)
    }

    companion object {
        /**
         * 並べて表示するボタンの最大数
         */
        const val MAX_BUTTON_COUNT = 2

        /**
         * These keys are looked up through getColor and getConfig on the application in draw and
         * createButton.
         */
        private const val KEY_BACKGROUND_COLOR = "navigationbar-background-color"
        private const val KEY_TITLE_COLOR = "navigationbar-title-color"
        private const val KEY_BACKGROUND_IMAGE = "navigationbar-background"
        private const val KEY_TITLE_IMAGE = "navigationbar-title"
    }
}
