/*
 * Wraps the inflated name-input row and exposes its one child container, subComponents, through
 * typed factory methods. Each inflate overload turns the layout item_form2_input_name_component
 * into views through ViewDataBinding.inflateInternal. The overloads without a component argument
 * pass DataBindingUtil's default component. bind wraps a view that was already inflated from this
 * layout instead of creating new views. The subclass in the Impl file finds the field's view in
 * the tree and hands it to the protected constructor.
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
 * Data binding for a name input of a form (item_form2_input_name_component). The name parts
 * are inflated into subComponents.
 */
public abstract class ItemForm2InputNameComponentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so a caller can hold the reference
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout subComponents;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track; the subclass passes 0.
     */
    protected ItemForm2InputNameComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout subComponents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subComponents = subComponents;
    }

    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the deprecated
        // overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters
        // and the returned views stay detached; the caller must add them itself.
        return ViewDataBinding.<ItemForm2InputNameComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_name_component, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the views with no parent and no parent
        // layout parameters.
        return ViewDataBinding.<ItemForm2InputNameComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_name_component, null, false, component);
    }

    public static ItemForm2InputNameComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputNameComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited static bind returns a plain ViewDataBinding;
        // the layout id selects which binding class wraps the view.
        return (ItemForm2InputNameComponentBinding)bind(component, view, R.layout.item_form2_input_name_component);
    }
}
