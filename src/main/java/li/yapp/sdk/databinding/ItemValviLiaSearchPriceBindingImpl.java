/*
 * Runs the price-range row through two-way text binding between the two EditTexts and the item's
 * minPrice and maxPrice LiveData. It also writes the title text from priceInfo and forwards focus
 * changes, plus the max box's editor action, to the item. Setters and LiveData changes set bits in
 * mDirtyFlags, and executeBindings takes and clears them under the lock, touching only the views
 * whose mask matches. Typing flows the other way through the two InverseBindingListeners, which
 * write into the LiveData; that change then comes back through onFieldChange as a dirty bit.
 * Listeners are attached only on a full refresh, which the constructor starts.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ItemValviLiaSearchPriceBindingImpl extends ItemValviLiaSearchPriceBinding implements li.yapp.sdk.generated.callback.OnFocusChangeListener.Listener, li.yapp.sdk.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback1;
    // listeners
    @Nullable
    private final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback2;
    // listeners
    @Nullable
    private final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener maxPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit of maxPrice and copies the current text into
        // priceItem.maxPrice. If the item or its LiveData is null, the text stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of priceItem.maxPrice.getValue()
            //         is priceItem.maxPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxPrice);
            // localize variables for thread safety
            // priceItem
            li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
            // priceItem.maxPrice
            androidx.lifecycle.MutableLiveData<java.lang.String> priceItemMaxPrice = null;
            // priceItem != null
            boolean priceItemJavaLangObjectNull = false;
            // priceItem.maxPrice != null
            boolean priceItemMaxPriceJavaLangObjectNull = false;



            priceItemJavaLangObjectNull = (priceItem) != (null);
            if (priceItemJavaLangObjectNull) {


                priceItemMaxPrice = priceItem.getMaxPrice();

                priceItemMaxPriceJavaLangObjectNull = (priceItemMaxPrice) != (null);
                if (priceItemMaxPriceJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. If the LiveData is observed, it then sets flag 0x2 through
                    // onFieldChange, and the rebind writes the same text back, which the text
                    // adapter skips as unchanged.
                    priceItemMaxPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener minPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the max listener, for minPrice and priceItem.minPrice.
        @Override
        public void onChange() {
            // Inverse of priceItem.minPrice.getValue()
            //         is priceItem.minPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minPrice);
            // localize variables for thread safety
            // priceItem
            li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
            // priceItem.minPrice
            androidx.lifecycle.MutableLiveData<java.lang.String> priceItemMinPrice = null;
            // priceItem != null
            boolean priceItemJavaLangObjectNull = false;
            // priceItem.minPrice != null
            boolean priceItemMinPriceJavaLangObjectNull = false;



            priceItemJavaLangObjectNull = (priceItem) != (null);
            if (priceItemJavaLangObjectNull) {


                priceItemMinPrice = priceItem.getMinPrice();

                priceItemMinPriceJavaLangObjectNull = (priceItemMinPrice) != (null);
                if (priceItemMinPriceJavaLangObjectNull) {




                    priceItemMinPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemValviLiaSearchPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 minPrice, 2 maxPrice, 3 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemValviLiaSearchPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches priceItem.minPrice and slot 1 priceItem.maxPrice, as
        // registered by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.minPrice.setTag(null);
        this.maxPrice.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 1);
        mCallback2 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 3);
        // Comes after the callbacks exist because the full refresh it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With bit 0x10 every mask in executeBindings matches (0x17, 0x15, 0x16, 0x18 and
                // 0x10 all include it), so all texts are set and all listeners attached.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceItem == variableId) {
            setPriceItem((li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem PriceItem) {
        this.mPriceItem = PriceItem;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both LiveData of the new item and move the
            // observers onto them; the title and listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceItem);
        super.requestRebind();
    }

    public void setPriceInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0x8 reaches only the title text, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for minPrice, 1 for
        // maxPrice. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceItemMinPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePriceItemMaxPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItemMinPrice(androidx.lifecycle.MutableLiveData<java.lang.String> PriceItemMinPrice, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItemMaxPrice(androidx.lifecycle.MutableLiveData<java.lang.String> PriceItemMaxPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceInfoTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> priceItemMinPrice = null;
        java.lang.String priceItemMinPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> priceItemMaxPrice = null;
        java.lang.String priceItemMaxPriceGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo = mPriceInfo;

        // 0x17 joins the min and max masks, so the LiveData part is skipped when only priceInfo
        // changed (0x8 & 0x17 is 0).
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: after a typed min price the flags are 0x1. 0x1 & 0x15 is 1, so this block
            // runs, while 0x1 & 0x16 is 0 and the max box is left as it is.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (priceItem != null) {
                        // read priceItem.minPrice
                        priceItemMinPrice = priceItem.getMinPrice();
                    }
                    // Runs even when priceItemMinPrice is null, so the previous item's LiveData
                    // stops being watched. Observing takes effect only once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, priceItemMinPrice);


                    if (priceItemMinPrice != null) {
                        // read priceItem.minPrice.getValue()
                        priceItemMinPriceGetValue = priceItemMinPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (priceItem != null) {
                        // read priceItem.maxPrice
                        priceItemMaxPrice = priceItem.getMaxPrice();
                    }
                    updateLiveDataRegistration(1, priceItemMaxPrice);


                    if (priceItemMaxPrice != null) {
                        // read priceItem.maxPrice.getValue()
                        priceItemMaxPriceGetValue = priceItemMaxPrice.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (priceInfo != null) {
                    // read priceInfo.title
                    priceInfoTitle = priceInfo.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, priceItemMaxPriceGetValue);
        }
        // Only the full-refresh bit attaches listeners, so they are set once from the
        // constructor's invalidateAll and kept across later rebinds. Their targets read mPriceItem
        // at call time, so a new item needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.maxPrice.setOnEditorActionListener(mCallback3);
            this.maxPrice.setOnFocusChangeListener(mCallback2);
            // The three null handlers leave only the inverse listener, which runs after each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxPriceandroidTextAttrChanged);
            this.minPrice.setOnFocusChangeListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minPriceandroidTextAttrChanged);
        }
        // setText writes only when the new text differs from what is shown, so echoing a value
        // that came from typing does not reset the box.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPrice, priceItemMinPriceGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceInfoTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // sourceId alone tells which box changed focus, and callbackArg_1 is the new focus state,
        // true when focused. Without an item the event is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // priceItem
                li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
                // priceItem != null
                boolean priceItemJavaLangObjectNull = false;



                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {



                    priceItem.onMaxPriceFocusChange(callbackArg_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // priceItem
                li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
                // priceItem != null
                boolean priceItemJavaLangObjectNull = false;



                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {



                    priceItem.onMinPriceFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback3 reaches here, so sourceId is not checked. callbackArg_1 is the editor action
     * id; returning false, as when no item is set, leaves the action to the TextView's own
     * handling.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // priceItem
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        // priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1)
        boolean priceItemOnMaxPriceEditorActionCallbackArg0CallbackArg1 = false;
        // priceItem != null
        boolean priceItemJavaLangObjectNull = false;



        priceItemJavaLangObjectNull = (priceItem) != (null);
        if (priceItemJavaLangObjectNull) {




            priceItemOnMaxPriceEditorActionCallbackArg0CallbackArg1 = priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1);

            return priceItemOnMaxPriceEditorActionCallbackArg0CallbackArg1;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceItem.minPrice
        flag 1 (0x2L): priceItem.maxPrice
        flag 2 (0x4L): priceItem
        flag 3 (0x8L): priceInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
