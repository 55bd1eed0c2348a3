/*
 * Drives the shop list slide animation. On each frame, the animated fraction moves the ViewPager
 * down by that fraction of maxTranslation. It also sets the map's bottom padding to the remaining
 * fraction of the list height, so map content stays above the visible list. The padding is also
 * saved in the fragment's paddingY, which the map-ready callback later applies.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;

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
        // The animated value is read through its string form, so both Float and Double animator
        // values parse. 0 leaves the list in place, and 1 moves it by the full maxTranslation.
        float parseFloat = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        viewPager.setTranslationY(maxTranslation * parseFloat);
        // Example: with listHeight 400 and fraction 0.25, the padding is (int)(0.75 * 400) = 300
        // pixels; at fraction 1 it becomes 0.
        int translation = (int) ((1 - parseFloat) * ylShopMapFragment.listHeight);
        ylShopMapFragment.paddingY = translation;
        GoogleMap map = ylShopMapFragment.mapDelegate;
        // mapDelegate stays null until the map is ready; until then only paddingY is stored.
        if (map != null) {
            int paddingX = ylShopMapFragment.paddingX;
            map.setPadding(paddingX, 0, paddingX, translation);
        }
    }

    public ShopListAnimatorUpdateListener(ViewPager viewPager, int maxTranslation, YLShopMapFragment ylShopMapFragment) {
        this.shopList = viewPager;
        this.maxTranslation = maxTranslation;
        this.mapFragment = ylShopMapFragment;
    }
}
