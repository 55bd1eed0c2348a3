/*
 * Declares typed view references and a view-model slot for the fragment_coupon_detail layout, plus
 * static factories that inflate or bind that layout. The class is abstract: a concrete subclass
 * receives the views through the constructor, implements setViewModel and applies the bindings.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource.
 * Both bind overloads end in the protected base bind. The overloads differ only in the parent, the
 * attach flag and which DataBindingComponent they pass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public abstract class FragmentCouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView barcode;
    /**
     * codeContainer, composeView, confirmationNotUse and webLinkButtonsContainer are ComposeView
     * hosts, which show composable content rather than inflated child views.
     */
    @NonNull
    public final ComposeView codeContainer;
    @NonNull
    public final FrameLayout codeImageDivider;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout confirmationContainer;
    @NonNull
    public final LinearLayout confirmationContents;
    @NonNull
    public final TextView confirmationDescription;
    @NonNull
    public final ComposeView confirmationNotUse;
    @NonNull
    public final TextView confirmationNotice;
    @NonNull
    public final TextView confirmationTitle;
    @NonNull
    public final FrameLayout confirmationTitleContainer;
    @NonNull
    public final CardView confirmationUse;
    @NonNull
    public final TextView confirmationUseButtonText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView countdownContainer;
    @NonNull
    public final RelativeLayout couponContainer;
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
    /**
     * favorite is held as its own YLLottieSwitchView type, so callers can use that class's methods
     * without a cast.
     */
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final FrameLayout favoriteContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView imageTitle;
    @NonNull
    public final ImageView imageTitleBackground;
    @NonNull
    public final ConstraintLayout imageTitleContainer;
    @NonNull
    public final LinearLayout imageTitleText;
    /**
     * information is a RecyclerView, so its rows come from whatever adapter is attached to it, not
     * from this binding's fields.
     */
    @NonNull
    public final RecyclerView information;
    @NonNull
    public final LinearLayout restContainer;
    @NonNull
    public final TextView restLabel;
    @NonNull
    public final TextView restTime;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView startDateWaitText;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardView useButton;
    @NonNull
    public final TextView useButtonText;
    @NonNull
    public final CardView useContainer;
    @NonNull
    public final TextView useCouponButtonText;
    @NonNull
    public final ComposeView webLinkButtonsContainer;
    @Bindable
    protected YLCouponDetailViewModel mViewModel;

    /**
     * Views are matched to fields by position, so every caller must pass them in exactly this
     * order. Inserting or reordering one parameter shifts each later view into the wrong field.
     */
    public FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView barcode,
            ComposeView codeContainer, FrameLayout codeImageDivider, ComposeView composeView,
            FrameLayout confirmationContainer, LinearLayout confirmationContents, TextView confirmationDescription,
            ComposeView confirmationNotUse, TextView confirmationNotice, TextView confirmationTitle,
            FrameLayout confirmationTitleContainer, CardView confirmationUse, TextView confirmationUseButtonText,
            RelativeLayout container, CardView countdownContainer, RelativeLayout couponContainer,
            RelativeLayout expirationContainer, TextView expirationDate, TextView expirationDateLabel,
            TextView expirationUsedDate, TextView expirationUsedLabel, YLLottieSwitchView favorite,
            FrameLayout favoriteContainer, ImageView image, FrameLayout imageContainer, TextView imageTitle,
            ImageView imageTitleBackground, ConstraintLayout imageTitleContainer, LinearLayout imageTitleText,
            RecyclerView information, LinearLayout restContainer, TextView restLabel, TextView restTime,
            ScrollView scroll, TextView startDateWaitText, TextView title, CardView useButton, TextView useButtonText,
            CardView useContainer, TextView useCouponButtonText, ComposeView webLinkButtonsContainer) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one constructor argument into the field of the same name; nothing
        // is looked up here.
        this.barcode = barcode;
        this.codeContainer = codeContainer;
        this.codeImageDivider = codeImageDivider;
        this.composeView = composeView;
        this.confirmationContainer = confirmationContainer;
        this.confirmationContents = confirmationContents;
        this.confirmationDescription = confirmationDescription;
        this.confirmationNotUse = confirmationNotUse;
        this.confirmationNotice = confirmationNotice;
        this.confirmationTitle = confirmationTitle;
        this.confirmationTitleContainer = confirmationTitleContainer;
        this.confirmationUse = confirmationUse;
        this.confirmationUseButtonText = confirmationUseButtonText;
        this.container = container;
        this.countdownContainer = countdownContainer;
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
        this.imageTitleText = imageTitleText;
        this.information = information;
        this.restContainer = restContainer;
        this.restLabel = restLabel;
        this.restTime = restTime;
        this.scroll = scroll;
        this.startDateWaitText = startDateWaitText;
        this.title = title;
        this.useButton = useButton;
        this.useButtonText = useButtonText;
        this.useContainer = useContainer;
        this.useCouponButtonText = useCouponButtonText;
        this.webLinkButtonsContainer = webLinkButtonsContainer;
    }

    /**
     * Abstract: storing the value, marking it dirty and requesting a rebind are left to the
     * concrete binding. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable YLCouponDetailViewModel viewModel);

    @Nullable
    public YLCouponDetailViewModel getViewModel() {
        // Returns whatever mViewModel currently holds, read without synchronization.
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which stays
        // null unless one was registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is returned unattached, and the inflater ignores the layout
        // root's own layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_coupon_detail through inflateInternal with the given
        // component and returns the binding tied to the new root.
        return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot set to false.
        return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail,
                null, false, component);
    }

    public static FragmentCouponDetailBinding bind(@NonNull View view) {
        // Use this for a view already inflated from fragment_coupon_detail; it builds the binding
        // around the existing hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected base bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentCouponDetailBinding)bind(component, view, R.layout.fragment_coupon_detail);
    }
}
