/*
 * Gives typed access to one answer row of the confirmation list: a label, a required marker and
 * the value, each a TextView in the layout item_form2_list. Callers either inflate the row with
 * one of the four inflate overloads or wrap an existing row view with bind. The overloads without
 * a component argument look up DataBindingUtil's default component and forward it. The subclass
 * resolves the three views and passes them to the protected constructor in the order label,
 * required, value.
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
 * Data binding for one answer row of the form confirmation list (item_form2_list).
 */
public abstract class ItemForm2ListBinding extends ViewDataBinding {
    /**
     * Set once at construction from the view with id label.
     */
    @NonNull
    public final android.widget.TextView label;

    /**
     * Holds the view with id required; its text and visibility are left to callers.
     */
    @NonNull
    public final android.widget.TextView required;

    /**
     * Set once at construction from the view with id value.
     */
    @NonNull
    public final android.widget.TextView value;

    /**
     * Parameter order must match the argument order in the subclass, because all three parameters
     * share the TextView type and a swap would still compile.
     */
    protected ItemForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, android.widget.TextView required, android.widget.TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.required = required;
        this.value = value;
    }

    @NonNull
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the deprecated overload for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_form2_list and returns the binding attached to its root.
        return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the row gets no layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, null, false, component);
    }

    public static ItemForm2ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base return type; the layout id selects this binding class.
        return (ItemForm2ListBinding)bind(component, view, R.layout.item_form2_list);
    }
}
