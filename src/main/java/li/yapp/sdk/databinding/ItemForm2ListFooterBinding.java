/*
 * Exposes the confirmation-list footer's register button after inflating or binding the layout
 * item_form2_list_footer. The inflate overloads create fresh views, either attached to a parent or
 * standalone. The bind overloads wrap a footer view that already exists. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to their deprecated
 * forms. The subclass passes the button it finds in the tree to the protected constructor.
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
 * Data binding for the footer of the form confirmation list (item_form2_list_footer).
 */
public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
    /**
     * The only view exposed; click handling is attached to it by callers.
     */
    @NonNull
    public final android.widget.Button registerButton;

    /**
     * Stores the button after the base class is initialised; _localFieldCount is forwarded as
     * given.
     */
    protected ItemForm2ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
    }

    @NonNull
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the footer and, if attachToRoot is true, adds it to root.
        return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, no layout parameters from a container are applied.
        return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, null, false, component);
    }

    public static ItemForm2ListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the shared return type; the layout id chooses the footer binding class.
        return (ItemForm2ListFooterBinding)bind(component, view, R.layout.item_form2_list_footer);
    }
}
