/*
 * Declares the typed view fields for the fragment_ec_connect_item_detail layout. It also provides
 * static inflate and bind entry points that all resolve through the base class using that layout
 * id. The three views are final and are set once by the constructor from views that a subclass has
 * located. The overloads without a component argument pass DataBindingUtil's default component.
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
 * Data binding for the fragment_ec_connect_item_detail layout: the column the detail's components go in, the related
 * products under it and the cart button.
 */
public abstract class FragmentValviLiaItemDetailBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, like the other two view fields.
     */
    @NonNull
    public final android.widget.TextView cartButton;

    @NonNull
    public final android.widget.LinearLayout contentContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;

    /**
     * Passes the observable-field count to the base class and keeps the three views as given, with
     * no null check.
     */
    protected FragmentValviLiaItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cartButton, android.widget.LinearLayout contentContainer, androidx.recyclerview.widget.RecyclerView relatedList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.contentContainer = contentContainer;
        this.relatedList = relatedList;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. The binding still refers to
     * the layout's own root view.
     */
    @NonNull
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, null, false, component);
    }

    /**
     * Expects the root view of an inflated fragment_ec_connect_item_detail layout. The cast
     * assumes the returned binding is this type.
     */
    public static FragmentValviLiaItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValviLiaItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentValviLiaItemDetailBinding)bind(component, view, R.layout.fragment_ec_connect_item_detail);
    }
}
