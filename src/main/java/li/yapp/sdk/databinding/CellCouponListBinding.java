/*
 * Binds the cell_coupon_list layout to a YLCouponCell. The static inflate and bind factories
 * produce an instance whose nineteen final fields hold views found in that layout: containers,
 * CardViews, ImageViews, TextViews, a mask and the favorite view. The cell lives in mCell, written
 * by a subclass's setCell and read by getCell. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

public abstract class CellCouponListBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout couponContainer;
    /**
     * The expiration views come as two pairs of TextViews: expirationDate with
     * expirationDateLabel, and expirationUsedDate with expirationUsedLabel.
     */
    @NonNull
    public final RelativeLayout expirationContainer;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final TextView expirationDateLabel;
    @NonNull
    public final TextView expirationUsedDate;
    @NonNull
    public final TextView expirationUsedLabel;
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final FrameLayout favoriteContainer;
    /**
     * image and imageTitleBackground are both ImageViews, so only the field name tells them apart.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView imageTitle;
    @NonNull
    public final ImageView imageTitleBackground;
    /**
     * imageContainer, imageTitleContainer and imageTitleBackground are exposed separately from
     * image and imageTitle, so each of these views can be reached directly.
     */
    @NonNull
    public final ConstraintLayout imageTitleContainer;
    @NonNull
    public final FrameLayout mask;
    /**
     * registrationContainer is a CardView like card but is a separate view; registrationLink and
     * registrationMessage are its sibling TextViews.
     */
    @NonNull
    public final CardView registrationContainer;
    @NonNull
    public final TextView registrationLink;
    @NonNull
    public final TextView registrationMessage;
    @NonNull
    public final TextView title;
    /**
     * Protected so a subclass's setCell can store the cell; it is null until set.
     */
    protected YLCouponCell mCell;

    /**
     * The parameters follow the alphabetical order of the field names, and each is assigned once
     * to its final field. Several parameters share a type, so a swapped argument would still
     * compile. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public CellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, RelativeLayout couponContainer, RelativeLayout expirationContainer, TextView expirationDate, TextView expirationDateLabel, TextView expirationUsedDate, TextView expirationUsedLabel, YLLottieSwitchView favorite, FrameLayout favoriteContainer, ImageView image, FrameLayout imageContainer, TextView imageTitle, ImageView imageTitleBackground, ConstraintLayout imageTitleContainer, FrameLayout mask, CardView registrationContainer, TextView registrationLink, TextView registrationMessage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.couponContainer = couponContainer;
        this.expirationContainer = expirationContainer;
        this.expirationDate = expirationDate;
        this.expirationDateLabel = expirationDateLabel;
        this.expirationUsedDate = expirationUsedDate;
        this.expirationUsedLabel = expirationUsedLabel;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageTitle = imageTitle;
        this.imageTitleBackground = imageTitleBackground;
        this.imageTitleContainer = imageTitleContainer;
        this.mask = mask;
        this.registrationContainer = registrationContainer;
        this.registrationLink = registrationLink;
        this.registrationMessage = registrationMessage;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLCouponCell cell);

    @Nullable
    public YLCouponCell getCell() {
        // Returns the last stored cell, or null.
        return mCell;
    }

    @NonNull
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used here, so this behaves like the deprecated overload called
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cell_coupon_list into root, attaching it only when attachToRoot is
        // true, and returns the binding for that layout.
        return ViewDataBinding.<CellCouponListBinding>inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller adds the returned root view.
        return ViewDataBinding.<CellCouponListBinding>inflateInternal(inflater, R.layout.cell_coupon_list, null, false, component);
    }

    @Deprecated
    public static CellCouponListBinding bind(@NonNull View view, Object component) {
        // The cast assumes view was inflated from R.layout.cell_coupon_list.
        return (CellCouponListBinding)bind(component, view, R.layout.cell_coupon_list);
    }
}
