/*
 * Presents one child category row in a search selection list and exposes LiveData that the layout
 * binds to. Every visual value derives from one selected flag, which comes from the shared
 * StateFlow of the current selection. A row counts as selected when that selection's breadcrumb
 * contains this category's id, so ancestors of a deeper selection are highlighted too. Clicks pass
 * the category to the Callback.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam

data class YLValviLiaCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<SingleSelectionParam?>,
    val category: SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback,
) {
    /**
     * A null selection yields false. asLiveData collects the flow only while the LiveData is
     * observed.
     */
    private val selected = selectCategoryFlow.map {
        it?.idBreadCrumb?.contains(category.value.id) == true
    }.asLiveData()

    val background: LiveData<Drawable> = selected.map { isSelected ->
        val bg = appearance.list.getBackgroundColor(isSelected)
        ColorDrawable(bg)
    }

    val textColor = selected.map { isSelected -> appearance.list.getTitleColor(isSelected) }

    val textSize = selected.map { isSelected -> appearance.list.getTitleSize(applicationContext.resources, isSelected) }

    val textStyle = selected.map { isSelected -> appearance.list.getTitleStyle(isSelected) }

    /**
     * An unselected leaf hides its icon but keeps its space, because INVISIBLE still takes layout
     * room. Rows with children always show their icon.
     */
    val iconVisibility = selected.map { isSelected ->
        if (category.children.isEmpty() && !isSelected) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The check icon appears only on a selected leaf. A selected parent still shows the arrow.
     */
    val iconSrc = selected.map { isSelected ->
        if (isSelected && category.children.isEmpty()) R.drawable.ic_check else R.drawable.ic_arrow_right
    }

    /**
     * The tint is fixed at construction from whether children exist, not from selection, so it
     * matches the icon each row can show.
     */
    val iconTintColor = if (category.children.isNotEmpty()) {
        appearance.list.accessoryArrowIconColor
    } else {
        appearance.list.accessoryCheckIconColor
    }

    fun onClickChildCategory() {
        callback.selectChildCategory(category)
    }

    interface Callback {
        fun selectChildCategory(category: SingleSelectionParam)
    }
}
