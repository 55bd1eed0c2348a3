package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

// いずれかの集合が変わったら、まとめ直した一覧で値を更新する
internal fun updateValuesObserver(
    values: MutableLiveData<List<String>>,
    collectValues: () -> List<String>
): (Set<String>) -> Unit = { _: Set<String> ->
    values.value = collectValues()
}
