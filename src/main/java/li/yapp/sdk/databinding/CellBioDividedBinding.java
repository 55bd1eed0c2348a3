/*
 * Wraps the cell_bio_divided layout, which has three named views: an ImageView image and two
 * TextViews, title and body. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind goes through ViewDataBinding.bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass constructor
 * supplies the three views found by id, and they stay in the final fields for the binding's life.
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
 * Data binding for the cell_bio_divided layout. No code outside the binding sets variables; it exposes
 * the views that YLBioViewHolder fills.
 */
public abstract class CellBioDividedBinding extends ViewDataBinding {
    /**
     * Non-null, so the layout has to contain a view with id image.
     */
    @NonNull
    public final ImageView image;

    /**
     * Also required in the layout, under the id title.
     */
    @NonNull
    public final TextView title;

    /**
     * Required under the id body, like title.
     */
    @NonNull
    public final TextView body;

    /**
     * The views arrive in the order image, title, body, matching the slots 1 to 3 that the
     * subclass fills.
     */
    protected CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.body = body;
    }

    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioDividedBinding>inflateInternal(inflater, R.layout.cell_bio_divided, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root comes back unattached and without a container's layout
        // parameters.
        return ViewDataBinding.<CellBioDividedBinding>inflateInternal(inflater, R.layout.cell_bio_divided, null, false, component);
    }

    public static CellBioDividedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioDividedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a cell_bio_divided inflation for the cast to hold.
        return (CellBioDividedBinding)bind(component, view, R.layout.cell_bio_divided);
    }
}
