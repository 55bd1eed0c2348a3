/*
 * Exposes the single search field of cell_bio_search_bar, a YLAutoCompleteTextView, as a final
 * public field. Static factories either inflate the layout or wrap an existing view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.cell_bio_search_bar, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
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
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;

/**
 * Data binding for the cell_bio_search_bar layout. No code outside the binding sets variables; it exposes
 * the views that YLBioViewHolder fills.
 */
public abstract class CellBioSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final YLAutoCompleteTextView searchView;

    /**
     * CellBioSearchBarBindingImpl passes binding slot 1 here, cast to YLAutoCompleteTextView.
     */
    protected CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, YLAutoCompleteTextView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

    @NonNull
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the view comes back detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, null, false, component);
    }

    public static CellBioSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_bio_search_bar.
        return (CellBioSearchBarBinding)bind(component, view, R.layout.cell_bio_search_bar);
    }
}
