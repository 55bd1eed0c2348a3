/*
 * Binds the cell_coupon_detail_information layout to a YLCouponDetailInformationCell. The static
 * factories inflate or bind that layout and return an instance holding the description, container
 * and title views. A concrete subclass's setCell stores the cell in mCell, which getCell reads
 * back. Every overload without a component delegates with DataBindingUtil.getDefaultComponent(),
 * and the deprecated overloads that take a component do the actual inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public abstract class CellCouponDetailInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout informationContainer;
    @NonNull
    public final TextView title;
    /**
     * Protected so a subclass's setCell can store the cell; it is null until then.
     */
    protected YLCouponDetailInformationCell mCell;

    /**
     * The three views come from the inflated hierarchy in the order description,
     * informationContainer, title, and are stored in final fields. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    public CellCouponDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, LinearLayout informationContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.informationContainer = informationContainer;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLCouponDetailInformationCell cell);

    @Nullable
    public YLCouponDetailInformationCell getCell() {
        // Returns the last stored cell, or null if none has been set.
        return mCell;
    }

    @NonNull
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponDetailInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cell_coupon_detail_information, attaching it to root only if
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<CellCouponDetailInformationBinding>inflateInternal(inflater, R.layout.cell_coupon_detail_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must place the returned root view.
        return ViewDataBinding.<CellCouponDetailInformationBinding>inflateInternal(inflater, R.layout.cell_coupon_detail_information, null, false, component);
    }

    @Deprecated
    public static CellCouponDetailInformationBinding bind(@NonNull View view, Object component) {
        // The cast assumes view was inflated from R.layout.cell_coupon_detail_information.
        return (CellCouponDetailInformationBinding)bind(component, view, R.layout.cell_coupon_detail_information);
    }
}
