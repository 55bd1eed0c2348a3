/*
 * Exposes the text-input row's two views, the Material TextInputLayout and a separate error
 * TextView, after inflating or binding the layout item_form2_input_text_component. The inflate
 * overloads create new views, with or without a parent. The bind overloads wrap an already
 * inflated view. Each overload without a component argument forwards DataBindingUtil's default
 * component to its deprecated sibling, which does the work. The concrete subclass supplies the two
 * views to the protected constructor.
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
 * Data binding for a text input of a form (item_form2_input_text_component).
 */
public abstract class ItemForm2InputTextComponentBinding extends ViewDataBinding {
    /**
     * A plain TextView outside the TextInputLayout, so any error text shown here is set on this
     * view rather than through the layout's own error support.
     */
    @NonNull
    public final android.widget.TextView errorMessage;

    /**
     * Fixed at construction; callers reach the input field through this layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    /**
     * Fields are assigned after super so the base binding is set up before they are stored;
     * _localFieldCount is passed through unchanged.
     */
    protected ItemForm2InputTextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorMessage, com.google.android.material.textfield.TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.textInputLayout = textInputLayout;
    }

    @NonNull
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping a single inflation path in the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the views are added to root; the returned binding still points
        // at the row's own views.
        return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root means no parent layout parameters are applied when inflating.
        return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, null, false, component);
    }

    public static ItemForm2InputTextComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputTextComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the shared result type to this class; the layout id tells the library which
        // binding class to build for the view.
        return (ItemForm2InputTextComponentBinding)bind(component, view, R.layout.item_form2_input_text_component);
    }
}
