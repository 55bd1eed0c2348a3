/*
 * Acts as a suspending Boolean callback: each value is first stored in swipeEnabled, then emitted
 * to the fragment's _swipeEnabled, so invoke suspends until that emit returns.
 */
package li.yapp.sdk.core.presentation.view

// スクロールメニューのカスタマイズ状態を、スワイプ可否として YLRootFragment に流す。
class ScrollMenuCustomizeCollector(private val fragment: YLRootFragment) : suspend (Boolean) -> Unit {

    private var swipeEnabled: Boolean = false

    override suspend fun invoke(value: Boolean) {
        this.swipeEnabled = value
        fragment._swipeEnabled.emit(swipeEnabled)
    }
}
