package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * Appearance of every EC Connect screen. The detail and search appearances are null when the
 * server sends no usable section for them.
 */
class Appearance(
    listViewAppearance: ListAppearance,
    detailViewAppearance: DetailViewAppearance?,
    searchViewAppearance: SearchViewAppearance?,
    freeWordSearchViewAppearance: FreeWordSearchViewAppearance
) {
    val listView: ListAppearance = listViewAppearance
    val detailView: DetailViewAppearance? = detailViewAppearance
    val searchView: SearchViewAppearance? = searchViewAppearance
    val freeWordSearchView: FreeWordSearchViewAppearance = freeWordSearchViewAppearance
}
