/*
 * Abstract binding for cell_ec_connect_color_variation_item that exposes its two image views as
 * fields and holds the bound YLValviLiaVariationCell as the item variable. Every static inflate
 * and bind factory routes into ViewDataBinding with this layout id. The overloads without a
 * component use DataBindingUtil's default component. The subclass decides how the item is shown.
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
 * Data binding for the cell_ec_connect_color_variation_item layout: the colour of the bound YLValviLiaVariationCell and
 * its selection frame.
 */
public abstract class CellValviLiaColorVariationItemBinding extends ViewDataBinding {
    /**
     * Both view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView colorImage;

    @NonNull
    public final android.widget.ImageView selectFrame;

    /**
     * Unlike the getter, this field carries no nullability annotation, but it stays null until
     * setItem is first called.
     */
    protected li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the two views
     * arrive already resolved from the layout.
     */
    protected CellValviLiaColorVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView colorImage, android.widget.ImageView selectFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorImage = colorImage;
        this.selectFrame = selectFrame;
    }

    public abstract void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item);

    @Nullable
    public li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell getItem() {
        return mItem;
    }

    @NonNull
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, component);
    }

    @NonNull
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent container.
        return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, null, false, component);
    }

    public static CellValviLiaColorVariationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellValviLiaColorVariationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to the view if there is one, else creates it; the cast
        // assumes the view came from this layout.
        return (CellValviLiaColorVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_color_variation_item);
    }
}
