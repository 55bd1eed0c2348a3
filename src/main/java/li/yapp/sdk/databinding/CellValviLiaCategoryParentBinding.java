/*
 * Abstract data binding for the cell_ec_connect_category_parent layout that holds the bound
 * YLValviLiaCategoryParentCell and provides static factories to create a binding. The inflate
 * factories create the layout's views, and the bind factories wrap a view that already exists.
 * Every factory goes through the ViewDataBinding machinery with the layout id fixed. The concrete
 * subclass supplies setCell and all view updates.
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
 * Data binding for the parent category row at the top of a category list
 * (cell_ec_connect_category_parent). The row shows the category name and a check mark, coloured
 * by the selected state of the cell.
 */
public abstract class CellValviLiaCategoryParentBinding extends ViewDataBinding {
    /**
     * Last cell handed to setCell; it stays null until one is set, and getCell returns it
     * unchanged.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell mCell;

    /**
     * _localFieldCount tells the base class how many observable fields the binding may register;
     * the subclass passes its own count.
     */
    protected CellValviLiaCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCell(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell cell);

    @Nullable
    public li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; otherwise root only supplies
        // layout parameters for the new root view.
        return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, component);
    }

    @NonNull
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, null, false, component);
    }

    public static CellValviLiaCategoryParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellValviLiaCategoryParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_ec_connect_category_parent; the base
        // class returns a binding already tied to the view if there is one.
        return (CellValviLiaCategoryParentBinding)bind(component, view, R.layout.cell_ec_connect_category_parent);
    }
}
