package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.LiveData

// 値が設定されている集合だけを1つのリストにまとめる
internal fun collectNonNullSets(sources: List<LiveData<Set<String>>>): () -> List<String> = {
    sources.mapNotNull { it.value }.flatten()
}
