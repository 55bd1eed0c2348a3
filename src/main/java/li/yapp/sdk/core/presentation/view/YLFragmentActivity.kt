/*
 * Base activity that owns the navigation bar binding and the title shown in it. The title and the
 * binding can be set in either order, because each setter applies the other's value when it is
 * present.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * ナビゲーションバーを持つ画面の基底Activity
 */
open class YLFragmentActivity : AppCompatActivity() {

    @Inject
    lateinit var notificationUseCase: YLNotificationUseCase

    private var _navigationBarBinding: NavigationBarBinding? = null

    /**
     * タイトルなどを表示するナビゲーションバー. [setNavigationBarBinding]で設定する.
     */
    val navigationBarBinding: NavigationBarBinding?
        get() = _navigationBarBinding

    fun setNavigationBarBinding(binding: NavigationBarBinding) {
        _navigationBarBinding = binding
        // Applies a title that was set before the bar existed.
        navigationTitle?.let { binding.titleText.text = it }
    }

    /**
     * ナビゲーションバーに表示するタイトル
     */
    var navigationTitle: String? = null
        set(value) {
            // Stored even without a binding so setNavigationBarBinding can apply it later; setting
            // it also undoes setNavigationTitleInvisible.
            field = value
            navigationBarBinding?.titleText?.apply {
                text = value
                visibility = View.VISIBLE
            }
        }

    /**
     * ナビゲーションバーのタイトルを非表示にする
     */
    fun setNavigationTitleInvisible() {
        navigationBarBinding?.titleText?.visibility = View.INVISIBLE
    }
}
