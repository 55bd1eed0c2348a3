/*
 * Holds the FlexboxLayout of the sale row and the static factories that inflate
 * item_ec_connect_search_sale or bind an already inflated view of it. It declares no variables,
 * and nothing here puts content into saleContainer.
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
 * Data binding for the sale toggles row of the search screen (item_ec_connect_search_sale). The
 * toggle buttons are added to saleContainer by the item.
 */
public abstract class ItemValviLiaSearchSaleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout saleContainer;

    /**
     * The subclass passes a local field count of 0, as no data is observed.
     */
    protected ItemValviLiaSearchSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout saleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saleContainer = saleContainer;
    }

    @NonNull
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemValviLiaSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params on the file's root view are not applied at
        // this point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemValviLiaSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from item_ec_connect_search_sale.
     */
    public static ItemValviLiaSearchSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValviLiaSearchSaleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemValviLiaSearchSaleBinding)bind(component, view, R.layout.item_ec_connect_search_sale);
    }
}
