/*
 * Window extensions that hide or show the status bar, switch edge-to-edge drawing on or off, and
 * set the status bar's color and icon style. On Android R and later, hiding and showing are handed
 * to insets listener objects installed on the decor view. On older versions the fullscreen flag in
 * systemUiVisibility is set or cleared instead. Edge-to-edge makes the status bar transparent and
 * reserves a margin the height of the navigation bar on the content view. removeEdgeToEdge
 * restores window fitting, zeroes that margin and reapplies the design settings' color and style.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

import androidx.annotation.ColorInt

import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.presentation.view.util.binding.setMargin

/**
 * ステータスバー(上部のバー)を非表示にします
 */
fun Window.hideStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = WindowInsetsControllerCompat(this, decorView)
        // A view holds only one such listener, so this replaces any listener set earlier,
        // including one set by showStatusBar.
        decorView.setOnApplyWindowInsetsListener(HideStatusBarInsetsListener(this, controller))
    } else {
        @Suppress("DEPRECATION")
        val uiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = uiVisibility
    }
}

/**
 * Edge-to-Edge 表示に切り替え、ステータスバーの色やスタイル設定を行う
 */
fun Window.setUpEdgeToEdge(
    existNavigationBar: Boolean = true,
    style: StatusBarStyleType
) {
    val area: View = findViewById(android.R.id.content)
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val resources = area.resources
    // Transparent, so content drawn behind the bar shows through once the window no longer fits
    // system windows.
    statusBarColor = Color.TRANSPARENT
    setStatusBarStyle(style)
    if (existNavigationBar) {
        // getIdentifier returns 0 when the dimension is not found, and the margin then falls back
        // to 0.
        val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val margin = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        area.setMargin(0, 0, 0, margin)
    }
}

fun Window.setStatusBarBackgroundColor(color: Int) {
    // Compositing over white makes the result opaque. For example, 0x80000000 (about
    // half-transparent black) becomes roughly 0xFF7F7F7F gray.
    statusBarColor = ColorUtils.compositeColors(color, Color.WHITE)
}

fun Window.setStatusBarStyle(style: StatusBarStyleType) {
    val controller = WindowInsetsControllerCompat(this, decorView)
    // Only LIGHT turns on the light appearance, which gives dark icons; every other style turns it
    // off.
    controller.isAppearanceLightStatusBars = style == StatusBarStyleType.LIGHT
}

/**
 * Edge-to-Edge 表示を解除し、ステータスバーの色やスタイルをデザイン設定に戻す
 */
fun Window.removeEdgeToEdge(
    designSettings: ApplicationDesignSettings,
) {
    val area: View = findViewById(android.R.id.content)
    WindowCompat.setDecorFitsSystemWindows(this, true)
    area.setMargin(0, 0, 0, 0)
    setStatusBarColor(
        color = designSettings.statusBar.backgroundColor,
        style = designSettings.statusBar.style
    )
}

/**
 * The background is applied before the icon style, and each call uses the same rules as the
 * separate setters.
 */
fun Window.setStatusBarColor(
    @ColorInt color: Int,
    style: StatusBarStyleType
) {
    setStatusBarBackgroundColor(color)
    setStatusBarStyle(style)
}

/**
 * ステータスバー(上部のバー)を表示します
 */
fun Window.showStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = WindowInsetsControllerCompat(this, decorView)
        decorView.setOnApplyWindowInsetsListener(ShowStatusBarInsetsListener(this, controller))
    } else {
        @Suppress("DEPRECATION")
        val uiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = uiVisibility
    }
}
