/*
 * Returns false for an Input at index 0 or reached from Confirm, true for Confirm, and false for
 * any other screen.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

// 確認画面、または確認画面から来ていない2ページ目以降の入力画面では戻れる
internal val IsBackNavigable = { it: Form2ViewModel.Screen ->
    if (it is Form2ViewModel.Screen.Input) {
        !(it.from is Form2ViewModel.Screen.Confirm || it.index <= 0)
    } else {
        it is Form2ViewModel.Screen.Confirm
    }
}
