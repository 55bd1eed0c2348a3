/*
 * Validates the current page's inputs and, only when none has an error message, moves to the next
 * input page, to the confirm screen or straight to submission. Components are flattened,
 * lost-focus handling runs for each input, and then each error message is read from the model.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.asFlow

import kotlinx.coroutines.flow.first

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

// 次へ進む or confirm
internal suspend fun moveToNextInput(
    model: Form2ViewModel,
    info: FormLayoutInfo,
    pageIndex: Int,
    pageCount: Int,
    input: Form2ViewModel.Screen.Input
) {
    val rawInputComponents = info.pages[pageIndex].rows.map { it.components }.flatten().flatMap {
        // 複合インプットは個々のインプットに展開する
        if (it is CompositeInputComponentInfo) {
            it.inputComponents
        } else {
            listOf(it)
        }
    }
    val inputComponents = rawInputComponents.filterIsInstance<InputComponentInfo>()

    // Each input gets its lost-focus handling before any error message is read below.
    inputComponents.forEach {
        model.onComponentLostFocus(it)
    }

    // Because || short-circuits, inputs after the first error are not queried, and first()
    // suspends until each LiveData holds a value.
    val hasInputErrors = if (inputComponents.isNotEmpty()) {
        // エラーメッセージを持つインプットがあるか
        inputComponents.fold(false) { acc, next ->
            acc || model.errorMessageForComponent(next).asFlow().first().isNotEmpty()
        }
    } else {
        false
    }

    if (!hasInputErrors) {
        fun sendNextButtonAnalytics() {
            val page = info.pages[pageIndex]
            AnalyticsManager.sendEventForForm2NextButtonTapped(
                model.getApplication<Application>(),
                page.eventTrackingSettings.category,
                page.eventTrackingSettings.label
            )
        }

        // With pageCount 3, pageIndex 0 or 1 moves to the next page, while pageIndex 2 is the last
        // page.
        if (pageIndex < pageCount - 1) {
            // input.from is carried over, so the next page keeps the same origin screen.
            model.screenData.value = Form2ViewModel.Screen.Input(
                info.appearance.input,
                pageIndex + 1,
                input.from
            )
            model.refreshNextButtonState()
            // 「次へ」タップのイベントを送信
            sendNextButtonAnalytics()
        } else {
            if (info.appearance.showConfirm) {
                model.screenData.value = Form2ViewModel.Screen.Confirm(
                    info.appearance.list
                )
                // 「確認画面へ」タップ
                sendNextButtonAnalytics()
            } else {
                // 確認画面を挟まない場合はイベントを送らずに直接送信する
                model.sendInputValues()
            }
        }
    }
}
