/*
 * Declares the views of a related-item cell as public final fields, together with the item the
 * cell shows. Static inflate and bind factories go through the data binding library using this
 * cell's layout id. A subclass supplies setItem.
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
 * Data binding for one related item on the item detail screen (cell_ec_connect_related_item).
 */
public abstract class CellValviLiaRelatedItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView brandName;

    @NonNull
    public final android.widget.TextView itemName;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final android.widget.TextView tax;

    @NonNull
    public final android.widget.ImageView thumbnail;

    /**
     * Written through the subclass's setItem and returned unchanged by getItem. It stays null
     * until an item is set.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo mItem;

    /**
     * Called by the subclass with the views it resolved from the layout. _localFieldCount is
     * passed on to ViewDataBinding unchanged.
     */
    protected CellValviLiaRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView brandName, android.widget.TextView itemName, android.widget.TextView price, android.widget.TextView tax, android.widget.ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.itemName = itemName;
        this.price = price;
        this.tax = tax;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo item);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent has been registered through DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it. attachToRoot behaves
        // as in LayoutInflater.
        return ViewDataBinding.<CellValviLiaRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, component);
    }

    @NonNull
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return ViewDataBinding.<CellValviLiaRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, null, false, component);
    }

    public static CellValviLiaRelatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellValviLiaRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of this same layout.
        return (CellValviLiaRelatedItemBinding)bind(component, view, R.layout.cell_ec_connect_related_item);
    }
}
