/*
 * Configures the Google map once it is ready and hands it to YLShopMapFragment. It enables the
 * my-location layer only when the minimum location permissions are granted, hides the map toolbar,
 * applies the fragment's stored padding, and routes marker and map clicks to the fragment. Next it
 * stores the map as mapDelegate, restores the current selection if resumed, refreshes the map and
 * shows cells once they are loaded. If the fragment is not resumed, the map is cleared at the end.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

// Callback to initialise maps
public final class YLShopMapReadyCallback implements OnMapReadyCallback {
    public final YLShopMapFragment mapFragment;

    @Override
    @SuppressLint("MissingPermission")
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        YLShopMapFragment fragment = mapFragment;
        // setMyLocationEnabled requires location permission, so the call is gated on this runtime
        // check; the SuppressLint annotation covers the lint warning.
        boolean allGranted = fragment.getPermissionManager().checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions()).getAllGranted();
        if (allGranted) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        int paddingX = fragment.paddingX;
        int paddingY = fragment.paddingY;
        // The list animation may have changed paddingY before the map existed; applying the saved
        // values here keeps the map consistent with the list position.
        googleMap.setPadding(paddingX, 0, paddingX, paddingY);
        googleMap.setOnMarkerClickListener(fragment::onMarkerClick);
        googleMap.setOnMapClickListener(latLng -> fragment.onMapClick());
        // Assigned before the selection, refresh and cell calls below, so they run with the map
        // already set on the fragment.
        fragment.mapDelegate = googleMap;
        if (fragment.isResumed()) {
            YLShopDetailData shopDetailData = fragment.getViewModel().getCurrentCell();
            if (shopDetailData != null) {
                fragment.selectCell(shopDetailData.getId(), true);
            }
        }
        fragment.refreshMap();
        if (fragment.getViewModel().getCells().getValue() != null) {
            fragment.showCells();
        }
        // A map that becomes ready while the fragment is not resumed is cleared after setup,
        // removing anything drawn by the calls above.
        if (!fragment.isResumed()) {
            googleMap.clear();
        }
    }

    public YLShopMapReadyCallback(YLShopMapFragment yLShopMapFragment) {
        this.mapFragment = yLShopMapFragment;
    }
}
