/*
 * Declares the view fields and the single info variable of the multiple selection layout, and
 * leaves the setter to the subclass. The static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins. Those inflate or bind
 * R.layout.fragment_ec_connect_search_multiple_selection through ViewDataBinding.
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
 * Data binding for the multiple selection screen of the search
 * (fragment_ec_connect_search_multiple_selection): a toolbar titled with the section, the list
 * of choices and the clear and OK buttons.
 */
public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clear;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loading;

    @NonNull
    public final android.widget.TextView ok;

    /**
     * The subclass binds the title of info to this toolbar in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Written by setInfo in the subclass, which also marks it dirty so the toolbar title is
     * refreshed on the next rebind.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo mInfo;

    /**
     * Views arrive here in name order, but the subclass takes toolbar from a slot ahead of the
     * others, so the argument order differs from the slot order.
     */
    protected FragmentValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView clear, androidx.recyclerview.widget.RecyclerView list, com.airbnb.lottie.LottieAnimationView loading, android.widget.TextView ok, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.list = list;
        this.loading = loading;
        this.ok = ok;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the value and requests a rebind. A null info leads to a null toolbar
     * title.
     */
    public abstract void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo info);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component);
    }

    public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
    }
}
