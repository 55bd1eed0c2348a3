/*
 * Lists the check-in candidate shops passed to show() and hands a tapped row to ViewClickListener.
 * show() copies the list into an ArrayList so it can go into the Bundle as a Serializable. The
 * lazy shops property reads it back on first use; when the argument is absent it becomes an empty
 * list, giving a dialog with no rows. ShopAdapter binds each row's title and summary and stores
 * the shop itself as the row's tag. Each row also gets a TYPE_SHOP_CHECKIN listener that receives
 * this dialog. Cancel only dismisses.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getSerializableApi33
import li.yapp.sdk.core.presentation.view.ViewClickListener
import li.yapp.sdk.databinding.CellCheckinShopListBinding
import li.yapp.sdk.databinding.DialogShopListBinding
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * The shops near enough to check in at; tapping one checks in there.
 */
class YLShopListDialog : DialogFragment() {

    /**
     * The read is deferred until the adapter first asks for the size, when the arguments are
     * already set, and the result is then kept for the dialog's life.
     */
    private val shops: List<CheckinShopData> by lazy {
        arguments?.getSerializableApi33<ArrayList<CheckinShopData>>(ARGUMENT_SHOPS) ?: emptyList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogShopListBinding.inflate(LayoutInflater.from(requireContext()))
        binding.contentText.setText(R.string.checkin_dialog_select_shop)
        binding.shopList.layoutManager = LinearLayoutManager(requireContext())
        binding.shopList.adapter = ShopAdapter()
        binding.cancelButton.setOnClickListener { dismiss() }
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        // The listener sits on the content view's tree observer, so it fires when the dialog
        // window gains or loses focus.
        binding.root.viewTreeObserver.addOnWindowFocusChangeListener(ShopListWindowFocusListener(this))
        return dialog
    }

    private inner class ShopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = shops.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = CellCheckinShopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val shop = shops[position]
            // The row view is bound again on each call rather than keeping the binding in the
            // holder.
            val binding = CellCheckinShopListBinding.bind(holder.itemView)
            binding.titleText.text = shop.title
            binding.addressText.text = shop.summary
            // The tag is set on every bind because recycled rows move to other positions, so it
            // always matches the shop on screen.
            binding.root.tag = shop
            binding.root.setOnClickListener(ViewClickListener(ViewClickListener.TYPE_SHOP_CHECKIN, this@YLShopListDialog))
        }
    }

    companion object {
        private val TAG = YLShopListDialog::class.java.simpleName
        private const val ARGUMENT_SHOPS = "ARGUMENT_SHOPS"

        /**
         * The copy is needed because the Bundle takes a Serializable and the List interface is not
         * one, so CheckinShopData must be Serializable as well.
         */
        fun show(fragmentManager: FragmentManager, shops: List<CheckinShopData>) {
            YLShopListDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_SHOPS, ArrayList(shops))
                }
            }.show(fragmentManager, TAG)
        }
    }
}
