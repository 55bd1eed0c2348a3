/*
 * The map child of the shop screen. Its Hilt base injects on attach and routes ViewModels through
 * Hilt's factory. Cells from the parent's YLShopViewModel are copied into YLShopMapViewModel, then
 * drawn twice: as a ViewPager of YLShopListCard pages, and as markers tagged with each shop's id.
 * Marker taps, page swipes and card taps all go through selectCell. It records the shop as
 * currentCell, moves the pager, opens the marker's info window and moves the camera. A card tap
 * then asks the parent view model for details, which arrive in showDetail. The map, markers,
 * detail card and binding belong to the view and are cleared in onDestroyView.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.ValueAnimator
import app.dialog.FragmentResultCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * Shop map: a marker per shop with coordinates and a swipeable row of shop cards. Selecting a
 * marker or swiping to a card selects that shop; tapping the card opens its details.
 */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment(), YLSupportMapFragment.OnDisallowInterceptListener {

    /**
     * It is made in onCreate, so reading it earlier throws, and other classes can only read it.
     */
    lateinit var permissionManager: PermissionManager
        private set

    val viewModel: YLShopMapViewModel by viewModels()

    private val shopViewModel: YLShopViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Null until a map is assigned, and again after onDestroyView; every use here goes through ?.
     * or an early return.
     */
    @JvmField
    var mapDelegate: GoogleMap? = null

    /**
     * Used as both the left and the right map padding.
     */
    @JvmField
    var paddingX = 0

    /**
     * Bottom map padding, set to the pager's height once it is laid out, so the camera's center
     * sits above the cards.
     */
    @JvmField
    var paddingY = 0

    /**
     * The measured pager height, also handed to the slide animation's listener.
     */
    @JvmField
    var listHeight = 0

    /**
     * Built by the first showDetail and reused after that; it is cleared with the view, so a new
     * view gets a new card.
     */
    var shopDetailCard: YLShopDetailCard? = null

    val mapTransitionType: YLShopFragment.MapTransitionType
        get() = shopViewModel.mapTransitionType

    private var binding: FragmentShopMapBinding? = null

    /**
     * Maps a shop id to its marker. refreshMap rebuilds it, and selectCell uses it to open the
     * info window.
     */
    private val markers = mutableMapOf<String, Marker>()

    /**
     * Whether the cards are in view; onMapClick picks the animation direction from it and then
     * flips it.
     */
    private var isListShown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionManager = PermissionManager(this)
        // The chosen image index goes to the detail card (kind 1 of FragmentResultCallback).
        childFragmentManager.setFragmentResultListener(YLPhotoPagerDialog.REQUEST_KEY, this, FragmentResultCallback(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentShopMapBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // After recreation, the child manager restores the previous map fragment, so one is added
        // only when the tag is not found.
        if (childFragmentManager.findFragmentByTag(YLSupportMapFragment.TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.map.id, YLSupportMapFragment.newInstance(), YLSupportMapFragment.TAG)
                .commit()
        }
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // selectCell skips setCurrentItem when the pager is already on that page, so a
                // swipe does not set the page a second time.
                viewModel.cells.value?.getOrNull(position)?.let { selectCell(it.id, true) }
            }
        })
        // Runs after layout so the height is measured. For example, a 300 px pager gives the map
        // 300 px of bottom padding. If the map is not ready yet, only the fields are set.
        binding.shopList.post {
            listHeight = binding.shopList.height
            paddingY = listHeight
            mapDelegate?.setPadding(paddingX, 0, paddingX, paddingY)
        }
        // Each change in the parent's cells rebuilds the pager and markers.
        shopViewModel.cells.observe(viewLifecycleOwner) { cells ->
            viewModel.setCells(cells)
            showCells()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapDelegate = null
        markers.clear()
        shopDetailCard = null
        binding = null
    }

    override fun onMap(fragment: YLSupportMapFragment) {
        // The ready callback receives this fragment.
        fragment.getMapAsync(YLShopMapReadyCallback(this))
    }

    override fun onDisallow() {
        // Stops ancestors from intercepting the touch, so a drag on the map pans it instead of
        // scrolling the parent; onAllow hands touches back.
        view?.parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onAllow() {
        view?.parent?.requestDisallowInterceptTouchEvent(false)
    }

    override fun onMove() = Unit

    fun onMarkerClick(marker: Marker): Boolean {
        // Markers carry the shop id as their tag, set in refreshMap; a marker without a String tag
        // is not handled and returns false.
        val id = marker.tag as? String ?: return false
        selectCell(id, true)
        return true
    }

    /**
     * A tap on the map outside the markers slides the shop cards out of the way, and a second tap
     * brings them back.
     */
    fun onMapClick() {
        val shopList = binding?.shopList ?: return
        // For example, while the cards are shown this animates from 0 to 1 and the flag becomes
        // false; the next tap animates from 1 to 0.
        val from = if (isListShown) 0f else 1f
        isListShown = !isListShown
        ValueAnimator.ofFloat(from, 1f - from).apply {
            duration = LIST_ANIMATION_MILLIS
            addUpdateListener(ShopListAnimatorUpdateListener(shopList, listHeight, this@YLShopMapFragment))
        }.start()
    }

    /**
     * Makes the shop current: its card is shown and, with animate, the map moves to it.
     */
    fun selectCell(id: String, animate: Boolean) {
        val cells = viewModel.cells.value ?: return
        // indexOfFirst returns -1 for an unknown id, and getOrNull(-1) is null, so an unknown id
        // changes nothing.
        val index = cells.indexOfFirst { it.id == id }
        val cell = cells.getOrNull(index) ?: return
        // currentCell gets the summary built from the cell, with an empty phone number and no
        // images.
        viewModel.currentCell = toDetailData(cell)
        binding?.shopList?.let { if (it.currentItem != index) it.setCurrentItem(index, animate) }
        // A shop without coordinates is still made current and its card shown; only the marker and
        // camera steps are skipped.
        val latLng = cell.latLng ?: return
        markers[id]?.showInfoWindow()
        val update = CameraUpdateFactory.newLatLng(latLng)
        // With animate the camera eases over; without it the camera jumps, as when showCells
        // restores the current shop.
        if (animate) mapDelegate?.animateCamera(update) else mapDelegate?.moveCamera(update)
    }

    /**
     * Redraws one marker per shop with coordinates, and fits the camera to them when no shop is
     * current.
     */
    fun refreshMap() {
        val map = mapDelegate ?: return
        // Every marker is removed and drawn again on each call, so the map always matches the
        // present cells.
        map.clear()
        markers.clear()
        // Shops without coordinates get no marker, which is why the !! calls below cannot fail.
        val cells = viewModel.cells.value.orEmpty().filter { it.latLng != null }
        cells.forEach { cell ->
            map.addMarker(MarkerOptions().position(cell.latLng!!).title(cell.name))?.let { marker ->
                marker.tag = cell.id
                markers[cell.id] = marker
            }
        }
        // The fit-to-all view is used only when no shop is current; otherwise showCells centres on
        // the current shop.
        if (viewModel.currentCell == null && cells.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply { cells.forEach { include(it.latLng!!) } }.build()
            // Posted because fitting bounds with padding needs the map to have a size. With
            // MAP_BOUNDS_PADDING of 120, all shops are framed with 120 px kept free on each side.
            view?.post { mapDelegate?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_BOUNDS_PADDING)) }
        }
    }

    fun showCells() {
        val binding = binding ?: return
        val cells = viewModel.cells.value.orEmpty()
        // A new adapter resets the pager to its first page, and the selectCell call below moves it
        // back to the current shop.
        binding.shopList.adapter = CardAdapter(cells)
        refreshMap()
        viewModel.currentCell?.let { selectCell(it.id, false) }
    }

    /**
     * Loads the details of the current shop into the detail card.
     */
    fun requestDetail() {
        // Uses the current shop only if it is still in the present cells; an empty href also loads
        // nothing.
        val cell = viewModel.cells.value?.firstOrNull { it.id == viewModel.currentCell?.id } ?: return
        // The details come back through the parent's callback into showDetail.
        cell.link.href.takeIf { it.isNotEmpty() }?.let { shopViewModel.reloadDetailData(it) }
    }

    /**
     * Shows the details of a shop in the detail card.
     */
    fun showDetail(data: YLShopDetailData) {
        val binding = binding ?: return
        val card = shopDetailCard ?: YLShopDetailCard(requireContext()).also {
            shopDetailCard = it
            binding.detailCard.addView(it)
        }
        // The callback is replaced on every call. Card taps do nothing, and image taps open the
        // photo pager, whose chosen index returns through the result listener set in onCreate.
        card.callBack = object : YLShopDetailCard.CallBack {
            override fun onCardClick() = Unit

            override fun onImageClick(imageUrls: ArrayList<String>, index: Int) {
                YLPhotoPagerDialog.newInstance(imageUrls, index).show(childFragmentManager, YLPhotoPagerDialog.REQUEST_KEY)
            }
        }
        card.setData(data)
        binding.detailCard.visibility = View.VISIBLE
    }

    /**
     * The phone number and images are left empty because a list cell has neither; they come with
     * the loaded details.
     */
    private fun toDetailData(cell: YLShopCell) = YLShopDetailData(
        id = cell.id,
        name = cell.name,
        address = cell.address,
        tel = "",
        description = cell.info,
        imageUrls = emptyList(),
        latLng = cell.latLng,
        isFavorite = cell.isFavorite,
        analyticsEvent = cell.analyticsEvent,
        designConfig = shopViewModel.designConfig,
        locationDistance = cell.locationDistance
    )

    /**
     * Builds one card per shop when the pager asks for it. The page object is the card view
     * itself, which is why isViewFromObject compares by identity.
     */
    private inner class CardAdapter(private val cells: List<YLShopCell>) : PagerAdapter() {
        override fun getCount(): Int = cells.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cell = cells[position]
            val card = YLShopListCard(container.context)
            card.init(this@YLShopMapFragment, toDetailData(cell), object : YLShopListCard.CallBack {
                override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String) {
                    // Goes to the parent's view model, which the list view shares.
                    shopViewModel.setFavorite(favoriteId, isFavorite, category, label)
                }

                override fun onCardClick() {
                    // The order matters: requestDetail reads currentCell, so the shop must be
                    // selected first.
                    selectCell(cell.id, true)
                    requestDetail()
                }
            })
            container.addView(card)
            return card
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        /**
         * Length of the slide animation for the cards, in milliseconds.
         */
        private const val LIST_ANIMATION_MILLIS = 200L
        /**
         * Pixels kept free around the shops' bounds when fitting the camera.
         */
        private const val MAP_BOUNDS_PADDING = 120
    }
}
