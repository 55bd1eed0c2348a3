/*
 * Exposes the three text views of the date keyboard accessory layout, and offers two ways to get
 * the binding: inflate item_form2_input_date_component_keyboard_accessory, or bind an existing
 * view from it. The one- and three-argument inflate overloads and the one-argument bind supply the
 * default binding component. They forward to the deprecated variants, which pass the layout id to
 * ViewDataBinding. The three view fields are filled once by the constructor and are final, so
 * callers attach click handling to these exact views.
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
 * Data binding for the bar shown above the keyboard while a date field has focus; its buttons
 * move focus to the year, month or day box.
 */
public abstract class ItemForm2InputDateComponentKeyboardAccessoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSelectDay;

    @NonNull
    public final android.widget.TextView btnSelectMonth;

    @NonNull
    public final android.widget.TextView btnSelectYear;

    /**
     * The parameter order is day, month, year. The subclass must pass the located views in that
     * order, because swapping two TextViews would still compile and would wire a button to the
     * wrong target.
     */
    protected ItemForm2InputDateComponentKeyboardAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSelectDay, android.widget.TextView btnSelectMonth, android.widget.TextView btnSelectYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDay = btnSelectDay;
        this.btnSelectMonth = btnSelectMonth;
        this.btnSelectYear = btnSelectYear;
    }

    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case nothing is attached and no layout parameters come from a
        // parent.
        return ViewDataBinding.<ItemForm2InputDateComponentKeyboardAccessoryBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component_keyboard_accessory, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent, leaving it to the caller to attach the bar to a
        // window or container.
        return ViewDataBinding.<ItemForm2InputDateComponentKeyboardAccessoryBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component_keyboard_accessory, null, false, component);
    }

    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for the root of the
        // accessory layout.
        return (ItemForm2InputDateComponentKeyboardAccessoryBinding)bind(component, view, R.layout.item_form2_input_date_component_keyboard_accessory);
    }
}
