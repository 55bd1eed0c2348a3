/*
 * Declares the abstract binding for the product-detail layout. It keeps final references to the
 * layout's arrows, info panel, images, scroll view and pager, the nested binding of the included
 * toolbar, and the view model last set. A concrete subclass supplies setViewModel and the binding
 * logic. The static inflate and bind methods do no view lookup themselves: they go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_product_detail layout,
 * which create the concrete binding for that layout and return it cast to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView downwardsarrow;

    @NonNull
    public final RelativeLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final LinearLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Set by the subclass in setViewModel; null until a view model has been set.
     */
    protected YLProductDetailViewModel mViewModel;

    /**
     * A nested binding for the included toolbar layout rather than a View; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarProductDetailBinding toolbar;

    @NonNull
    public final ImageView upwardsarrow;

    @NonNull
    public final JazzyViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass can register. The view
     * arguments are taken from the subclass's bindings array in slot order.
     */
    public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView downwardsarrow, RelativeLayout info, ImageView infoBackground,
            LinearLayout infoInner, TextView infoSummary, TableLayout infoTable, TextView infoTitle,
            ImageView modalView, ScrollView scrollView, ToolbarProductDetailBinding toolbar,
            ImageView upwardsarrow, JazzyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downwardsarrow = downwardsarrow;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.upwardsarrow = upwardsarrow;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(YLProductDetailViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none has been passed yet.
     */
    public YLProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the overload taking a component, with a null component, so the layout is
        // inflated with no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component; with attachToRoot true, root is the parent the view is
        // added to.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return (FragmentProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_product_detail layout, because
     * ViewDataBinding.bind maps it by that layout ID.
     */
    public static FragmentProductDetailBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentProductDetailBinding bind(@NonNull View view,
            Object component) {
        return (FragmentProductDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_detail);
    }
}
