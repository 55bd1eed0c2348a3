package li.yapp.sdk.features.valvilia.domain.entity.constants

/**
 * Search parameters chosen on their own drill-down screen. key is the name used in the appearance
 * data and in the child query parameter response.
 */
enum class SearchDrillDownParameterType(val key: String) {
    CATEGORY("category"),
    BRAND("brand"),
    SIZE("size"),
    COLOR("color");

    companion object {
        fun fromKey(key: String): SearchDrillDownParameterType? = values().firstOrNull { it.key == key }
    }
}
