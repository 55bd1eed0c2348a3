package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository

/**
 * 入力されたフィールド情報を保存
 * @param repository 保存先のリポジトリ
 * @param url 対象のURL
 * @param credentials 保存するフィールド情報
 */
suspend fun overrideCredentialsCoroutine(repository: WebFormAutoCompleteRepository, url: String, credentials: String) {
    repository.saveFields(url, credentials)
}
