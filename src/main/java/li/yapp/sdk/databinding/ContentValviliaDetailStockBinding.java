/*
 * Holds the single stock text view of the content_valvilia_detail_stock layout together with the
 * detail view model. The inflate and bind entry points pass the layout resource to the data
 * binding base. That base builds the concrete subclass and hands the text view to its constructor.
 * The subclass then supplies setViewModel and fills in the stock text.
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
 * Abstract data binding for the content_valvilia_detail_stock layout, with a single stock text
 * view. The concrete subclass implements setViewModel and the bindings.
 */
public abstract class ContentValviliaDetailStockBinding extends ViewDataBinding {
    @NonNull
    public final TextView stockText;
    /**
     * Null until a model is set through the subclass's setViewModel.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * The subclass reserves one local field slot, which is used for the item data LiveData.
     */
    public ContentValviliaDetailStockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockText = stockText;
    }

    public abstract void setViewModel(YLValviLiaDetailViewModel viewModel);

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentValviliaDetailStockBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_stock, root, attachToRoot, component);
    }

    @NonNull
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attachment and a null component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentValviliaDetailStockBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_stock, null, false, component);
    }

    public static ContentValviliaDetailStockBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ContentValviliaDetailStockBinding bind(@NonNull View view, Object component) {
        // The cast assumes that the view is the root of content_valvilia_detail_stock.
        return (ContentValviliaDetailStockBinding)bind(component, view, R.layout.content_valvilia_detail_stock);
    }
}
