package li.yapp.sdk.model.gson

import android.content.Context

/**
 * The category array of a feed or entry, looked up by scheme. Schemes are either the bare key
 * ("notification?type") or a namespace address ending in "/ns/" (or "/ns/#!/") and the key.
 */
class YLCategoryList : ArrayList<YLCategory>() {

    fun hasCategoryValue(context: Context, scheme: String): Boolean = findCategory(scheme) != null

    /**
     * The term of the first category whose scheme is the given one, or null when there is none.
     */
    fun getCategoryValue(context: Context, scheme: String): String? = findCategory(scheme)?.term

    /**
     * A design setting, such as "logo-text": the value of "appearance?" and the name.
     */
    fun getCategoryAppearance(context: Context, name: String): String? =
        getCategoryValue(context, "appearance?$name")

    private fun findCategory(scheme: String): YLCategory? =
        firstOrNull { it.scheme == scheme || it.scheme.endsWith("/ns/$scheme") || it.scheme.endsWith("/ns/#!/$scheme") }
}
