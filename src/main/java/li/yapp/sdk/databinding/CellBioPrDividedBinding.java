/*
 * Holds the image, date, title and body views of the cell_bio_pr_divided layout as final public
 * fields, and provides static factories to inflate the layout or wrap an existing view. The
 * overloads without a component add DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_bio_pr_divided.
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

/**
 * Data binding for the cell_bio_pr_divided layout. No code outside the binding sets variables; it exposes
 * the views that YLBioViewHolder fills.
 */
public abstract class CellBioPrDividedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    /**
     * The three TextView parameters share a type, so their order (date, title, body) must stay
     * aligned with slots 2, 3 and 4 in CellBioPrDividedBindingImpl. A mismatch would still compile
     * and would silently bind the wrong view.
     */
    protected CellBioPrDividedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView date, TextView title, TextView body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.date = date;
        this.title = title;
        this.body = body;
    }

    @NonNull
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent (a null root and attachToRoot false), so the caller attaches
        // the returned root.
        return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, null, false, component);
    }

    public static CellBioPrDividedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioPrDividedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from cell_bio_pr_divided.
        return (CellBioPrDividedBinding)bind(component, view, R.layout.cell_bio_pr_divided);
    }
}
