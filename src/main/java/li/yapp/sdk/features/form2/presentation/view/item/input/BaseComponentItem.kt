package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlin.math.max
import kotlin.math.roundToInt
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * List item of one form component. Its view is a data-binding layout, and it takes the share of
 * the grid row that the component's widthPercent asks for.
 */
abstract class BaseComponentItem(
    private val info: ComponentInfo,
) : Item<GroupieViewHolder>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder =
        com.xwray.groupie.databinding.GroupieViewHolder(
            requireNotNull(DataBindingUtil.bind<ViewDataBinding>(itemView)),
        )

    override fun getSpanSize(spanCount: Int, position: Int): Int =
        max(1, (spanCount * info.widthPercent).roundToInt())

    /**
     * Called for the visible items while the list is scrolled down.
     */
    open fun onVisibleWhenListScrollDown() {
    }
}
