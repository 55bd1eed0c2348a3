/*
 * Shows the coupon list and takes the view model's calls as its Callback. onViewCreated wires the
 * view model, the RecyclerView adapter and the empty message, starts collectors for used-coupon
 * and saved-favourite events, then triggers the first load. Each cell list from the view model
 * replaces the adapter's list as a whole. Opening a coupon redirects to the detail screen, with
 * the cell's image, title and favourite state as arguments.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.model.YLRedirectConfig

/**
 * クーポン一覧画面
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponViewModel.Callback {

    /**
     * Set in onCreateView and never cleared, so it must not be read before the first view exists.
     */
    internal lateinit var binding: FragmentCouponBinding

    internal val viewModel: YLCouponViewModel by viewModels()

    @JvmField
    val adapter = CouponAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.callback = this
        viewModel.requestUrl = tabbarLink.href
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // Each new list replaces the adapter's contents and redraws every row.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter.cells = cells
        }
        viewModel.noCouponVisibility.observe(viewLifecycleOwner) { visibility ->
            binding.emptyMessage.visibility = visibility
        }
        // These three coroutines run on the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            EmptyMessageColorLambda(this@YLCouponFragment).invoke(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            EventSingleton.usedCoupon.events.collect(CouponUsedCollector(this@YLCouponFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            EventSingleton.savedFavorites.events.collect(FavoriteSaveDoneCollector(this@YLCouponFragment))
        }
        // The list loads each time its view is created.
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.inAnimation = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroyView()
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    /**
     * The detail shows the coupon's image, title and favourite state from the list until its own
     * data arrives.
     */
    override fun showCouponDetail(cell: YLCouponCell, vararg sharedElements: Pair<View, String>) {
        // fakeEntry makes the redirect open the cell's link. The title is the LiveData's current
        // value, so it is null if nothing has been set yet.
        YLRedirectConfig.from(this).fakeEntry(cell.link).bundle(bundleOf(
            YLCouponDetailFragment.ARGUMENT_IMAGE_URL to cell.imageUrl,
            YLCouponDetailFragment.ARGUMENT_TITLE_BACKGROUND_URL to cell.titleBackgroundUrl,
            YLCouponDetailFragment.ARGUMENT_TITLE to cell.title.value,
            YLCouponDetailFragment.ARGUMENT_IS_FAVORITE to cell.isFavorite,
        )).redirect()
    }

    override fun startTransitionAnimation(v: View, cell: YLCouponCell) {
        // Pairs the tapped view with the coupon id as its transition name before opening the
        // detail.
        showCouponDetail(cell, Pair(v, cell.coupon.id))
    }

    /**
     * Registration happens on the coupon's own page, which asks for it before showing the coupon.
     */
    override fun startRegistrationActivity(cell: YLCouponCell) {
        // Unlike showCouponDetail, no arguments are bundled, so the page opens without the list's
        // image, title or favourite state.
        YLRedirectConfig.from(this).fakeEntry(cell.link).redirect()
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.NONE)
    }

    override fun showFavoriteErrorMessage() {
        val root = view ?: return
        activity?.makeSnackbar(root, R.string.common_message_favorite_error)?.show()
    }

    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        sendScreenTracking(couponTitle, couponId)
    }

    /**
     * Redraws every row, since favourites can change on any cell without a new list arriving.
     */
    override fun updateFavorites() {
        adapter.notifyDataSetChanged()
    }

    override fun sendScreen(title: String?, id: String?) {
        sendScreenTracking(title, id)
    }

    /**
     * Holds the inflated binding so onBindViewHolder needs no lookup.
     */
    class CouponViewHolder(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CouponAdapter : RecyclerView.Adapter<CouponViewHolder>() {
        /**
         * Each assignment triggers a full notifyDataSetChanged, with no diffing, so every visible
         * row is bound again.
         */
        var cells: List<YLCouponCell> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
            CouponViewHolder(CellCouponListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Every view is set on each bind, including in the else branches, because recycled holders
         * still carry the previous coupon's state.
         */
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            val cell = cells[position]
            val binding = holder.binding
            binding.cell = cell
            binding.title.text = cell.title.value
            binding.imageTitle.text = cell.title.value
            if (cell.imageUrl.isNotEmpty()) {
                binding.imageContainer.visibility = View.VISIBLE
                Glide.with(binding.image).load(cell.imageUrl).into(binding.image)
            } else {
                binding.imageContainer.visibility = View.GONE
            }
            if (cell.titleBackgroundUrl.isNotEmpty()) {
                binding.imageTitleContainer.visibility = View.VISIBLE
                Glide.with(binding.imageTitleBackground).load(cell.titleBackgroundUrl).into(binding.imageTitleBackground)
            } else {
                binding.imageTitleContainer.visibility = View.GONE
            }
            binding.expirationDate.text = cell.expirationText
            binding.expirationContainer.visibility = if (cell.expirationText.isEmpty()) View.GONE else View.VISIBLE
            // The state fields are read once here, not observed. Values posted after binding show
            // only when the row is bound again, for example after updateFavorites or a new list.
            binding.expirationUsedDate.text = cell.usedDate.value
            binding.expirationUsedLabel.text = cell.usedLabelText.value
            // A null usedVisibility means nothing was posted for this coupon, so the used row
            // stays hidden; the date and the label share one visibility.
            val usedVisibility = cell.usedVisibility.value ?: View.GONE
            binding.expirationUsedDate.visibility = usedVisibility
            binding.expirationUsedLabel.visibility = usedVisibility
            binding.mask.visibility = cell.maskVisibility.value ?: View.GONE
            // The list use case posts mask visibility and colour together, so a cell without a
            // colour also has no visible mask.
            cell.designConfig.maskColor.value?.let { binding.mask.setBackgroundColor(it) }
            binding.registrationContainer.visibility = if (cell.needsRegistration) View.VISIBLE else View.GONE
            binding.favorite.isSelected = cell.isFavorite
            binding.favoriteContainer.setOnClickListener { cell.onClickFavorite() }
            binding.card.setOnClickListener { cell.onClick(binding.card) }
            // A long press uses the coupon right from the list.
            binding.card.setOnLongClickListener { cell.onClickUse(); true }
            // Applies the binding at once so the row is complete before it is laid out, rather
            // than showing a frame of recycled content.
            binding.executePendingBindings()
        }
    }
}
