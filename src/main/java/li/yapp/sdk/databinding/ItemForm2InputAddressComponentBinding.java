/*
 * Gives typed access to the LinearLayout that holds the parts of an address input, and offers two
 * ways to get the binding: inflate item_form2_input_address_component, or bind a view already
 * inflated from it. The non-deprecated overloads supply the default binding component and forward
 * to the deprecated ones, which hand the layout id to ViewDataBinding. subComponents is assigned
 * once in the constructor and is final, so callers add the parts' views to this container and do
 * not replace it.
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
 * Data binding for an address input of a form (item_form2_input_address_component). The zip
 * code, prefecture and address parts are inflated into subComponents.
 */
public abstract class ItemForm2InputAddressComponentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout subComponents;

    /**
     * The subclass passes in the container after locating it in the inflated layout. The local
     * field count it forwards tells the base class how many observed fields to track.
     */
    protected ItemForm2InputAddressComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout subComponents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subComponents = subComponents;
    }

    @NonNull
    public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is false it only provides layout parameters for the
        // inflated view.
        return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and carries no parent-derived
        // layout parameters.
        return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, null, false, component);
    }

    public static ItemForm2InputAddressComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputAddressComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id. A view that is not the root of
        // item_form2_input_address_component does not produce this binding type.
        return (ItemForm2InputAddressComponentBinding)bind(component, view, R.layout.item_form2_input_address_component);
    }
}
