/*
 * Exposes the title TextView of the confirmation-list header once the layout
 * item_form2_list_header has been inflated or bound. The inflate overloads build new header views,
 * and the bind overloads wrap an existing one. The component-less overloads fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads, which do the work.
 * The concrete subclass finds the title in the view tree and supplies it to the protected
 * constructor.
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
 * Data binding for the header of the form confirmation list (item_form2_list_header).
 */
public abstract class ItemForm2ListHeaderBinding extends ViewDataBinding {
    /**
     * Set once at construction; callers write the header text into it.
     */
    @NonNull
    public final android.widget.TextView title;

    /**
     * The title is stored only after the base class constructor has run with the given component
     * and root.
     */
    protected ItemForm2ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used only for layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, R.layout.item_form2_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The header is created detached and without parent layout parameters.
        return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, R.layout.item_form2_list_header, null, false, component);
    }

    public static ItemForm2ListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base return type; the layout id picks the header binding.
        return (ItemForm2ListHeaderBinding)bind(component, view, R.layout.item_form2_list_header);
    }
}
