/*
 * Declares the views and variables of the price row together with the static ways to create it.
 * inflate builds the layout item_ec_connect_search_price and returns its binding, while bind wraps
 * a view already inflated from that layout. The concrete subclass supplies the setters and does
 * the actual binding; the getters here just return the last values set, or null before any.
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
 * Data binding for the price range row of the search screen (item_ec_connect_search_price).
 * Both price boxes are bound two-way to the minPrice and maxPrice of the item, and their focus and
 * editor actions go to the item.
 */
public abstract class ItemValviLiaSearchPriceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText maxPrice;

    @NonNull
    public final android.widget.EditText minPrice;

    /**
     * Source and sink of both price texts and target of the focus and editor callbacks; while it
     * is null the subclass drops typed text and those callbacks.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem mPriceItem;

    /**
     * Supplies only the title text of the row.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo mPriceInfo;

    /**
     * The subclass passes the views it located and its count of observed local fields, which is 2
     * for the min and max LiveData.
     */
    protected ItemValviLiaSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText maxPrice, android.widget.EditText minPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }

    public abstract void setPriceItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem);

    @Nullable
    public li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem getPriceItem() {
        return mPriceItem;
    }

    public abstract void setPriceInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo getPriceInfo() {
        return mPriceInfo;
    }

    @NonNull
    public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params on the file's root view are not applied at
        // this point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, null, false, component);
    }

    /**
     * For a view already inflated; the cast assumes the view came from
     * item_ec_connect_search_price.
     */
    public static ItemValviLiaSearchPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValviLiaSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemValviLiaSearchPriceBinding)bind(component, view, R.layout.item_ec_connect_search_price);
    }
}
