/*
 * Shows the stock text of the product held in the view model's item data. It observes the item
 * data LiveData in local field 0. A change to that LiveData, a new view model or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * then walks from the model to the item data, its value, its stock and the stock's text, and
 * writes the result to stockText.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

public class ContentValviliaDetailStockBindingImpl extends ContentValviliaDetailStockBinding  {

    public ContentValviliaDetailStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root and the stock text view; no view is located through an ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContentValviliaDetailStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so the first pass sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-observe the new model's item data and reread the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemData(androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo> ViewModelItemData, int fieldId) {
        // Only a whole-value notification sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemDataStockGetText = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo viewModelItemDataGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo.Stock viewModelItemDataStock = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo> viewModelItemData = null;

        // All three bits share the 0x7 mask, so any change rereads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // Observing in slot 0 routes later item data updates to onFieldChange; null
                // removes the old observer when there is no model.
                updateLiveDataRegistration(0, viewModelItemData);


                if (viewModelItemData != null) {
                    // read viewModel.itemData.getValue()
                    viewModelItemDataGetValue = viewModelItemData.getValue();
                }


                // Each step of the chain is null-checked, and a null model, LiveData, value or
                // stock leaves the text null. For example, item data holding a product whose stock
                // is null gives a null text.
                if (viewModelItemDataGetValue != null) {
                    // read viewModel.itemData.getValue().stock
                    viewModelItemDataStock = viewModelItemDataGetValue.getStock();
                }


                if (viewModelItemDataStock != null) {
                    // read viewModel.itemData.getValue().stock.text
                    viewModelItemDataStockGetText = viewModelItemDataStock.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read, so the text view receives null whenever a link
            // of the chain was missing.
            TextViewBindingAdapter.setText(this.stockText, viewModelItemDataStockGetText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
