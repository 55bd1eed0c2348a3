package li.yapp.sdk.features.music.domain.model

import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * アルバム（曲一覧）のデータ
 */
data class YLMusicData(
    val id: String,
    val albumName: String,
    val artistName: String,
    val albumImageUrl: String,
    val designConfig: YLMusicViewModel.DesignConfig,
    val cells: List<YLMusicCell>,
)
