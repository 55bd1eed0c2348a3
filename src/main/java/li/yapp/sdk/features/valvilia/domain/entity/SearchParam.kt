package li.yapp.sdk.features.valvilia.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * The current product search: free word, drill-down selections, price range, sort order and
 * toggles. Null or empty fields are left out of the query.
 */
@Parcelize
data class SearchParam(
    var freeWord: String? = null,
    var categoryId: String? = null,
    var brandId: String? = null,
    var sizeIds: List<String> = emptyList(),
    var colorIds: List<String> = emptyList(),
    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    var sort: String? = null,
    var toggles: List<QueryParamInfo.Toggle>? = null
) : Parcelable {

    /**
     * The search as "key=value" pairs joined with separator. Values are URL-encoded when encode is
     * true; multiple ids are joined with commas. Toggles are sent only while on.
     */
    fun getStringParam(separator: String = "&", encode: Boolean = true): String {
        val format: (String) -> String = { if (encode) Uri.encode(it) else it }
        val params = mutableListOf<String>()
        freeWord?.takeIf { it.isNotEmpty() }?.let { params.add("$KEY_FREE_WORD=${format(it)}") }
        categoryId?.takeIf { it.isNotEmpty() }?.let { params.add("$KEY_CATEGORY=${format(it)}") }
        brandId?.takeIf { it.isNotEmpty() }?.let { params.add("$KEY_BRAND=${format(it)}") }
        if (sizeIds.isNotEmpty()) {
            params.add("$KEY_SIZE=${format(sizeIds.joinToString(","))}")
        }
        if (colorIds.isNotEmpty()) {
            params.add("$KEY_COLOR=${format(colorIds.joinToString(","))}")
        }
        minPrice?.let { params.add("$KEY_MIN_PRICE=$it") }
        maxPrice?.let { params.add("$KEY_MAX_PRICE=$it") }
        sort?.takeIf { it.isNotEmpty() }?.let { params.add("$KEY_SORT=${format(it)}") }
        toggles?.filter { it.value }?.forEach { params.add("${format(it.key)}=1") }
        return params.joinToString(separator)
    }

    /**
     * Fills the toggles and sort that are still unset from the shop's options: toggles start off
     * and the sort starts at the server default.
     */
    fun initFilter(queryParams: QueryParamInfo) {
        if (toggles.isNullOrEmpty()) {
            toggles = queryParams.toggles.map { it.copy(value = false) }
        }
        if (sort == null) {
            sort = queryParams.sorts.firstOrNull { it.defaultFlg }?.value
        }
    }

    /**
     * Clears every condition except the free word; toggles go off and the sort goes back to the
     * server default.
     */
    fun clearFilter(queryParams: QueryParamInfo) {
        categoryId = null
        brandId = null
        sizeIds = emptyList()
        colorIds = emptyList()
        minPrice = null
        maxPrice = null
        sort = queryParams.sorts.firstOrNull { it.defaultFlg }?.value
        toggles = queryParams.toggles.map { it.copy(value = false) }
    }

    companion object {
        private const val KEY_FREE_WORD = "keyword"
        private const val KEY_CATEGORY = "category_id"
        private const val KEY_BRAND = "brand_id"
        private const val KEY_SIZE = "size_ids"
        private const val KEY_COLOR = "color_ids"
        private const val KEY_MIN_PRICE = "min_price"
        private const val KEY_MAX_PRICE = "max_price"
        private const val KEY_SORT = "sort"

        /**
         * The search given by the query of a tab entry URI; unknown query keys are ignored.
         */
        fun getSearchParamFromUri(uri: Uri): SearchParam {
            val split: (String?) -> List<String> = { value ->
                value?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
            }
            return SearchParam(
                freeWord = uri.getQueryParameter(KEY_FREE_WORD),
                categoryId = uri.getQueryParameter(KEY_CATEGORY),
                brandId = uri.getQueryParameter(KEY_BRAND),
                sizeIds = split(uri.getQueryParameter(KEY_SIZE)),
                colorIds = split(uri.getQueryParameter(KEY_COLOR)),
                minPrice = uri.getQueryParameter(KEY_MIN_PRICE)?.toLongOrNull(),
                maxPrice = uri.getQueryParameter(KEY_MAX_PRICE)?.toLongOrNull(),
                sort = uri.getQueryParameter(KEY_SORT)
            )
        }
    }
}
