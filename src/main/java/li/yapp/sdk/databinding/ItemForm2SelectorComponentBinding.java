/*
 * Gives typed access to the views of a form selector field after inflating or binding the layout
 * item_form2_selector_component. The fields are an error TextView, a FloatingLabelLayout from the
 * form2 custom views, a label, a placeholder and a LinearLayout for the items the user has
 * selected. The inflate overloads build new views, and the bind overloads wrap an existing row.
 * Each overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin. The subclass resolves all five views and passes them to the protected
 * constructor in the order listed there.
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
 * Data binding for a selector input of a form (item_form2_selector_component).
 */
public abstract class ItemForm2SelectorComponentBinding extends ViewDataBinding {
    /**
     * Set once from the view with id error_message; error text is shown here.
     */
    @NonNull
    public final android.widget.TextView errorMessage;

    /**
     * Custom layout type from the form2 feature; the subclass casts slot 2 to this type, so the
     * view in the layout must be of this class.
     */
    @NonNull
    public final li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout floatingLabelLayout;

    /**
     * Set once from the view with id label.
     */
    @NonNull
    public final android.widget.TextView label;

    /**
     * Set once from the view with id placeholder.
     */
    @NonNull
    public final android.widget.TextView placeholder;

    /**
     * Container for the chosen items; callers add or remove child views in it.
     */
    @NonNull
    public final android.widget.LinearLayout selectedItems;

    /**
     * Three parameters are TextViews, so their order (errorMessage, label, placeholder) must match
     * the subclass's argument order; a swap would compile but wire the wrong views.
     */
    protected ItemForm2SelectorComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorMessage, li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout floatingLabelLayout, android.widget.TextView label, android.widget.TextView placeholder, android.widget.LinearLayout selectedItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.floatingLabelLayout = floatingLabelLayout;
        this.label = label;
        this.placeholder = placeholder;
        this.selectedItems = selectedItems;
    }

    @NonNull
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the selector layout; if attachToRoot is true, the views are added to root.
        return ViewDataBinding.<ItemForm2SelectorComponentBinding>inflateInternal(inflater, R.layout.item_form2_selector_component, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means no parent layout parameters are applied.
        return ViewDataBinding.<ItemForm2SelectorComponentBinding>inflateInternal(inflater, R.layout.item_form2_selector_component, null, false, component);
    }

    public static ItemForm2SelectorComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2SelectorComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the shared return type; the layout id chooses the selector binding.
        return (ItemForm2SelectorComponentBinding)bind(component, view, R.layout.item_form2_selector_component);
    }
}
