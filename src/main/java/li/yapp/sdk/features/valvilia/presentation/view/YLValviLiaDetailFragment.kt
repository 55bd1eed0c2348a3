/*
 * Shows one product's detail, backed by a YLValviLiaDetailViewModel that calls back into this
 * fragment through its Callback. refreshView rebuilds the content column from the appearance's
 * component list in order, then fills the related products row. The view model is given the entry
 * Uri, the product id, the in-memory appearance and this fragment. Cart taps go to the view model,
 * which asks this fragment to switch the button state, load a URL in an off-screen WebView, or
 * open the cart dialog or cart page. A tapped related product opens another detail on top through
 * openVariation, which reuses this fragment's arguments, appearance, listener and animation
 * callback.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBinding
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding
import li.yapp.sdk.databinding.ContentValviliaDetailDescriptionBinding
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailLabelBinding
import li.yapp.sdk.databinding.ContentValviliaDetailMessageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBinding
import li.yapp.sdk.databinding.ContentValviliaDetailStockBinding
import li.yapp.sdk.databinding.ContentValviliaDetailTitleBinding
import li.yapp.sdk.databinding.ContentValviliaDetailVariationBinding
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import valvilia.listeners.DescriptionOpenClickListener
import valvilia.listeners.DetailKeyListener

/**
 * 商品詳細画面
 *
 * The content is built from the components of the detail appearance, in their order. Opened over
 * the product list, which gets favorite changes back through the StateChangeListener.
 */
