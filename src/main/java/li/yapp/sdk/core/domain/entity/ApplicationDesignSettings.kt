/*
 * Groups the design values for each screen area into nested immutable data classes. The
 * companion's default gives a complete set to fall back on. Because these are data classes, two
 * settings with the same values compare equal, and copy can change a single value while keeping
 * the rest.
 */
package li.yapp.sdk.core.domain.entity

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp

/**
 * The app-wide design values taken from the tab bar settings. Colours are ARGB ints.
 */
data class ApplicationDesignSettings(
    val navigationBar: NavigationBar,
    val background: Background,
    val list: List,
    val tabBar: TabBar,
    val statusBar: StatusBar,
    val popupWindow: PopupWindow,
    val fullScreenWindow: FullScreenWindow
) {
    /**
     * An image path equal to Uri.EMPTY means no image is set; null is never used for that.
     */
    data class NavigationBar(
        val backgroundImagePath: Uri,
        val titleImagePath: Uri,
        @ColorInt val backgroundColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val backButtonColor: Int
    )

    data class Background(
        val backgroundImageUri: Uri,
        @ColorInt val backgroundColor: Int
    )

    /**
     * This nested type is named List, so inside this class List means this type. A Kotlin
     * collection list has to be written as kotlin.collections.List.
     */
    data class List(
        @ColorInt val titleColor: Int,
        @ColorInt val accessoryColor: Int,
        @ColorInt val bodyTextColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val dividerColor: Int,
        val contentPadding: Dp
    )

    /**
     * textHidden and textBold both default to false, so labels are shown in normal weight unless
     * the settings say otherwise.
     */
    data class TabBar(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val selectedIconColor: Int,
        val animationType: TabBarAnimationType,
        val textHidden: Boolean,
        val textBold: Boolean
    )

    data class StatusBar(
        val style: StatusBarStyleType,
        @ColorInt val backgroundColor: Int
    )

    data class PopupWindow(
        val closeButton: CloseButton
    )

    data class FullScreenWindow(
        val closeButton: CloseButton
    )

    /**
     * One type serves both popup and full-screen windows. The default gives each a black button
     * with a white icon.
     */
    data class CloseButton(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int
    )

    companion object {
        /**
         * Used for every key the settings leave out, and before the first settings arrive.
         */
        val default = ApplicationDesignSettings(
            navigationBar = NavigationBar(
                backgroundImagePath = Uri.EMPTY,
                titleImagePath = Uri.EMPTY,
                backgroundColor = Color.WHITE,
                titleColor = Color.BLACK,
                backButtonColor = Color.BLACK
            ),
            background = Background(
                backgroundImageUri = Uri.EMPTY,
                backgroundColor = Color.WHITE
            ),
            list = List(
                titleColor = Color.BLACK,
                accessoryColor = Color.GRAY,
                bodyTextColor = Color.DKGRAY,
                backgroundColor = Color.WHITE,
                dividerColor = Color.LTGRAY,
                contentPadding = Dp(0f)
            ),
            tabBar = TabBar(
                backgroundColor = Color.WHITE,
                iconColor = Color.GRAY,
                selectedIconColor = Color.BLACK,
                animationType = TabBarAnimationType.NONE,
                textHidden = false,
                textBold = false
            ),
            statusBar = StatusBar(
                style = StatusBarStyleType.LIGHT,
                backgroundColor = Color.WHITE
            ),
            popupWindow = PopupWindow(
                closeButton = CloseButton(
                    backgroundColor = Color.BLACK,
                    iconColor = Color.WHITE
                )
            ),
            fullScreenWindow = FullScreenWindow(
                closeButton = CloseButton(
                    backgroundColor = Color.BLACK,
                    iconColor = Color.WHITE
                )
            )
        )
    }
}
