/*
 * Abstract binding type for the section header layout, exposing its single name text view, plus
 * static factories. All inflate overloads end in ViewDataBinding.inflateInternal with the section
 * header layout id, and both bind overloads end in the library's bind lookup for that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Data binding for a group header in the selection bottom sheet
 * (item_form2_selector_component_bottom_sheet_section_header).
 */
public abstract class ItemForm2SelectorComponentBottomSheetSectionHeaderBinding extends ViewDataBinding {
    /**
     * Handed in by the concrete binding's constructor and annotated non-null, so readers need no
     * null check.
     */
    @NonNull
    public final android.widget.TextView name;

    /**
     * The local field count tells the base class how many observables to track. The concrete
     * binding passes 0.
     */
    protected ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // returned root itself.
        return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false mean the root comes back detached and without parent
        // layout params.
        return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, null, false, component);
    }

    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for the section header layout id yielding this binding
        // type.
        return (ItemForm2SelectorComponentBottomSheetSectionHeaderBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet_section_header);
    }
}
