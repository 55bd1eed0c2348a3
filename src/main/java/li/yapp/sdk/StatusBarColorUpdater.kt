/*
 * Applies each emitted design setting's status bar background colour and style to one activity's
 * window. The type parameter is unchecked: emit casts to ApplicationDesignSettings, so any other
 * value throws ClassCastException.
 */
package li.yapp.sdk

import android.app.Activity

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.setStatusBarColor

/**
 * ステータスバーの色とスタイルをアプリのデザイン設定に合わせて変えるクラス。
 */
internal class StatusBarColorUpdater<T>(
        private val activity: Activity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val applicationDesignSettings = value as ApplicationDesignSettings
        activity.window.setStatusBarColor(
                applicationDesignSettings.statusBar.backgroundColor,
                applicationDesignSettings.statusBar.style,
        )
    }
}
