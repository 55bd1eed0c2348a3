/*
 * Exposes the list of the item_form2_bottom_sheet_group layout as a field and provides the usual
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind the layout through ViewDataBinding.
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
 * Data binding for one page of the selection bottom sheet (item_form2_bottom_sheet_group).
 */
public abstract class ItemForm2BottomSheetGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * The list is the only view field. The subclass passes 0 local fields, as the layout binds no
     * data.
     */
    protected ItemForm2BottomSheetGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, null, false, component);
    }

    public static ItemForm2BottomSheetGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2BottomSheetGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated.
        return (ItemForm2BottomSheetGroupBinding)bind(component, view, R.layout.item_form2_bottom_sheet_group);
    }
}
