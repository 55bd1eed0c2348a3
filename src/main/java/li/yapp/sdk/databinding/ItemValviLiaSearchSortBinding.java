/*
 * Declares the sort row's RadioGroup and its info variable, plus the static factories that inflate
 * item_ec_connect_search_sort or bind an existing view of it. setInfo is left to the subclass,
 * which marks the title for rebinding. getInfo returns the last value set, or null before any.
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
 * Data binding for the sort row of the search screen (item_ec_connect_search_sort). The item
 * adds one radio button per sort to sortGroup.
 */
public abstract class ItemValviLiaSearchSortBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup sortGroup;

    /**
     * Only its title is bound by this layout; the binding itself puts nothing into sortGroup.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo mInfo;

    /**
     * The subclass passes a local field count of 0 because info is not observed, so changes inside
     * info show only after setInfo is called again.
     */
    protected ItemValviLiaSearchSortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup sortGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortGroup = sortGroup;
    }

    public abstract void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo info);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemValviLiaSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemValviLiaSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, null, false, component);
    }

    /**
     * The cast assumes the view came from item_ec_connect_search_sort.
     */
    public static ItemValviLiaSearchSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValviLiaSearchSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemValviLiaSearchSortBinding)bind(component, view, R.layout.item_ec_connect_search_sort);
    }
}
