/*
 * Lets the user enter a minimum and maximum price for a search, keeping each field's text in
 * LiveData that the layout reaches through priceItem. While a field has focus, its value is shown
 * without commas and limited to 7 characters. When focus leaves, the value is regrouped with
 * commas and the comma-free text goes to the matching input-finished callback. One shared
 * TextWatcher strips leading zeros while typing. The focus and editor-action handlers reach the
 * EditTexts only through the stored binding, so they act only while the item is bound.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import com.newrelic.agent.android.NewRelic
import java.util.IllegalFormatException
import java.util.Locale
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo

/**
 * 価格検索UIアイテム
 *
 * 検索UIに設定された内容に従って、最低～最高価格を指定することができる表示を生成する。
 */
class SearchPriceItem(
    private val lifecycleOwner: LifecycleOwner,
    private val priceInfo: SearchPriceInfo,
    private val onMinPriceInputFinished: (price: String) -> Unit,
    private val onMaxPriceInputFinished: (price: String) -> Unit,
    private val onClick: () -> Unit,
) : BindableItem<ItemValviLiaSearchPriceBinding>() {

    companion object {
        private val TAG = SearchPriceItem::class.simpleName
    }

    /**
     * Set in bind and cleared in unbind; while it is null, the focus handlers return without doing
     * anything.
     */
    private var binding: ItemValviLiaSearchPriceBinding? = null

    val minPrice = MutableLiveData<String>(priceInfo.minPrice)
    val maxPrice = MutableLiveData<String>(priceInfo.maxPrice)

    override fun getLayout() = R.layout.item_ec_connect_search_price

    override fun bind(viewBinding: ItemValviLiaSearchPriceBinding, position: Int) {
        // Needed so that LiveData values such as minPrice and maxPrice reach the bound views.
        viewBinding.lifecycleOwner = lifecycleOwner
        viewBinding.priceItem = this
        viewBinding.priceInfo = priceInfo
        viewBinding.root.setOnClickListener { onClick() }
        binding = viewBinding
        // The same watcher instance is added to both fields, which lets unbind remove it by
        // reference.
        viewBinding.minPrice.addTextChangedListener(editTextWatcher)
        viewBinding.maxPrice.addTextChangedListener(editTextWatcher)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchPriceBinding>) {
        super.unbind(viewHolder)
        binding?.minPrice?.removeTextChangedListener(editTextWatcher)
        binding?.maxPrice?.removeTextChangedListener(editTextWatcher)
        binding = null
    }

    fun onMinPriceFocusChange(hasFocus: Boolean) {
        val b = binding ?: return
        formatPriceField(
            text = b.minPrice,
            state = minPrice,
            hasFocus = hasFocus,
            onInputFinished = onMinPriceInputFinished,
        )
    }

    fun onMaxPriceFocusChange(hasFocus: Boolean) {
        val b = binding ?: return
        formatPriceField(
            text = b.maxPrice,
            state = maxPrice,
            hasFocus = hasFocus,
            onInputFinished = onMaxPriceInputFinished,
        )
    }

    /**
     * 最大価格の EditText でエディタアクションが実行されたときに呼ばれる。
     *
     * @param actionId IMEに指定されたActionに関するID
     * @return キーボードのためにリスナーが消費されたかどうか
     */
    fun onMaxPriceEditorAction(v: View, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // IME を閉じる
            ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(v.windowToken, 0)
            // Clearing focus from both fields ends editing; losing focus is the event that
            // formatPriceField treats as finished input.
            binding?.minPrice?.clearFocus()
            binding?.maxPrice?.clearFocus()
            return true
        }
        return false
    }

    private fun formatPriceField(
        text: EditText,
        state: MutableLiveData<String>,
        hasFocus: Boolean,
        onInputFinished: (String) -> Unit,
    ) {
        // A null state is treated as empty text.
        val priceText = state.value ?: ""
        if (hasFocus) {
            val beforeCursorPos = text.selectionStart
            val priceTextNonCommas = priceText.replace(",", "")
            state.value = priceTextNonCommas
            // 桁数の制限
            text.filters = text.filters.toMutableList().also { f ->
                f.add(InputFilter.LengthFilter(7))
            }.toTypedArray()
            // Flushes pending binding work before setSelection, so the cursor is placed after the
            // view has been updated.
            binding?.executePendingBindings()
            // Maps a cursor index in comma-grouped text to one in comma-free text by dropping one
            // position per four: with the cursor at 5 in "1,234,567", 5 / 4 * 3 + 5 % 4 = 4, right
            // after "1234".
            val cursorPos = beforeCursorPos / 4 * 3 + beforeCursorPos % 4
            text.setSelection(cursorPos)
        } else {
            // 桁数の制限を解除
            text.filters = text.filters
                .filterNot { it is InputFilter.LengthFilter }
                .toTypedArray()
            state.value = try {
                // Grouping always uses commas, so "1234567" becomes "1,234,567". Empty or
                // non-numeric text fails the parse and leaves the field empty.
                String.format(Locale.US, "%,d", priceText.toInt())
            } catch (e: NumberFormatException) {
                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-167", "data" to priceText))
                ""
            } catch (e: IllegalFormatException) {
                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-168", "data" to priceText))
                ""
            }
            // priceText was read before reformatting, so the callback receives the entered text
            // minus commas, and receives it even when the parse above failed and the field was
            // cleared.
            onInputFinished(priceText.replace(",", ""))
        }
    }

    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only text longer than one character that starts with '0' is rewritten, so "0" stays
            // and "007" becomes "7"; the replace calls this watcher again, which then finds no
            // leading zero.
            if (s != null && s.length > 1 && s.getOrNull(0) == '0') {
                s.replace(0, s.length, s.toString().toInt().toString())
            }
        }
    }
}
