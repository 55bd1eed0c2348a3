/*
 * Declares view references and a view-model slot for R.layout.fragment_ec_connect_category_child,
 * with static factories that inflate or bind that layout. The class is abstract: a concrete
 * subclass passes in the five views, implements setViewModel and applies the bindings. Every
 * factory ends in ViewDataBinding.inflateInternal or the protected bind with this same layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

public abstract class FragmentValviLiaCategoryChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView childTitle;
    @NonNull
    public final RecyclerView list;
    /**
     * titleContainer and toolbarBorder are typed only as View, so callers get only the base View
     * API for them.
     */
    @NonNull
    public final View titleContainer;
    @NonNull
    public final View toolbarBorder;
    /**
     * Written by the subclass's setViewModel; it is null until a view model is set.
     */
    @Bindable
    protected YLValviLiaCategoryChildViewModel mViewModel;

    /**
     * Views are assigned by position, so callers must keep this parameter order or views will land
     * in the wrong fields.
     */
    public FragmentValviLiaCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView childTitle, RecyclerView list, View titleContainer, View toolbarBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.childTitle = childTitle;
        this.list = list;
        this.titleContainer = titleContainer;
        this.toolbarBorder = toolbarBorder;
    }

    /**
     * Abstract: the subclass decides how a new view model marks its bindings dirty. A null
     * argument is allowed.
     */
    public abstract void setViewModel(@Nullable YLValviLiaCategoryChildViewModel viewModel);

    @Nullable
    public YLValviLiaCategoryChildViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view comes back unattached, and the inflater ignores the layout
        // root's own layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let a caller pass a specific component instead of the default
        // one.
        return ViewDataBinding.<FragmentValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child,
                null, false, component);
    }

    public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout; it builds the binding around the
        // existing hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected base bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentValviLiaCategoryChildBinding)bind(component, view, R.layout.fragment_ec_connect_category_child);
    }
}
