/*
 * Binds a YLBarcodeReaderHistoryViewModel to the barcode history screen. Two LiveData<Integer>
 * values on the model set the visibility of the history list and of an empty-message text view,
 * and a click on the back button calls the model's onBackButtonClick. Each change sets a bit in
 * mDirtyFlags under the instance lock: bit 0 for the empty message, bit 1 for the history list,
 * bit 2 for the view model and bit 3 for invalidateAll. executeBindings takes and clears the flags
 * in one step. It then re-reads and re-registers only the LiveData whose bits are set, and applies
 * the visibilities and the listener.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.navigation_bar to slot 4 of the array that mapBindings fills. The constructor
        // reads that slot as the navigation bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 4);
    }
    // views
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final OnClickListener mCallback1;

    public FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 is the root layout, 1 the back button, 2 the history
        // list, 3 the empty-message text and 4 the navigation bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched LiveData slots, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tags on the captured views, then setRootTag associates this binding with the
        // root view.
        this.backButton.setTag(null);
        this.historyList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidateAll bit, so the first executeBindings reads every value and
        // attaches the back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask in executeBindings (0xf, 0xd,
                // 0xe and 0x8) contains bit 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever value it refers to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel ViewModel) {
        // Bit 2 (0x4) is in both 0xd and 0xe, so a new model makes executeBindings re-read both
        // LiveData values and move their observers to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // emptyMessageVisibility and 1 is historyListVisibility. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMessageVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHistoryListVisibility, int fieldId) {
        // Follows the same rule as the empty-message handler, but marks bit 1 for the history
        // list.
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
            // The flags are copied and zeroed in one locked step. A change that arrives during
            // binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 (View.VISIBLE) are what the views get when the model or its LiveData
        // is null. safeUnbox also maps a null Integer to 0.
        int viewModelEmptyMessageVisibilityGetValue = 0;
        int viewModelHistoryListVisibilityGetValue = 0;
        li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyMessageVisibility = null;
        java.lang.Integer viewModelHistoryListVisibilityGetValueJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHistoryListVisibility = null;
        java.lang.Integer viewModelEmptyMessageVisibilityGetValueJavaLangIntegerViewModelEmptyMessageVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: the empty-message LiveData changed, the model changed,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    // Registering a null LiveData removes any observer on slot 0. A null model
                    // therefore stops updates from the previous model.
                    updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValueJavaLangIntegerViewModelEmptyMessageVisibility = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                    viewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValueJavaLangIntegerViewModelEmptyMessageVisibility);
            }
            // 0xe covers bits 1, 2 and 3, the history-list counterpart of the empty-message check.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyListVisibility
                        viewModelHistoryListVisibility = viewModel.getHistoryListVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelHistoryListVisibility);


                    if (viewModelHistoryListVisibility != null) {
                        // read viewModel.historyListVisibility.getValue()
                        viewModelHistoryListVisibilityGetValueJavaLangInteger = viewModelHistoryListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.historyListVisibility.getValue())
                    viewModelHistoryListVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryListVisibilityGetValueJavaLangInteger);
            }
        }
        // The click listener never changes, so it is attached only on the invalidateAll bit, which
        // the constructor sets once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.historyList.setVisibility(viewModelHistoryListVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView3 is the empty-message text, and its visibility follows the 0xd group.
            this.mboundView3.setVisibility(viewModelEmptyMessageVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click is ignored when no model is set. sourceId is not checked because mCallback1,
        // with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.historyListVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
