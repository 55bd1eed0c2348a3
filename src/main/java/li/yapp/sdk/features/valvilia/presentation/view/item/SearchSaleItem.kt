/*
 * Shows a row of check buttons, one per toggle in info, each styled from info's selected or
 * unselected appearance, and reports every change as a full list of toggles. bind builds the
 * buttons into saleContainer and unbind removes them, so each bind starts from an empty container.
 * A check change restyles its button and passes onClickedChange a copy of info.toggles with the
 * changed value replaced. info itself is never updated, so each report carries only the latest
 * change on top of the original values.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.Context
import android.util.TypedValue
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import com.google.android.flexbox.FlexboxLayout
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo

/**
 * 絞り込みUIアイテム
 *
 * 検索パラメータから生成される絞り込み用のUIを表す。
 */
class SearchSaleItem(
    private val info: SearchSaleInfo,
    private val onClickedChange: (List<QueryParamInfo.Toggle>) -> Unit,
    private val onClick: () -> Unit,
) : BindableItem<ItemValviLiaSearchSaleBinding>() {

    companion object {
        private val TAG = SearchSaleItem::class.simpleName
    }

    override fun getLayout(): Int = R.layout.item_ec_connect_search_sale

    override fun bind(viewBinding: ItemValviLiaSearchSaleBinding, position: Int) {
        val metrics = viewBinding.root.context.resources.displayMetrics

        for (toggle in info.toggles) {
            val toggleButton = generateCheckButton(viewBinding.root.context, toggle)

            viewBinding.saleContainer.addView(toggleButton)
            // addView fills in the container's default layout params, so this cast needs
            // saleContainer to be a FlexboxLayout.
            val layoutParams = toggleButton.layoutParams as FlexboxLayout.LayoutParams
            // 8dp is converted to pixels for the current density, for example 16px at a density of
            // 2, and used for the right and bottom gaps between buttons.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics).also { eightDip ->
                layoutParams.rightMargin = eightDip.toInt()
                layoutParams.bottomMargin = eightDip.toInt()
            }
            toggleButton.layoutParams = layoutParams
        }

        viewBinding.root.setOnClickListener { onClick() }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSaleBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.saleContainer.removeAllViews()
    }

    /**
     * 絞り込みパラメータからボタンを生成する
     *
     * @param context ボタンを生成するコンテキスト
     * @param toggle ボタンに対応する絞り込みパラメータ
     */
    private fun generateCheckButton(context: Context, toggle: QueryParamInfo.Toggle): CompoundButton {
        val toggleButton = object : AppCompatCheckBox(context) {}
        toggleButton.text = toggle.label
        // The initial state is set and styled before the change listener is attached below, so
        // building the buttons never calls onClickedChange.
        toggleButton.isChecked = toggle.value
        applyButtonStyle(toggleButton, toggle.value)
        val displayMetrics = context.resources.displayMetrics
        val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics).toInt()
        val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, displayMetrics).toInt()
        toggleButton.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        toggleButton.setOnClickListener { }
        // Each change restyles the button first, then reports the new list.
        toggleButton.setOnCheckedChangeListener { button, isChecked ->
            applyButtonStyle(button, isChecked)
            onChangeValue(toggle, isChecked)
        }
        return toggleButton
    }

    /**
     * 絞り込みボタンの見た目を適用する
     *
     * @param button 見た目を適用するボタン
     * @param selected 選択状態か否か
     */
    fun applyButtonStyle(button: CompoundButton, selected: Boolean) {
        val resources = button.context.resources
        // Background and text styling both follow selected, so the same call serves the initial
        // state and every later change.
        button.background = info.getBackgroundDrawable(resources, selected)
        if (selected) {
            // The textSize setter takes its value in sp.
            button.textSize = info.appearance.selectedTextSize
            button.setTextColor(info.appearance.selectedTextColor)
            button.setTypeface(null, info.appearance.selectedTextWeight)
        } else {
            button.textSize = info.appearance.unselectedTextSize
            button.setTextColor(info.appearance.unselectedTextColor)
            button.setTypeface(null, info.appearance.unselectedTextWeight)
        }
    }

    /**
     * 値が変わったときに呼ばれる
     *
     * @param toggle 変更されたボタンの絞り込みパラメータ
     * @param isChecked ボタンの現在の選択状態
     */
    private fun onChangeValue(toggle: QueryParamInfo.Toggle, isChecked: Boolean) {
        // Toggles are matched by equality, so any toggle equal to the changed one takes the new value as well.
        // The new value is the checkbox's current checked state.
        val newParams = info.toggles.map {
            if (it == toggle)
                it.copy(value = isChecked)
            else
                it
        }
        // The list passed on is new; info.toggles keeps its original values, so a later change is
        // reported against those values rather than against this one.
        onClickedChange(newParams)
    }
}
