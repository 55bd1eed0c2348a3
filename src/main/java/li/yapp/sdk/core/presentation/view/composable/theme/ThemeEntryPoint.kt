/*
 * Hilt entry point in the singleton component, giving code that is not injected a way to reach the
 * design-settings use case from the application graph.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * テーマがデザイン設定を取得するためのエントリーポイント
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ThemeEntryPoint {
    val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
}
