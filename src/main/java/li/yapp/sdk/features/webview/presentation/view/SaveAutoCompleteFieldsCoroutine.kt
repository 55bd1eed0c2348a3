package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

/**
 * 入力されたフィールド情報を保存
 * @param repository 保存先のリポジトリ
 * @param url 対象のURL
 * @param autoCompleteFields 保存する自動入力情報
 */
suspend fun saveAutoCompleteFieldsCoroutine(repository: WebFormAutoCompleteRepository, url: String, autoCompleteFields: List<WebFormAutoCompleteField>) {
    repository.saveFields(url, autoCompleteFields)
}
