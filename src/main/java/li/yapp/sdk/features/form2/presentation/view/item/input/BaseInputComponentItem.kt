package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * List item of an input component. binding is the binding of the bound view, or null while the
 * item is not bound.
 */
abstract class BaseInputComponentItem<T : ViewDataBinding>(
    val target: InputComponentInfo,
) : BaseComponentItem(target) {

    var binding: T? = null
        private set

    private var nextInputExists = false

    /**
     * Whether another input follows this one on the page, which decides the keyboard action.
     */
    val hasNextInputComponent: Boolean
        get() = nextInputExists

    fun setHasNextInputComponent(hasNext: Boolean) {
        nextInputExists = hasNext
    }

    val readonly: Boolean
        get() = target.readonly

    /**
     * Whether the input is typed on the soft keyboard, so that scrolling waits for it.
     */
    open val hasKeyboardInput: Boolean
        get() = true

    abstract fun bind(viewBinding: T)

    abstract fun requestFocus()

    open fun hasFocus(): Boolean = binding?.root?.hasFocus() ?: false

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewBinding = (viewHolder as com.xwray.groupie.databinding.GroupieViewHolder<T>).binding
        binding = viewBinding
        bind(viewBinding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(viewHolder: GroupieViewHolder) {
        unbind(viewHolder as com.xwray.groupie.databinding.GroupieViewHolder<T>)
    }

    open fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<T>) {
        binding = null
    }

    /**
     * Binds this item to a view that another item owns (a part of a composite input).
     */
    fun bindAsPart(viewBinding: T) {
        binding = viewBinding
        bind(viewBinding)
    }
}
