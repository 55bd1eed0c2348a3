/*
 * Provides the inflate and bind entry points for the fragment_point_card_landscape_barcode layout.
 * The binding behind them has no typed view fields and no variables. Each overload without a
 * component argument passes DataBindingUtil's default component. Each path ends in the base
 * class's inflateInternal or bind with this one layout id.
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
 * Data binding for the fragment_point_card_landscape_barcode layout. No code outside the binding reads its views or sets
 * variables, so it holds only the root view.
 */
public abstract class FragmentPointCardLandscapeBarcodeBinding extends ViewDataBinding {
    /**
     * Only passes its arguments to the base class; there are no views or variables to store.
     */
    protected FragmentPointCardLandscapeBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; otherwise root only shapes
     * the layout parameters, as with a plain LayoutInflater.
     */
    @NonNull
    public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointCardLandscapeBarcodeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape_barcode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointCardLandscapeBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointCardLandscapeBarcodeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape_barcode, null, false, component);
    }

    /**
     * Expects the root view of an inflated landscape barcode layout. The cast assumes the base
     * class returns this binding type.
     */
    public static FragmentPointCardLandscapeBarcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCardLandscapeBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPointCardLandscapeBarcodeBinding)bind(component, view, R.layout.fragment_point_card_landscape_barcode);
    }
}
