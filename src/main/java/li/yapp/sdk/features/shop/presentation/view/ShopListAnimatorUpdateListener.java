package li.yapp.sdk.features.shop.presentation.view;

import android.animation.ValueAnimator;
import android.os.RemoteException;

import androidx.viewpager.widget.ViewPager;

// Slides the shop list and updates the map padding while the animation runs
public final class ShopListAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int maxTranslation;
    public final YLShopMapFragment mapFragment;
    public final ViewPager shopList;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        ViewPager viewPager = shopList;
        YLShopMapFragment ylShopMapFragment = mapFragment;
        // The animated value is read through its string form, so any numeric animator value works;
        // a fraction from 0 to 1 is expected.
        float parseFloat = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        viewPager.setTranslationY(maxTranslation * parseFloat);
        // Map padding shrinks as the list slides out, e.g. listHeight 400 at fraction 0.25 gives
        // padding 300.
        int translation = (int) ((1 - parseFloat) * ylShopMapFragment.listHeight);
        // Stored so later map setup reuses the current padding.
        ylShopMapFragment.paddingY = translation;
        zc.a_2 map = ylShopMapFragment.mapDelegate;
        // Before the map is ready only the stored padding changes; it is applied when the map
        // arrives.
        if (map != null) {
            int paddingX = ylShopMapFragment.paddingX;
            try {
                map.a.W(paddingX, translation);
            } catch (RemoteException e) {
                throw new bd.d_2(e);
            }
        }
    }

    public ShopListAnimatorUpdateListener(ViewPager viewPager, int maxTranslation, YLShopMapFragment ylShopMapFragment) {
        this.shopList = viewPager;
        this.maxTranslation = maxTranslation;
        this.mapFragment = ylShopMapFragment;
    }
}