@AndroidEntryPoint
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(),
    YLValviLiaDetailViewModel.Callback,
    YLValviLiaDescriptionFragment.Listener,
    YLCartDialog.Callback {

    interface StateChangeListener {
        fun onChangeFavorite(id: String, isFavorite: Boolean)
    }

    /**
     * Hilt fills this when the fragment attaches. It is read only in the viewModels factory below.
     */
    @Inject
    lateinit var viewModelFactory: YLValviLiaDetailViewModel.Factory

    /**
     * Public flag, true from onViewCreated until closeDetail.
     */
    var isDetailShown = false

    /**
     * Public flag, cleared in onCloseDescription when the description fragment closes.
     */
    var isDescriptionShown = false

    /**
     * This field and animationCallback are set only by newInstance and are not kept in the
     * arguments; openVariation stops without them.
     */
    private var stateChangeListener: StateChangeListener? = null

    private var animationCallback: YLAnimationUtil.AnimationCallback? = null

    // Not kept when the system makes the screen again; the view model then loads the appearance.
    private var appearance: DetailViewAppearance? = null

    /**
     * The most recently shown snackbar. Each show replaces it, so onPause can dismiss the current
     * one.
     */
    private var snackbar: Snackbar? = null

    private var binding: FragmentValviLiaItemDetailBinding? = null

    /**
     * An empty string when the arguments or the key are missing.
     */
    private val productId by lazy { arguments?.getString(ARGUMENT_PRODUCT_ID).orEmpty() }

    /**
     * A missing entry URI is parsed from an empty string. Appearance may be null, as noted on the
     * field, and this fragment serves as the view model's callback.
     */
    private val viewModel: YLValviLiaDetailViewModel by viewModels {
        YLValviLiaDetailViewModel.provideFactory(
            viewModelFactory,
            Uri.parse(arguments?.getString(ARGUMENT_ENTRY_URI).orEmpty()),
            productId,
            appearance,
            this
        )
    }

    /**
     * Touching viewModel here creates it. This works because Hilt has injected the factory on
     * attach, before onCreate, and the screen name is then set before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.screenName = arguments?.getString(ARGUMENT_TITLE).orEmpty()
    }

    /**
     * The screen is a scrolling column of the appearance's components and the related products
     * above the cart button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentValviLiaItemDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDetailShown = true
        binding?.cartButton?.setOnClickListener { viewModel.onClickCart() }
        // The back key closes the detail, unless the description is open on top of it.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(DetailKeyListener(this))
        // Runs on every view creation, so a recreated view is filled again.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Keeps a snackbar from staying on screen after the user leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * Also used as the retry action of the request error snackbar.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    /**
     * The flag is cleared and the pop is requested before the animation view is removed. With no
     * animation callback, only the pop happens.
     */
    fun closeDetail() {
        isDetailShown = false
        parentFragmentManager.popBackStack()
        animationCallback?.removeAnimationView()
    }

    override fun onCloseDescription() {
        isDescriptionShown = false
    }

    override fun sendScreen(title: String, screenNameId: String) {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForEcMaster(it, title, tabbarEntry?.id ?: "", screenNameId)
        }
    }

    /**
     * Does nothing without a binding. The container is emptied first, so repeated calls do not
     * stack views. Unknown component names, a variation component with no variations, and a
     * message component with an empty comment add nothing. For example, the components Image,
     * Title, an unknown name and Message with an empty comment add two views.
     */
    override fun refreshView(
        product: ProductInfo,
        taxText: String,
        images: List<ProductInfo.Image>,
        colorVariations: List<YLValviLiaVariationCell>,
        sizeVariations: List<YLValviLiaVariationCell>,
        variations: List<ProductInfo.Variation>,
        appearance: DetailViewAppearance
    ) {
        val container = binding?.contentContainer ?: return
        val inflater = LayoutInflater.from(container.context)
        container.removeAllViews()
        appearance.children.forEach { component ->
            val contentView: View? = when (component.resource.componentName) {
                COMPONENT_IMAGE -> ContentValviliaDetailImageBinding.inflate(inflater, container, false).also { binding ->
                    binding.lifecycleOwner = viewLifecycleOwner
                    binding.viewModel = viewModel
                    setupImages(binding, images)
                }.root
                COMPONENT_TITLE -> ContentValviliaDetailTitleBinding.inflate(inflater, container, false).also { binding ->
                    binding.itemName.text = product.name
                }.root
                COMPONENT_PRICE -> ContentValviliaDetailPriceBinding.inflate(inflater, container, false).also { binding ->
                    binding.lifecycleOwner = viewLifecycleOwner
                    binding.viewModel = viewModel
                    binding.taxLabel.text = taxText
                }.root
                COMPONENT_STOCK -> ContentValviliaDetailStockBinding.inflate(inflater, container, false).also { binding ->
                    binding.lifecycleOwner = viewLifecycleOwner
                    binding.viewModel = viewModel
                }.root
                // Each label appears only when its status flag is true. Both flags give NEW then
                // SALE; neither leaves the container empty.
                COMPONENT_LABEL -> ContentValviliaDetailLabelBinding.inflate(inflater, container, false).also { binding ->
                    val labels = listOfNotNull(
                        "NEW".takeIf { product.status.isNew },
                        "SALE".takeIf { product.status.isSale }
                    )
                    labels.forEach { label ->
                        binding.labelContainer.addView(TextView(binding.root.context).apply { text = label })
                    }
                }.root
                COMPONENT_DESCRIPTION -> ContentValviliaDetailDescriptionBinding.inflate(inflater, container, false).also { binding ->
                    val title = getString(R.string.ec_connect_detail_description)
                    binding.title.text = title
                    // The tap opens the full description using the same title string shown on the
                    // row.
                    binding.root.setOnClickListener(DescriptionOpenClickListener(this, title, product.description))
                }.root
                COMPONENT_VARIATION -> if (variations.isEmpty()) null else {
                    ContentValviliaDetailVariationBinding.inflate(inflater, container, false).also { binding ->
                        binding.variationList.layoutManager =
                            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                        // Colour cells come first, then size cells, in one horizontal list.
                        binding.variationList.adapter = VariationAdapter(colorVariations + sizeVariations)
                    }.root
                }
                COMPONENT_MESSAGE -> if (product.comment.isEmpty()) null else {
                    ContentValviliaDetailMessageBinding.inflate(inflater, container, false).also { binding ->
                        binding.message.text = product.comment
                    }.root
                }
                else -> null
            }
            contentView?.let { container.addView(it) }
        }
        // Replaced with a new adapter on every refresh. Skipped when the layout has no related
        // list.
        binding?.relatedList?.let { list ->
            list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
            list.adapter = RelatedAdapter(product.relatedProducts)
        }
    }

    /**
     * The URLs are copied into an ArrayList, because the pager adapter and the full-screen dialog
     * take that type. A tap opens the dialog at the tapped page.
     */
    private fun setupImages(binding: ContentValviliaDetailImageBinding, images: List<ProductInfo.Image>) {
        val imageAdapter = ImageAdapter(ArrayList(images.map { it.url }), object : ImageAdapter.Listener {
            override fun onImageClick(imageView: ImageView, imageUrls: ArrayList<String>, position: Int) {
                YLValviLiaImagePagerDialog.newInstance(imageUrls, position)
                    .show(childFragmentManager, YLValviLiaImagePagerDialog::class.java.simpleName)
            }
        })
        binding.imagePager.adapter = imageAdapter
        binding.imageIndicator.setViewPager(binding.imagePager)
        // With 3 images, position 0 hides the left arrow and shows the right one, position 2 does
        // the reverse, and position 1 shows both. With one image, or none, both arrows are hidden,
        // and getOrNull leaves the comment empty.
        val updateArrows = { position: Int ->
            binding.leftArrow.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            binding.rightArrow.visibility = if (position < images.size - 1) View.VISIBLE else View.INVISIBLE
            binding.imageComment.text = images.getOrNull(position)?.comment.orEmpty()
        }
        // onPageSelected does not fire for the page shown at first, so the first page is applied
        // by hand.
        updateArrows(0)
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateArrows(position)
            }
        })
        // The arrows are hidden at the ends, so these steps stay within the pages.
        binding.leftArrow.setOnClickListener { binding.imagePager.currentItem -= 1 }
        binding.rightArrow.setOnClickListener { binding.imagePager.currentItem += 1 }
    }

    /**
     * Disabling the button while adding stops a second tap from calling onClickCart again.
     */
    override fun changeCartButton(status: YLValviLiaDetailViewModel.Companion.CartStatus) {
        val button = binding?.cartButton ?: return
        when (status) {
            YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE -> {
                button.setText(R.string.ec_connect_detail_add_cart)
                button.isEnabled = true
            }
            YLValviLiaDetailViewModel.Companion.CartStatus.ADDING -> {
                button.setText(R.string.ec_connect_detail_adding_cart)
                button.isEnabled = false
            }
        }
    }

    /**
     * The web view is never attached to the screen; its client destroys it when the page is done.
     */
    override fun addCart(url: String, client: (WebView) -> Unit) {
        // Does nothing once the fragment is detached. JavaScript is enabled before the client sets
        // up the view, and the client runs before loadUrl, so its handlers are in place for the
        // load.
        val context = context ?: return
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        client(webView)
        webView.loadUrl(url)
    }

    /**
     * childFragmentManager needs an attached fragment, so the dialog is skipped when the fragment
     * is not added.
     */
    override fun openCartDialog() {
        if (!isAdded) {
            return
        }
        YLCartDialog.newInstance(this).show(childFragmentManager, YLCartDialog::class.java.simpleName)
    }

    /**
     * Without a URL the request goes back to the view model. The overload below, given a URL,
     * opens it in a full-screen web page with a slide transition.
     */
    override fun openCartWeb() {
        viewModel.onClickOpenCart()
    }

    override fun openCartWeb(url: String) {
        activity?.let {
            FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenFragmentActivity.TransitionAnimation.Slide()
            )
        }
    }

    /**
     * Stops silently if the appearance, listener or animation callback is missing, as in a
     * recreated fragment. The new detail copies this fragment's arguments, keeping the entry URI
     * and title while replacing the product id. It is added to the parent's child manager under
     * the back stack name "detail", so popping it returns here. Nothing happens without a parent
     * fragment.
     */
    override fun openVariation(productId: String) {
        val appearance = appearance ?: return
        val listener = stateChangeListener ?: return
        val animationCallback = animationCallback ?: return
        newInstance(productId, arguments, appearance, listener, animationCallback).also {
            it.enterTransition = Fade()
            parentFragment?.childFragmentManager?.beginTransaction()
                ?.add(R.id.content_fragment, it, null)
                ?.addToBackStack("detail")
                ?.commit()
        }
    }

    /**
     * Passes favorite changes from the view model on to the list that opened this detail.
     */
    override fun onChangeFavorite(id: String, isFavorite: Boolean) {
        stateChangeListener?.onChangeFavorite(id, isFavorite)
    }

    /**
     * All three snackbar methods need the view as an anchor and stop without one. The request
     * error snackbar offers reloadData as a retry.
     */
    override fun showAddCartErrorSnackbar() {
        val root = view ?: return
        snackbar = activity?.makeSnackbar(root, R.string.ec_connect_detail_add_cart_error)
        snackbar?.show()
    }

    override fun showFavoriteErrorSnackbar() {
        val root = view ?: return
        snackbar = activity?.makeSnackbar(root, R.string.common_message_favorite_error)
        snackbar?.show()
    }

    override fun showErrorSnackbar() {
        val root = view ?: return
        snackbar = activity?.makeRequestErrorSnackbar(root) { reloadData() }
        snackbar?.show()
    }

    /**
     * Product images; a tap opens them full screen at the tapped image.
     */
    class ImageAdapter(
        @JvmField val imageUrls: ArrayList<String>,
        @JvmField val listener: Listener
    ) : PagerAdapter() {

        interface Listener {
            fun onImageClick(imageView: ImageView, imageUrls: ArrayList<String>, position: Int)
        }

        override fun getCount(): Int = imageUrls.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Each page's listener captures its own position, so the dialog opens at the
                // tapped image.
                setOnClickListener { listener.onImageClick(this, imageUrls, position) }
            }
            Glide.with(imageView).load(imageUrls[position]).into(imageView)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private inner class VariationAdapter(
        private val cells: List<YLValviLiaVariationCell>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = cells.size

        /** Colour variations show their colour (type 1), sizes their text (type 0). */
        override fun getItemViewType(position: Int): Int = if (cells[position].variation.isColor) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == 1) {
                CellValviLiaColorVariationItemBinding.inflate(inflater, parent, false).root
            } else {
                CellValviLiaSizeVariationItemBinding.inflate(inflater, parent, false).root
            }
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder.itemViewType == 1) {
                // When no binding is found, the row is left unbound.
                val binding = DataBindingUtil.getBinding<CellValviLiaColorVariationItemBinding>(holder.itemView) ?: return
                binding.item = cells[position]
                binding.executePendingBindings()
                return
            }
            val binding = DataBindingUtil.getBinding<CellValviLiaSizeVariationItemBinding>(holder.itemView) ?: return
            binding.item = cells[position]
            binding.executePendingBindings()
        }
    }

    /**
     * The related products; a tap opens the product's detail.
     */
    private inner class RelatedAdapter(
        private val products: List<ProductSummaryInfo>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(CellValviLiaRelatedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<CellValviLiaRelatedItemBinding>(holder.itemView) ?: return
            val product = products[position]
            binding.item = product
            // The thumbnail is loaded with Glide on every bind. The tap opens the product through
            // openVariation.
            Glide.with(binding.thumbnail).load(product.thumbnail).into(binding.thumbnail)
            binding.root.setOnClickListener { openVariation(product.id) }
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val ARGUMENT_PRODUCT_ID = "ARGUMENT_PRODUCT_ID"
        private const val ARGUMENT_ENTRY_URI = "ARGUMENT_ENTRY_URI"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"

        private const val COMPONENT_IMAGE = "DetailViewImage"
        private const val COMPONENT_TITLE = "DetailViewTitle"
        private const val COMPONENT_PRICE = "DetailViewPrice"
        private const val COMPONENT_STOCK = "DetailViewStock"
        private const val COMPONENT_LABEL = "DetailViewLabel"
        private const val COMPONENT_DESCRIPTION = "DetailViewDescription"
        private const val COMPONENT_VARIATION = "DetailViewVariation"
        private const val COMPONENT_MESSAGE = "DetailViewMessage"

        /**
         * The entry URI is the href of the tab entry's first link, or empty; the title is the
         * entry's title, or empty. A null entry gives both empty.
         */
        fun newInstance(
            productId: String,
            tabbarEntry: YLTabbarJSON.Entry?,
            appearance: DetailViewAppearance,
            stateChangeListener: StateChangeListener,
            animationCallback: YLAnimationUtil.AnimationCallback,
        ): YLValviLiaDetailFragment = newInstance(
            productId,
            Bundle().apply {
                putString(ARGUMENT_ENTRY_URI, tabbarEntry?.link?.getOrNull(0)?.href.orEmpty())
                putString(ARGUMENT_TITLE, tabbarEntry?.title.orEmpty())
            },
            appearance,
            stateChangeListener,
            animationCallback
        )

        private fun newInstance(
            productId: String,
            baseArguments: Bundle?,
            appearance: DetailViewAppearance,
            stateChangeListener: StateChangeListener,
            animationCallback: YLAnimationUtil.AnimationCallback,
        ): YLValviLiaDetailFragment {
            return YLValviLiaDetailFragment().apply {
                // The base arguments are copied, not changed, and the product id is put after the
                // copy, so it replaces any id carried over by openVariation.
                arguments = Bundle(baseArguments ?: Bundle()).apply {
                    putString(ARGUMENT_PRODUCT_ID, productId)
                }
                this.appearance = appearance
                this.stateChangeListener = stateChangeListener
                this.animationCallback = animationCallback
            }
        }
    }
}
