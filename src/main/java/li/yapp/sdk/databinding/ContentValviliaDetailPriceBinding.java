/*
 * Holds the price and tax text views of the content_valvilia_detail_price layout together with the
 * detail view model. inflate and bind pass the layout resource to the data binding base, which
 * creates the concrete subclass and passes the two views into the constructor. setViewModel is
 * left to that subclass, which stores the model in mViewModel and schedules the view updates.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Abstract data binding for the content_valvilia_detail_price layout, with a price label and a
 * tax label. The concrete subclass implements setViewModel and the bindings.
 */
public abstract class ContentValviliaDetailPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView taxLabel;
    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * The subclass passes 2 for _localFieldCount, one slot each for the price text LiveData and
     * the price color LiveData.
     */
    public ContentValviliaDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceLabel, TextView taxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.taxLabel = taxLabel;
    }

    public abstract void setViewModel(YLValviLiaDetailViewModel viewModel);

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentValviliaDetailPriceBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_price, root, attachToRoot, component);
    }

    @NonNull
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, no attachment and a null component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentValviliaDetailPriceBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_price, null, false, component);
    }

    public static ContentValviliaDetailPriceBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ContentValviliaDetailPriceBinding bind(@NonNull View view, Object component) {
        // The cast assumes that the view is the root of content_valvilia_detail_price.
        return (ContentValviliaDetailPriceBinding)bind(component, view, R.layout.content_valvilia_detail_price);
    }
}
