/*
 * Holds the five views of the cell_bio_normal layout (a background image, a content container, an
 * image, a title and a body) as final public fields. Static factories either inflate that layout
 * or wrap an existing view. The factories without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind, keyed by R.layout.cell_bio_normal.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding for the cell_bio_normal layout. No code outside the binding sets variables; it exposes
 * the views that YLBioViewHolder fills.
 */
public abstract class CellBioNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout cellContent;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    /**
     * Parameter order must match CellBioNormalBindingImpl, which passes binding slots 1 to 5 in
     * this order. Swapping two views of the same type, such as title and body, would still compile
     * but would bind the wrong views.
     */
    protected CellBioNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, LinearLayout cellContent, ImageView image, TextView title, TextView body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.cellContent = cellContent;
        this.image = image;
        this.title = title;
        this.body = body;
    }

    @NonNull
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioNormalBinding>inflateInternal(inflater, R.layout.cell_bio_normal, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the returned view has no parent until the
        // caller adds it.
        return ViewDataBinding.<CellBioNormalBinding>inflateInternal(inflater, R.layout.cell_bio_normal, null, false, component);
    }

    public static CellBioNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from cell_bio_normal.
        return (CellBioNormalBinding)bind(component, view, R.layout.cell_bio_normal);
    }
}
