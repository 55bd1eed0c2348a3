package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Search options of an EC Connect shop: category and brand trees, sort orders and on/off toggles
 * (for example "on sale").
 */
@Parcelize
data class QueryParamInfo(
    val categories: List<Category> = emptyList(),
    val brands: List<Brand> = emptyList(),
    val sorts: List<Sort> = emptyList(),
    val toggles: List<Toggle> = emptyList()
) : Parcelable {

    interface BaseParam : Parcelable

    /**
     * An option that is one node of a tree; idBreadCrumb holds the ids from the root down to and
     * including this node.
     */
    interface SingleSelectionParam : BaseParam {
        val value: Value
        val label: String
        val children: List<SingleSelectionParam>
        val idBreadCrumb: List<String>

        /**
         * This node or the first node below it, depth first, whose id is the given one; null when
         * there is none.
         */
        fun getSingleSelectionParamFrom(id: String): SingleSelectionParam? {
            if (value.id == id) {
                return this
            }
            children.forEach { child ->
                child.getSingleSelectionParamFrom(id)?.let { return it }
            }
            return null
        }
    }

    interface Value : Parcelable {
        val id: String
    }

    @Parcelize
    data class CategoryValue(val categoryId: String) : Value {
        override val id: String
            get() = categoryId
    }

    @Parcelize
    data class BrandValue(val brandId: String) : Value {
        override val id: String
            get() = brandId
    }

    @Parcelize
    data class Category(
        override val value: CategoryValue,
        override val label: String,
        override val children: List<Category>,
        override val idBreadCrumb: List<String>
    ) : SingleSelectionParam

    @Parcelize
    data class Brand(
        override val value: BrandValue,
        override val label: String,
        override val children: List<Brand>,
        override val idBreadCrumb: List<String>
    ) : SingleSelectionParam

    /**
     * A sort order; value is sent as the sort query parameter. defaultFlg marks the server's
     * default and isSelected the order currently shown as chosen.
     */
    @Parcelize
    data class Sort(
        val label: String,
        val value: String,
        val defaultFlg: Boolean,
        val isSelected: Boolean = false
    ) : BaseParam

    /**
     * An on/off search condition; key is its query parameter name.
     */
    @Parcelize
    data class Toggle(
        val key: String,
        val label: String,
        val value: Boolean
    ) : BaseParam
}
