/*
 * Shows one coupon's detail and lets the user use it. The fragment acts as the view model's
 * Callback: the view model decides what happens and calls back here to change views, show
 * messages, open the QR reader or close the screen. onViewCreated seeds the view model with the
 * image, title and favourite arguments, wires clicks to it, then observes couponData and
 * informationCells to bind the coupon and its term rows. Data reloads on each resume unless
 * skipResume asks to skip one. Methods that touch views go through the nullable binding and do
 * nothing once it is gone.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.CellCouponDetailInformationBinding
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.coupon.presentation.viewmodel.switchFavorite

/**
 * クーポン詳細画面
 *
 * Using a coupon takes two taps: the first shows a confirmation, the second uses it (or opens the
 * QR reader for a QR coupon).
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), YLCouponDetailViewModel.Callback {

    /**
     * Filled in by Hilt when the fragment attaches; openWebLink uses it to follow a link's URL.
     */
    @Inject
    lateinit var router: Router

    /** How far the screen has to be pulled past its end before it closes, in pixels. */
    val overScrollThreshold: Float
        get() = resources.displayMetrics.density * OVER_SCROLL_THRESHOLD_DP

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: FragmentCouponDetailBinding? = null

    val viewModel: YLCouponDetailViewModel by viewModels()

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val qrCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val code = result.data?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
        // The coupon is used only on a success result that carries a scanned code; a cancel or a
        // missing code re-enables the use button so the user can try again.
        if (result.resultCode == Activity.RESULT_OK && code != null) {
            viewModel.useQrCoupon(code)
        } else {
            viewModel.useButtonEnabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCouponDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.callback = this
        viewModel.requestUrl = tabbarLink.href
        viewModel.contentName = tabbarEntry?.title
        // Without arguments an empty Bundle stands in, so the strings come through as null and
        // isFavorite as false.
        val args = arguments ?: Bundle()
        // The colours are passed as null, and the favourite and close controls are shown before
        // any data has loaded.
        viewModel.initViews(
            imageUrl = args.getString(ARGUMENT_IMAGE_URL),
            titleBackgroundUrl = args.getString(ARGUMENT_TITLE_BACKGROUND_URL),
            imageTitleColor = null,
            titleBackgroundColor = null,
            title = args.getString(ARGUMENT_TITLE),
            titleColor = null,
            isFavorite = args.getBoolean(ARGUMENT_IS_FAVORITE),
            favoriteVisibility = View.VISIBLE,
            closeVisibility = View.VISIBLE
        )
        binding.information.layoutManager = LinearLayoutManager(requireContext())
        // The use button and the confirmation's use button share one handler, so the view model
        // alone tracks which of the two taps this is.
        binding.useButton.setOnClickListener { viewModel.onUseClick() }
        binding.confirmationUse.setOnClickListener { viewModel.onUseClick() }
        // The favourite switch runs in a coroutine tied to the view's lifecycle; a tap before any
        // coupon has loaded does nothing.
        binding.favoriteContainer.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { viewModel.switchFavorite(viewModel.couponData.value ?: return@launch) } }
        binding.codeContainer.setOnClickListener { CopyClickFunction(this).invoke() }
        // This button is drawn with Compose inside the view layout, and its tap goes to
        // NotUseClickFunction.
        binding.confirmationNotUse.setContent {
            Text(
                text = stringResource(R.string.coupon_confirmation_not_use),
                modifier = Modifier.clickable { NotUseClickFunction(viewModel).invoke() }.padding(16.dp)
            )
        }
        viewModel.couponData.observe(viewLifecycleOwner) { bindCoupon(it) }
        // A new adapter is made for each list of term rows that is emitted, rather than the old
        // one being updated.
        viewModel.informationCells.observe(viewLifecycleOwner) { cells ->
            binding.information.adapter = InformationAdapter(cells)
        }
        // While the view model asks for it, the window brightness is forced to full;
        // BRIGHTNESS_OVERRIDE_NONE hands it back to the system setting. The collection ends when
        // the view's lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.needScreenBrightness.collect { bright ->
                activity?.window?.let { window ->
                    window.attributes = window.attributes.apply {
                        screenBrightness = if (bright) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                        else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // skipResume makes exactly one resume pass without reloading; the flag is cleared so the
        // next resume reloads again.
        if (viewModel.skipResume) {
            viewModel.skipResume = false
        } else {
            viewModel.reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is told before the binding is dropped.
        viewModel.onDestroyView()
        binding = null
    }

    /**
     * Overrides the base reload so it also reloads the view model's data.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    /**
     * Applies one cell to the views. Its LiveData fields are observed anew on each call with the
     * view's lifecycle, so each bound cell adds its own observers, and these end when the view is
     * destroyed.
     */
    private fun bindCoupon(cell: YLCouponDetailCell) {
        val binding = binding ?: return
        binding.title.text = cell.title
        binding.title.visibility = cell.titleVisibility
        binding.imageTitle.text = cell.title
        binding.imageContainer.visibility = cell.imageVisibility
        binding.imageTitleContainer.visibility = cell.titleBackgroundVisibility
        binding.favoriteContainer.visibility = cell.favoriteVisibility
        binding.countdownContainer.visibility = cell.countdownContainerVisibility
        binding.barcode.visibility = cell.barcodeVisibility
        // An empty barcode URL skips loading, and the barcode view keeps whatever it showed
        // before.
        if (cell.barcodeImageUrl.isNotEmpty()) {
            Glide.with(binding.barcode).load(cell.barcodeImageUrl).into(binding.barcode)
        }
        cell.expirationContainerVisibility.observe(viewLifecycleOwner) { binding.expirationContainer.visibility = it }
        cell.expirationDate.observe(viewLifecycleOwner) { binding.expirationDate.text = it }
        cell.usedDate.observe(viewLifecycleOwner) { binding.expirationUsedDate.text = it }
        cell.useButtonVisibility.observe(viewLifecycleOwner) { binding.useContainer.visibility = it }
        cell.countdownRemain.observe(viewLifecycleOwner) { binding.restTime.text = it }
        cell.designConfig.expirationDateColor.observe(viewLifecycleOwner) { color ->
            color?.let { binding.expirationDate.setTextColor(it) }
        }
        // The web link buttons are composed from this cell's list each time a cell is bound; an
        // empty list gives an empty Column.
        binding.webLinkButtonsContainer.setContent {
            Column {
                cell.webLinks.forEach { webLink ->
                    Text(
                        text = webLink.label,
                        modifier = Modifier
                            .clickable { openWebLink(webLink) }
                            .padding(16.dp)
                    )
                }
            }
        }
    }

    private fun openWebLink(webLink: YLCouponDetailCell.WebLink) {
        // The view model hears about the click first, then the router follows the URL; without an
        // attached activity nothing happens.
        val activity = activity ?: return
        viewModel.onWebLinkClick(activity, webLink)
        router.redirect(activity, Uri.parse(webLink.url))
    }

    /**
     * Showing the confirmation re-enables the use button so the second tap can go through.
     */
    override fun showConfirmation() {
        binding?.confirmationContainer?.visibility = View.VISIBLE
        viewModel.useButtonEnabled = true
    }

    override fun hideConfirmation() {
        binding?.confirmationContainer?.visibility = View.GONE
    }

    override fun switchFavorite(isFavorite: Boolean) {
        binding?.favorite?.isSelected = isFavorite
    }

    override fun sendScreen(title: String, id: String) {
        sendScreenTracking(title, id)
    }

    /**
     * Favourite and use events are reported through the same screen tracking as sendScreen, with
     * the coupon's title and id.
     */
    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        sendScreenTracking(couponTitle, couponId)
    }

    override fun sendUseEvent(label: String?, couponId: String, couponTitle: String) {
        sendScreenTracking(couponTitle, couponId)
    }

    override fun finish() {
        val activity = activity ?: return
        // Pops this fragment if the parent back stack has entries; otherwise the hosting activity
        // is closed.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /**
     * Loads the header image and releases the postponed enter transition; downloadTitleBackground
     * does the same for the title background.
     */
    override fun downloadImage(url: String) {
        val binding = binding ?: return
        Glide.with(binding.image).load(url).into(binding.image)
        startTransitionAnimation()
    }

    override fun downloadTitleBackground(url: String) {
        val binding = binding ?: return
        Glide.with(binding.imageTitleBackground).load(url).into(binding.imageTitleBackground)
        startTransitionAnimation()
    }

    override fun showCountdownCoupon() {
        binding?.countdownContainer?.visibility = View.VISIBLE
        binding?.useContainer?.visibility = View.GONE
    }

    /**
     * After use, the use area goes away and the used date and its label appear; the date text
     * itself comes from the cell's usedDate observer.
     */
    override fun showUsedCoupon() {
        hideConfirmation()
        binding?.useContainer?.visibility = View.GONE
        binding?.expirationUsedDate?.visibility = View.VISIBLE
        binding?.expirationUsedLabel?.visibility = View.VISIBLE
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.NONE)
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    /**
     * Reveals the scroll content once the view model reports that its views are ready.
     */
    override fun createViews() {
        binding?.scroll?.visibility = View.VISIBLE
    }

    override fun startTransitionAnimation() {
        startPostponedEnterTransition()
    }

    override fun useCoupon() {
        // The confirmation is closed before the view model starts the use request.
        hideConfirmation()
        viewModel.useCoupon()
    }

    override fun showFavoriteErrorMessage() {
        val root = view ?: return
        activity?.makeSnackbar(root, R.string.common_message_favorite_error)?.show()
    }

    override fun showUseErrorMessage() {
        val root = view ?: return
        activity?.makeSnackbar(root, R.string.coupon_use_error)?.show()
    }

    /**
     * The result comes back through qrCodeLauncher, which either uses the scanned code or
     * re-enables the button.
     */
    override fun showQrCodeReader() {
        hideConfirmation()
        qrCodeLauncher.launch(Intent(requireContext(), YLBarcodeReaderActivity::class.java))
    }

    override fun useCountdownCoupon() {
        hideConfirmation()
        showCountdownCoupon()
    }

    override fun showInvalidQrMessage() {
        // The button is re-enabled before the view check, so a retry stays possible even when
        // there is no view left for the message.
        viewModel.useButtonEnabled = true
        val root = view ?: return
        activity?.makeSnackbar(root, R.string.coupon_invalid_qr)?.show()
    }

    /**
     * Binds the term rows; the row list is fixed for the adapter's lifetime, because a new adapter
     * is set for each list.
     */
    private class InformationAdapter(
        private val cells: List<YLCouponDetailInformationCell>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = CellCouponDetailInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            // getBinding finds the binding that onCreateViewHolder inflated for this item view;
            // the !! relies on every holder coming from there.
            val binding = DataBindingUtil.getBinding<CellCouponDetailInformationBinding>(holder.itemView)!!
            binding.cell = cell
            binding.title.text = cell.title
            binding.title.setTextColor(cell.titleColor)
            binding.title.visibility = cell.titleVisibility
            binding.description.text = cell.description
            binding.description.setTextColor(cell.descriptionColor)
            binding.description.visibility = cell.descriptionVisibility
            // Applies the data binding at once rather than on the next frame, so the row is
            // complete when it is laid out.
            binding.executePendingBindings()
        }
    }

    /**
     * OVER_SCROLL_THRESHOLD_DP is scaled by screen density, so at density 3 the threshold is 360
     * pixels. The argument keys are shared with the list screen, which fills them when it opens
     * the detail.
     */
    companion object {
        private const val OVER_SCROLL_THRESHOLD_DP = 120f
        const val ARGUMENT_IMAGE_URL = "ARGUMENT_IMAGE_URL"
        const val ARGUMENT_TITLE_BACKGROUND_URL = "ARGUMENT_TITLE_BACKGROUND_URL"
        const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        const val ARGUMENT_IS_FAVORITE = "ARGUMENT_IS_FAVORITE"
    }
}
