/*
 * Writes the view model's price text into the price label and its price color into both the price
 * and tax labels. The two LiveData values are observed in local fields 0 and 1. A change to either
 * of them, a new view model or invalidateAll each sets one bit of mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, then uses masks to reread and reapply
 * only the text, only the color, or both.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

public class ContentValviliaDetailPriceBindingImpl extends ContentValviliaDetailPriceBinding  {

    public ContentValviliaDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the ConstraintLayout root and the two labels; the null argument means
        // no view is located through an ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentValviliaDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.priceLabel.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd and 0xe masks, so the first pass writes the text and
                // both colors.
                mDirtyFlags = 0x8L;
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
            // Bit 0x4 is in both masks, so a new model re-observes and rereads both LiveData
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemPrice and slot 1 is priceColor, matching the updateLiveDataRegistration
        // calls in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemPrice, int fieldId) {
        // Only a whole-value notification sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceColor, int fieldId) {
        // Same rule as the price handler, but it sets the color bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Integer viewModelPriceColorGetValue = null;
        java.lang.String viewModelItemPriceGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemPrice = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceColor = null;

        // 0xf is the union of the two inner masks, so this block is skipped only when no bit is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, that is, a price change, a new model or a full invalidate. A
            // color-only change gives 0x2 & 0xd = 0 and skips this read.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemPrice
                        viewModelItemPrice = viewModel.getItemPrice();
                    }
                    // Registering null when there is no model removes any earlier observer in slot
                    // 0.
                    updateLiveDataRegistration(0, viewModelItemPrice);


                    if (viewModelItemPrice != null) {
                        // read viewModel.itemPrice.getValue()
                        viewModelItemPriceGetValue = viewModelItemPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColor = viewModel.getPriceColor();
                    }
                    // Same registration for the color LiveData, in slot 1.
                    updateLiveDataRegistration(1, viewModelPriceColor);


                    if (viewModelPriceColor != null) {
                        // read viewModel.priceColor.getValue()
                        viewModelPriceColorGetValue = viewModelPriceColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.priceLabel, viewModelItemPriceGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null color unboxes to 0. Both labels receive the same value in this step.
            TextViewBindingAdapterKt.setTextColor(this.priceLabel, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceColorGetValue), null, null);
            TextViewBindingAdapterKt.setTextColor(this.taxLabel, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceColorGetValue), null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemPrice
        flag 1 (0x2L): viewModel.priceColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
