/*
 * Abstract binding type for the placeholder layout, with no child view fields and no variables,
 * plus the static factories that create it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the placeholder layout id, and the bind overloads go
 * through the library lookup for that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding for the item_form2_selector_component_placeholder layout. No code outside the binding reads its views or sets
 * variables, so it holds only the root view.
 */
public abstract class ItemForm2SelectorComponentPlaceholderBinding extends ViewDataBinding {
    /**
     * Only forwards to the base constructor, since there are no view fields to store.
     */
    protected ItemForm2SelectorComponentPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemForm2SelectorComponentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent lends layout params, but the caller must add the
        // root.
        return ViewDataBinding.<ItemForm2SelectorComponentPlaceholderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2SelectorComponentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false mean the root is returned detached, without parent
        // layout params.
        return ViewDataBinding.<ItemForm2SelectorComponentPlaceholderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, null, false, component);
    }

    public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for the placeholder layout id yielding this binding type.
        return (ItemForm2SelectorComponentPlaceholderBinding)bind(component, view, R.layout.item_form2_selector_component_placeholder);
    }
}
