/*
 * Caps the height of the dialog's shop list on each window focus change, choosing either
 * wrap-content or a fixed maximum read from resources.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R

/**
 * リスト表示のチェックインダイアログの高さを最大値までに抑えるため、onWindowFocusChanged に反応して動作するリスナー
 */
class ShopListWindowFocusListener(private val dialog: YLShopListDialog) :
    ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // This local shadows the constructor field, so this.dialog below still refers to the
        // YLShopListDialog.
        val dialog = dialog.dialog ?: return
        val shopListView = dialog.findViewById<RecyclerView>(R.id.shop_list)
        val layoutParams = shopListView.layoutParams
        val height = this.dialog.resources
            .getDimensionPixelSize(R.dimen.checkin_dialog_shop_list_max_height)
        layoutParams.height =
            if (shopListView.height <= height) ViewGroup.LayoutParams.WRAP_CONTENT else height
        shopListView.layoutParams = layoutParams
    }
}
