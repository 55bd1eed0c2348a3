package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

/** 画面が切り替わったらボトムシートを閉じる */
internal fun resetBottomSheetOnScreen(
    bottomSheet: MutableLiveData<Form2ViewModel.BottomSheet?>
): (Form2ViewModel.Screen) -> Unit = { _: Form2ViewModel.Screen ->
    bottomSheet.value = null
}
