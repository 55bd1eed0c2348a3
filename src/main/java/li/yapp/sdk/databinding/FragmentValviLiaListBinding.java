/*
 * Declares the typed view fields and the two variables of the item list layout, and leaves the
 * variable setters to the subclass. The static inflate and bind methods are the entry points. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which inflates or binds R.layout.fragment_ec_connect_list through ViewDataBinding. The subclass
 * fills the view fields once in its constructor, and they are final from then on.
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
 * Data binding for the item list screen (fragment_ec_connect_list): header, count header,
 * free-word box and the item grid.
 */
public abstract class FragmentValviLiaListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cartButton;

    @NonNull
    public final android.widget.TextView countHeader;

    @NonNull
    public final android.widget.EditText freeWordEdit;

    @NonNull
    public final android.widget.FrameLayout headerBackground;

    @NonNull
    public final android.widget.FrameLayout headerContainer;

    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final android.widget.LinearLayout itemListHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.ImageView upwardsArrow;

    /**
     * Set only through setViewModel. The subclass reads it in executeBindings to wire the click
     * listeners and to fill the count and free-word texts.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel mViewModel;

    /**
     * Stored by setAppearance in the subclass; no binding expression there reads it.
     */
    @Nullable
    protected li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance mAppearance;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The list subclass
     * passes 2: one for the total count and one for the free word.
     */
    protected FragmentValviLiaListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cartButton, android.widget.TextView countHeader, android.widget.EditText freeWordEdit, android.widget.FrameLayout headerBackground, android.widget.FrameLayout headerContainer, android.widget.ImageView headerImage, android.widget.LinearLayout itemListHeader, androidx.recyclerview.widget.RecyclerView list, android.widget.ImageView upwardsArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.countHeader = countHeader;
        this.freeWordEdit = freeWordEdit;
        this.headerBackground = headerBackground;
        this.headerContainer = headerContainer;
        this.headerImage = headerImage;
        this.itemListHeader = itemListHeader;
        this.list = list;
        this.upwardsArrow = upwardsArrow;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel);

    @Nullable
    public li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance appearance);

    @Nullable
    public li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance getAppearance() {
        return mAppearance;
    }

    @NonNull
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, null, false, component);
    }

    public static FragmentValviLiaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValviLiaListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentValviLiaListBinding)bind(component, view, R.layout.fragment_ec_connect_list);
    }
}
