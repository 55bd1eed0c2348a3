/*
 * Holds the three views of the cell_bio_like layout as final public fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind, keyed by R.layout.cell_bio_like. The overloads
 * without a component argument first fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding for the cell_bio_like layout. No code outside the binding sets variables; it exposes
 * the views that YLBioViewHolder fills.
 */
public abstract class CellBioLikeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout likeContainer;

    @NonNull
    public final TextView likeIcon;

    @NonNull
    public final TextView likeCount;

    /**
     * Stores the views in the order received. CellBioLikeBindingImpl passes them from binding
     * slots 1, 2 and 3, so any reordering of these parameters must be mirrored there.
     */
    protected CellBioLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout likeContainer, TextView likeIcon, TextView likeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeContainer = likeContainer;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
    }

    @NonNull
    public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioLikeBinding>inflateInternal(inflater, R.layout.cell_bio_like, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent (a null root and attachToRoot false), so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellBioLikeBinding>inflateInternal(inflater, R.layout.cell_bio_like, null, false, component);
    }

    public static CellBioLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from cell_bio_like, since the library picks
        // the binding class from that layout id.
        return (CellBioLikeBinding)bind(component, view, R.layout.cell_bio_like);
    }
}
