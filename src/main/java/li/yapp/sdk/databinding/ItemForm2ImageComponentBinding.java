/*
 * Gives typed access to the single ImageView of the form's image layout, and offers two ways to
 * get that binding: inflate item_form2_image_component fresh, or bind a view already inflated from
 * it. The three-argument and one-argument inflate overloads fill in the default binding component
 * and forward to their deprecated counterparts, which pass the layout id to ViewDataBinding. The
 * bind overloads do the same for existing views. The image field is set once by the constructor
 * and is final.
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
 * Data binding for a fixed image of a form (item_form2_image_component).
 */
public abstract class ItemForm2ImageComponentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    /**
     * The concrete subclass calls this with the view it found in the inflated layout, so image is
     * never null once construction finishes.
     */
    protected ItemForm2ImageComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, and a null root gives neither.
        return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller must place the returned root view into a
        // container itself.
        return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, null, false, component);
    }

    public static ItemForm2ImageComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ImageComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that is created, so the view must be the root of
        // an item_form2_image_component layout for this cast to hold.
        return (ItemForm2ImageComponentBinding)bind(component, view, R.layout.item_form2_image_component);
    }
}
