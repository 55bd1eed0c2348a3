/*
 * Exposes one category row's selection state as LiveData and derives its background, title color,
 * size, style and icon visibility from it. The selected flag compares each category emitted by
 * selectCategoryFlow with this cell's category id, and every styling property maps that flag
 * through appearance.list, so they all update together.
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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

data class YLValviLiaCategoryParentCell(
    val applicationContext: Context,
    /**
     * 初期化時選択状態
     */
    val initialSelectedCategory: QueryParamInfo.SingleSelectionParam?,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
){
    /**
     * このセルが選択されているかのフラグ
     */
    private val selected: LiveData<Boolean> =
        //初期選択状態とselectCategoryFlowにまだ反映されていない期間が存在するのでイベント発行時に1度Falseを入れる
        (if (selectCategoryFlow.value != null && initialSelectedCategory?.value?.id != category.value.id) {
            // Example: flow value non-null, initial id 3, this cell id 5, so the cell emits false
            // first and then follows the flow.
            flow {
                emit(false)
                emitAll(selectCategoryFlow.map { it?.value?.id == category.value.id })
            }
        }else {
            // A null flow value, or this cell being the initial selection, skips the leading
            // false; a null emitted value maps to false.
            selectCategoryFlow.map { it?.value?.id == category.value.id }
        }).asLiveData()

    /**
     * 背景の取得
     */
    val background: LiveData<Drawable> = selected.map {
        ColorDrawable(appearance.list.getBackgroundColor(it))
    }

    /**
     * テキストカラーの取得
     */
    val textColor: LiveData<Int> = selected.map {
        appearance.list.getTitleColor(it)
    }

    /**
     * テキストサイズの取得
     */
    val textSize: LiveData<Float> = selected.map {
        appearance.list.getTitleSize(applicationContext.resources, it)
    }

    /**
     * テキストスタイルの取得
     */
    val textStyle: LiveData<Int> = selected.map {
        appearance.list.getTitleStyle(it)
    }

    /**
     * アイコンのvisibilityステータス
     */
    val iconVisibility: LiveData<Int> = selected.map {
        // INVISIBLE keeps the icon's space, so the row layout does not shift when selection
        // toggles.
        if (it)View.VISIBLE
        else View.INVISIBLE
    }
}
