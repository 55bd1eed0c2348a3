/*
 * Loading screen variants, each bound to the indicator size it uses.
 */
package li.yapp.sdk.core.presentation.view.composable

/**
 * ローディング画面の種類. 種類ごとにインジケータの大きさが変わる.
 */
enum class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    FullScreen(LoadingIndicatorSize.FullScreen),
    ScreenWithNavigationBar(LoadingIndicatorSize.ScreenWithNavigationBar),
}
