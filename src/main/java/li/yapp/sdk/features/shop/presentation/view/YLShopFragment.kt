/*
 * Hosts the shop screen. It owns YLShopViewModel, registers itself as its callback, and places
 * either a map or a list child in the mapContent container. The choice follows the
 * MapTransitionType argument. Both children get the same view model by using this fragment as
 * owner, so cell updates made here reach whichever child is shown. On view creation it asks for
 * location permission and passes the last known location, or null, to YLShopLocationCallback. It
 * also reloads the list from the tab's href. Detail data is forwarded to the map child, and errors
 * and network warnings become snackbars.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * 店舗画面
 *
 * Shows the shops on a map, or as a searchable list; shops are sorted by distance once the
 * current location is known.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), YLShopViewModel.CallBack {

    enum class MapTransitionType {
        /** The shops are shown on a map. */
        Map,

        /** The shops are shown as a list. */
        List
    }

    val viewModel: YLShopViewModel by viewModels()

    private var binding: FragmentShopBinding? = null

    private lateinit var permissionManager: PermissionManager

    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionManager = PermissionManager(this)
        // The view model reports detail data, errors and finished favorite changes back through
        // the CallBack overrides below.
        viewModel.callBack = this
        // A missing argument, or one of another type, falls back to Map.
        viewModel.mapTransitionType = arguments?.getSerializable(BUNDLE_KEY_MAP_TRANSITION_TYPE) as? MapTransitionType
            ?: MapTransitionType.Map
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentShopBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // After recreation, the child fragment manager restores the previous child, so a new one
        // is added only when the container is empty.
        if (childFragmentManager.findFragmentById(binding.mapContent.id) == null) {
            val content = when (viewModel.mapTransitionType) {
                MapTransitionType.Map -> YLShopMapFragment()
                MapTransitionType.List -> YLShopListFragment()
            }
            childFragmentManager.beginTransaction().replace(binding.mapContent.id, content).commit()
        }
        // distinctUntilChanged skips tracking when the cells are set to an equal value, as happens
        // when finishFavorite sets the current list again.
        viewModel.cells.distinctUntilChanged().observe(viewLifecycleOwner) { sendScreenTracking(tabbarLink.title, viewModel.screenNameId) }
        requestLocation()
        reloadData()
    }

    override fun onPause() {
        super.onPause()
        snackbar?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadListData(tabbarLink.href)
    }

    /**
     * The location is asked for once; without permission the shops keep the prefecture order.
     */
    private fun requestLocation() {
        // The callback gets the permission result. A failed lookup or a SecurityException is
        // handled the same way as having no location: YLShopLocationCallback receives null.
        permissionManager.requestPermissions(PermissionManager.minimumLocationPermissions) { result ->
            if (result.allGranted) {
                try {
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                        .lastLocation
                        .addOnSuccessListener(Function1SuccessListener(YLShopLocationCallback(this)))
                        .addOnFailureListener { YLShopLocationCallback(this).invoke(null) }
                } catch (e: SecurityException) {
                    // Permission can be revoked between the grant and this call; that case is
                    // treated as no location.
                    YLShopLocationCallback(this).invoke(null)
                }
            } else {
                // Without permission there is no location to wait for. The lookup is marked
                // finished, and the cells are rendered with what is already loaded.
                viewModel.finishedGetLocation = true
                viewModel.renderCells()
            }
        }
    }

    /**
     * Does nothing once the view is gone. The snackbar is kept in a field so onPause can dismiss
     * it.
     */
    fun showMessage(@StringRes messageId: Int) {
        val root = view ?: return
        snackbar = activity?.makeSnackbar(root, messageId)
        snackbar?.show()
    }

    fun setFavorite(id: String, isFavorite: Boolean, category: String?, label: String?) {
        viewModel.setFavorite(id, isFavorite, category, label)
    }

    override fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        // Setting the same list again makes LiveData notify its observers, so the children redraw
        // with the new favorite state; the arguments are not used.
        viewModel.cells.value = viewModel.cells.value
    }

    /**
     * Ignored when the view is gone or the current child is the list rather than the map.
     */
    override fun setDetailData(detailData: YLShopDetailData) {
        (childFragmentManager.findFragmentById(binding?.mapContent?.id ?: return) as? YLShopMapFragment)
            ?.showDetail(detailData)
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.NONE)
    }

    override fun showDetailErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showListErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun sendEventForShopFavorite(category: String?, label: String?, isFavorite: Boolean) {
        // A null category is sent as an empty string, while a null label is passed on as null.
        AnalyticsManager.sendEventForShopFavorite(requireContext(), category.orEmpty(), label, isFavorite)
    }

    companion object {
        const val BUNDLE_KEY_MAP_TRANSITION_TYPE = "BUNDLE_KEY_MAP_TRANSITION_TYPE"
    }
}
