/*
 * Declares the typed view fields and the two variables of the point card screen. It also provides
 * static inflate and bind entry points, and each of them ends in the base class's inflateInternal
 * or bind for fragment_point_card. The view fields are final and are filled once by the
 * constructor from views that a subclass has already located. The variables live in protected
 * fields: the abstract setters fill them and the getters return them unchanged. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding for the point card screen (fragment_point_card). The root is the MotionLayout that
 * runs the open, close and swipe transitions; it has the id root, so it is also the root field.
 */
public abstract class FragmentPointCardBinding extends ViewDataBinding {
    /**
     * Like the other view fields below, this is assigned once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 backgroundImagePager;

    @NonNull
    public final androidx.media3.ui.PlayerView backgroundPlayer;

    @NonNull
    public final android.widget.FrameLayout card;

    @NonNull
    public final android.view.View cardSpace;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout root;

    /**
     * Stays null until setViewModel, or setVariable with BR.viewModel, supplies a value.
     * getViewModel returns whatever was last stored.
     */
    @Nullable
    protected li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel mViewModel;

    /**
     * Stays null until setBackgroundAppearance, or setVariable with BR.backgroundAppearance,
     * supplies a value.
     */
    @Nullable
    protected li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance mBackgroundAppearance;

    /**
     * Passes the observable-field count to the base class and keeps each view exactly as given,
     * with no null check. Subclasses must supply the views in this parameter order.
     */
    protected FragmentPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 backgroundImagePager, androidx.media3.ui.PlayerView backgroundPlayer, android.widget.FrameLayout card, android.view.View cardSpace, android.widget.ImageView close, androidx.constraintlayout.motion.widget.MotionLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImagePager = backgroundImagePager;
        this.backgroundPlayer = backgroundPlayer;
        this.card = card;
        this.cardSpace = cardSpace;
        this.close = close;
        this.root = root;
    }

    /**
     * A subclass decides what storing the view model involves. The getter below only reads the
     * field.
     */
    public abstract void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel);

    @Nullable
    public li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setBackgroundAppearance(@Nullable li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance backgroundAppearance);

    @Nullable
    public li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance getBackgroundAppearance() {
        return mBackgroundAppearance;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. The binding still refers to
     * the layout's own root view, not to root.
     */
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag through unchanged, along with the caller's
        // component, which may be null.
        return ViewDataBinding.<FragmentPointCardBinding>inflateInternal(inflater, R.layout.fragment_point_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointCardBinding>inflateInternal(inflater, R.layout.fragment_point_card, null, false, component);
    }

    /**
     * Expects the root view of an inflated fragment_point_card layout. The cast assumes that the
     * base class returns a binding of this type.
     */
    public static FragmentPointCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPointCardBinding)bind(component, view, R.layout.fragment_point_card);
    }
}
