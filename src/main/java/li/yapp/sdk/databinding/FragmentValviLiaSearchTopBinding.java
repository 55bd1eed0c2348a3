/*
 * Declares the view fields and two variables of the search conditions layout, and leaves the
 * variable setters to the subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. Those inflate or bind
 * R.layout.fragment_ec_connect_search_top through ViewDataBinding.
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
 * Data binding for the search conditions screen (fragment_ec_connect_search_top): a toolbar and
 * the list of search parameter rows.
 */
public abstract class FragmentValviLiaSearchTopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.view.View toolbarBorder;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Set by setViewModel in the subclass, which wires the clear and search buttons to it on the
     * next rebind.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel mViewModel;

    /**
     * Stored by setAppearance in the subclass; no binding there reads it.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance mAppearance;

    /**
     * The two bound buttons are not fields here; the subclass keeps them as private fields.
     */
    protected FragmentValviLiaSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView searchList, androidx.appcompat.widget.Toolbar toolbar, android.view.View toolbarBorder, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchList = searchList;
        this.toolbar = toolbar;
        this.toolbarBorder = toolbarBorder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The subclass stores the model, sets its dirty flag and requests a rebind.
     */
    public abstract void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel viewModel);

    @Nullable
    public li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance appearance);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance getAppearance() {
        return mAppearance;
    }

    @NonNull
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaSearchTopBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FragmentValviLiaSearchTopBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, null, false, component);
    }

    public static FragmentValviLiaSearchTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValviLiaSearchTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentValviLiaSearchTopBinding)bind(component, view, R.layout.fragment_ec_connect_search_top);
    }
}
