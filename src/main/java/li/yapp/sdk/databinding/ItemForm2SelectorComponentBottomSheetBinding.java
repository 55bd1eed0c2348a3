/*
 * Exposes one choice row of the selection bottom sheet: a check ImageView, a description and a
 * label, from the layout item_form2_selector_component_bottom_sheet. Callers inflate a new row
 * through an inflate overload or wrap an existing row view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component on to their deprecated forms, which
 * call inflateInternal or the base bind with this layout's id. A concrete subclass supplies the
 * three views in the order check, description, label.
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
 * Data binding for one choice in the selection bottom sheet
 * (item_form2_selector_component_bottom_sheet).
 */
public abstract class ItemForm2SelectorComponentBottomSheetBinding extends ViewDataBinding {
    /**
     * Set once at construction; its visibility or image shows whether this choice is selected, as
     * set by callers.
     */
    @NonNull
    public final android.widget.ImageView check;

    /**
     * Secondary text of the choice, set once from the view with id description.
     */
    @NonNull
    public final android.widget.TextView description;

    /**
     * Main text of the choice, set once from the view with id label.
     */
    @NonNull
    public final android.widget.TextView label;

    /**
     * description and label are both TextViews, so a subclass that swaps their arguments would
     * still compile but wire the wrong views.
     */
    protected ItemForm2SelectorComponentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView check, android.widget.TextView description, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.description = description;
        this.label = label;
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the row stays
        // detached.
        return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is created with no parent and no parent layout parameters.
        return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, null, false, component);
    }

    public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view) {
        // Wraps an existing row using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base return type; the layout id selects this binding class for the
        // view.
        return (ItemForm2SelectorComponentBottomSheetBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet);
    }
}
