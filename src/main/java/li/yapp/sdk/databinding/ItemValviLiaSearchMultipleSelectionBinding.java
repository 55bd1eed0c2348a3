/*
 * Abstract binding type for a multiple selection row. It exposes the check image, the
 * itemContainer layout and the title text, and holds two variables: a SearchDrillDownInfo.ListItem
 * and a SearchSelectionAppearance.List. Both setters are left abstract for the concrete binding,
 * and the getters read the protected fields back. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in the library lookup, both keyed by a
 * layout id whose name does not follow the class name. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding for one row of the multiple selection list
 * (item_ec_connect_search_multiple_selection). The adapter sets the row item and the list
 * appearance and styles the selected state itself.
 */
public abstract class ItemValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
    /**
     * The three view fields are public and final, so callers may style the views but not replace
     * them.
     */
    @NonNull
    public final android.widget.ImageView check;

    @NonNull
    public final android.widget.LinearLayout itemContainer;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Null until the concrete setInfo stores an item.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem mInfo;

    /**
     * Null until the concrete setAppearance stores a value.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List mAppearance;

    /**
     * Arguments arrive in the order check, itemContainer, title, so the concrete binding must pass
     * its mapped views in that order.
     */
    protected ItemValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView check, android.widget.LinearLayout itemContainer, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.itemContainer = itemContainer;
        this.title = title;
    }

    /**
     * Left abstract, so the concrete binding decides which flag a new item sets and which views it
     * refreshes.
     */
    public abstract void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem info);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem getInfo() {
        return mInfo;
    }

    public abstract void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List appearance);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List getAppearance() {
        return mAppearance;
    }

    @NonNull
    public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent supplies layout params only, and the caller adds the
        // root.
        return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, without a parent or its layout params.
        return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, null, false, component);
    }

    public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for this layout id yielding this binding type.
        return (ItemValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.item_ec_connect_search_multiple_selection);
    }
}
