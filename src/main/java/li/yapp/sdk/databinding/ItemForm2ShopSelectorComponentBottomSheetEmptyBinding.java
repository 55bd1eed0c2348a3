/*
 * Abstract binding type for the shop selector's empty bottom-sheet layout, exposing its button and
 * one variable of type BottomSheetAppearance.Empty. setAppearance is left abstract for the
 * concrete binding, while getAppearance reads the protected field back. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in the library lookup, both keyed by
 * R.layout.item_form2_shop_selector_component_bottom_sheet_empty. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Data binding for the empty state of the shop selector bottom sheet
 * (item_form2_shop_selector_component_bottom_sheet_empty).
 */
public abstract class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding extends ViewDataBinding {
    /**
     * Handed in by the concrete binding's constructor and annotated non-null.
     */
    @NonNull
    public final android.widget.Button button;

    /**
     * Null until the concrete setAppearance stores a value.
     */
    @Nullable
    protected li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty mAppearance;

    protected ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Because the field is protected, code outside the package and subclasses can change the
     * appearance only through this method.
     */
    public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty appearance);

    @Nullable
    public li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty getAppearance() {
        // Returns the stored reference, or null if nothing has been set.
        return mAppearance;
    }

    @NonNull
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent supplies layout params only, and the caller adds the
        // root to it.
        return ViewDataBinding.<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return ViewDataBinding.<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, null, false, component);
    }

    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for the empty layout id yielding this binding type.
        return (ItemForm2ShopSelectorComponentBottomSheetEmptyBinding)bind(component, view, R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
    }
}
