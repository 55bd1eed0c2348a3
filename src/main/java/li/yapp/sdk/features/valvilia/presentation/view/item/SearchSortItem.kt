/*
 * Shows a set of sort options as radio buttons inside a Groupie list item and reports which sort
 * the user picks. bind adds one RadioButton per entry of info.sorts and checks the one flagged as
 * default. It then installs a checked-change listener that runs SortSelector over every child to
 * restyle it and hand the chosen sort to onCheckedChange. unbind removes the listener and the
 * buttons, and bind never clears the group itself, so binding the same view twice without an
 * unbind in between would leave duplicate buttons.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo

/**
 * onCheckedChange receives a copy of the chosen sort with its default flag set to true, and
 * onClick runs when the item's root view is tapped.
 */
class SearchSortItem(
    private val info: SearchSortInfo,
    private val onCheckedChange: (QueryParamInfo.Sort) -> Unit,
    val onClick: () -> Unit
) :
    BindableItem<ItemValviLiaSearchSortBinding>() {

    companion object {
        private val TAG = SearchSortItem::class.simpleName
    }

    override fun getLayout() = R.layout.item_ec_connect_search_sort

    override fun bind(viewBinding: ItemValviLiaSearchSortBinding, position: Int) {
        viewBinding.toString()
        viewBinding.info = info
        // size is used only to tell which button is the last one, for its end padding.
        val size = info.sorts.count()
        // Ends as the index of the last sort whose defaultFlg is true; if no sort is flagged it
        // stays 0, so the first button is checked.
        var defaultIndex = 0

        info.sorts.forEachIndexed { index, sort ->
            viewBinding.sortGroup.addView(RadioButton(viewBinding.root.context).apply {
                context.toString()
                // The empty state set matches every state, so it has to be added after the checked
                // entry, because StateListDrawable uses the first entry that matches.
                buttonDrawable = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_checked),
                        ContextCompat.getDrawable(context, R.drawable.ico_radio_on)
                    )
                    addState(
                        intArrayOf(),
                        ContextCompat.getDrawable(context, R.drawable.ico_radio_off)
                    )
                }
                // The same ordering rule applies here: the checked colour comes first and the
                // empty state set is the fallback.
                buttonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        info.appearance.selectedButtonColor,
                        info.appearance.unselectedButtonColor
                    )
                )

                // Values are in dp and converted to pixels in left, top, right, bottom order; the
                // right padding is 10dp except on the last button. For example, with three sorts,
                // indices 0 and 1 get 10dp and index 2 gets 8dp.
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (index == size - 1) 8f else 10f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    ).toInt()
                )
                text = sort.label
                // Each button is first styled from its own flag, and the button that ends up
                // checked is restyled again below.
                setTextColor(info.getSortTextColor(sort.defaultFlg))
                textSize = 13f
                setTypeface(null, info.getSortTextWeight(sort.defaultFlg))
            })
            // When several sorts are flagged, the later one wins.
            if (sort.defaultFlg) {
                defaultIndex = index
            }
        }

        // Skipped when sorts is empty, so no button is checked. defaultIndex always comes from the
        // loop above, so getChildAt finds a child here.
        if (viewBinding.sortGroup.childCount != 0) {
            val radioButton = (viewBinding.sortGroup.getChildAt(defaultIndex)
                ?: throw IndexOutOfBoundsException("Index: $defaultIndex, Size: ${viewBinding.sortGroup.childCount}")) as RadioButton
            radioButton.isChecked = true
            radioButton.setTextColor(info.getSortTextColor(true))
            radioButton.setTypeface(null, info.getSortTextWeight(true))
            // Text size from getSortTextSize is applied only here and in SortSelector, while the
            // other buttons keep 13sp.
            radioButton.textSize = info.getSortTextSize(true)
        }

        // Registered only after the default button is checked, so that initial check does not call
        // onCheckedChange. Each later change builds a new SortSelector and runs it over every
        // child.
        viewBinding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            SortSelector(checkedId, this@SearchSortItem).also { selector ->
                (0 until group.childCount).forEach { index -> selector(index, group.getChildAt(index)) }
            }
        }

        viewBinding.root.setOnClickListener {
            onClick()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSortBinding>) {
        super.unbind(viewHolder)
        viewHolder.toString()

        // Drops the listener and the buttons that bind added, so that the next bind starts from an empty group.
        viewHolder.binding.sortGroup.setOnCheckedChangeListener(null)
        viewHolder.binding.sortGroup.removeAllViews()
    }

    /**
     * Called once per child. It marks the button as selected when its view id equals the checked
     * id, restyles it, and returns a copy of the sort at the same index with defaultFlg set to
     * match, or null when no sort exists at that index. Only the selected copy is forwarded to
     * onCheckedChange, and the listener ignores the return value. This relies on the group's
     * children being in the same order as info.sorts, which holds because bind adds them in that
     * order.
     */
    private class SortSelector(
        private val selectedId: Int,
        private val item: SearchSortItem
    ) : (Int, View) -> QueryParamInfo.Sort? {
        override fun invoke(index: Int, child: View) = (child as RadioButton).run {
            val selected = selectedId == id

            setTextColor(item.info.getSortTextColor(selected))
            setTypeface(null, item.info.getSortTextWeight(selected))
            textSize = item.info.getSortTextSize(selected)

            item.info.sorts.getOrNull(index)?.copy(defaultFlg = selected)?.also { res ->
                if (selected) {
                    item.onCheckedChange(res)
                }
            }
        }
    }
}
