package li.yapp.sdk.features.shop.presentation.view;

import android.os.RemoteException;

import app.tasks2.CallbackAdapter;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

import listeners.MapEventListener;

import maplisteners.IndexedMapListener;
import maplisteners.ShopMapListener;

import zc.k;
import zc.m_2;

// Callback to initialise maps
public final class YLShopMapReadyCallback implements zc.c_2 {
    public final YLShopMapFragment mapFragment;

    @Override
    public final void a(zc.a_2 googleMap) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        YLShopMapFragment fragment = mapFragment;
        // The location layer is enabled only when the minimum location permissions are already
        // granted.
        boolean allGranted = fragment.getPermissionManager().checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions()).getAllGranted();
        ad.b_2 delegate = googleMap.a;
        if (allGranted) {
            try {
                delegate.L1();
            } catch (RemoteException e) {
                throw new bd.d_2(e);
            }
        }
        try {
            // UI settings are created once and cached on the map object.
            if (googleMap.b == null) {
                googleMap.b = new com.google.android.gms.internal.clearcut.g(delegate.J1());
            }
            com.google.android.gms.internal.clearcut.g uiSettings = googleMap.b;
            try {
                ((ad.d_2) uiSettings.d).x();
            } catch (RemoteException e) {
                throw new bd.d_2(e);
            }
            int paddingX = fragment.paddingX;
            int paddingY = fragment.paddingY;
            try {
                // Applies the padding that the list animation may have stored before the map was
                // ready.
                delegate.W(paddingX, paddingY);
            } catch (RemoteException e) {
                throw new bd.d_2(e);
            }
            CallbackAdapter callbackAdapter = new CallbackAdapter(6, fragment);
            try {
                delegate.n0(new zc.e_2(callbackAdapter));
                IndexedMapListener indexedListener = new IndexedMapListener(2);
                try {
                    delegate.A0(new k(indexedListener));
                    MapEventListener eventListener = new MapEventListener();
                    try {
                        delegate.F0(new m_2(eventListener));
                        ShopMapListener shopMapListener = new ShopMapListener(fragment, googleMap);
                        try {
                            delegate.m0(new zc.l_2(shopMapListener));
                            // The map is published to the fragment only after all listeners are
                            // attached, so the animation listener never pads a half-set-up map.
                            fragment.mapDelegate = googleMap;
                            // The current cell is reselected only while the fragment is in the
                            // foreground.
                            if (fragment.isResumed()) {
                                YLShopDetailData shopDetailData = fragment.getViewModel().getCurrentCell();
                                if (shopDetailData != null) {
                                    fragment.selectCell(shopDetailData.getId(), true);
                                }
                            }
                            fragment.refreshMap();
                            // Cells are drawn only if the list data has already loaded; otherwise
                            // they are drawn when it arrives.
                            if (fragment.getViewModel().getCells().getValue() != null) {
                                fragment.showCells();
                            }
                            // If the fragment is not resumed, markers drawn above are cleared
                            // again.
                            if (!fragment.isResumed()) {
                                zc.a_2 currentMap = fragment.mapDelegate;
                                if (currentMap != null) {
                                    try {
                                        currentMap.a.clear();
                                    } catch (RemoteException e) {
                                        throw new bd.d_2(e);
                                    }
                                }
                            }
                        } catch (RemoteException e) {
                            throw new bd.d_2(e);
                        }
                    } catch (RemoteException e) {
                        throw new bd.d_2(e);
                    }
                } catch (RemoteException e) {
                    throw new bd.d_2(e);
                }
            } catch (RemoteException e) {
                throw new bd.d_2(e);
            }
        } catch (RemoteException e) {
            throw new bd.d_2(e);
        }
    }

    public YLShopMapReadyCallback(YLShopMapFragment yLShopMapFragment) {
        this.mapFragment = yLShopMapFragment;
    }
}
