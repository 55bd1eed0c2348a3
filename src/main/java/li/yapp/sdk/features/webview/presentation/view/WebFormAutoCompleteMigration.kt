/*
 * Suspends while the fragment's web form autofill repository runs its migration.
 */
package li.yapp.sdk.features.webview.presentation.view

/**
 * Webフォーム自動入力データの移行
 */
internal suspend fun migrateWebFormAutoComplete(
    fragment: YLCustomDetailFragment,
) {
    fragment.webFormAutoCompleteRepository.migration()
}
