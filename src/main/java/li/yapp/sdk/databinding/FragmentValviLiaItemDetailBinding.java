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
 * Data binding for the fragment_ec_connect_item_detail layout. No code outside the binding reads its views or sets
 * variables, so it holds only the root view.
 */
public abstract class FragmentValviLiaItemDetailBinding extends ViewDataBinding {
    protected FragmentValviLiaItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, null, false, component);
    }

    public static FragmentValviLiaItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValviLiaItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentValviLiaItemDetailBinding)bind(component, view, R.layout.fragment_ec_connect_item_detail);
    }
}
