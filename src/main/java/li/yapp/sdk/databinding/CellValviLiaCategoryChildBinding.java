/*
 * Gives typed access to the cell_ec_connect_category_child layout. The static factories inflate or
 * bind that layout, a subclass's setCell supplies the YLValviLiaCategoryChildCell, and getCell
 * reads it back. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and only the deprecated overloads call into
 * ViewDataBinding directly.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;

/**
 * Binding for R.layout.cell_ec_connect_category_child. It exposes the child icon and name, and
 * holds the bound YLValviLiaCategoryChildCell in mCell.
 */
public abstract class CellValviLiaCategoryChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView childIcon;
    @NonNull
    public final TextView childName;
    /**
     * Protected so the concrete setCell can write it; it stays null until a cell is set.
     */
    protected YLValviLiaCategoryChildCell mCell;

    /**
     * childIcon and childName arrive already resolved from the inflated view tree and stay fixed
     * for the binding's lifetime. _localFieldCount passes through to ViewDataBinding.
     */
    public CellValviLiaCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView childIcon, TextView childName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childIcon = childIcon;
        this.childName = childName;
    }

    public abstract void setCell(@Nullable YLValviLiaCategoryChildCell cell);

    @Nullable
    public YLValviLiaCategoryChildCell getCell() {
        // Returns null before any setCell call.
        return mCell;
    }

    @NonNull
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this matches the deprecated overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellValviLiaCategoryChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. The inflated resource is
        // cell_ec_connect_category_child.
        return ViewDataBinding.<CellValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must insert the returned root view.
        return ViewDataBinding.<CellValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_child, null, false, component);
    }

    @Deprecated
    public static CellValviLiaCategoryChildBinding bind(@NonNull View view, Object component) {
        // The cast assumes view was inflated from cell_ec_connect_category_child.
        return (CellValviLiaCategoryChildBinding)bind(component, view, R.layout.cell_ec_connect_category_child);
    }
}
