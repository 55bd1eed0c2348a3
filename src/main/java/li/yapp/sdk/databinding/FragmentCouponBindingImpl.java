/*
 * Binds the coupon list layout to a YLCouponViewModel so that the empty-message TextView's
 * visibility follows the view model's noCouponVisibility LiveData. setViewModel, invalidateAll and
 * onFieldChange each set a bit in mDirtyFlags while holding the instance lock, and executeBindings
 * later takes and clears those bits before reapplying the visibility. On each pass executeBindings
 * also re-registers the LiveData as local field 0. That registration is what sends later LiveData
 * updates back into onFieldChange, which starts the next pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    /**
     * Maps the list view's id to slot 2 of the bindings array, so mapBindings finds the
     * RecyclerView by its id; slots 0 and 1 are not in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are allocated: index 0 is the root FrameLayout, index 1 is the
        // empty-message TextView and index 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, the noCouponVisibility
        // LiveData, is registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the view tags set during mapping; the root then gets this binding as its tag
        // through setRootTag.
        this.emptyMessage.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the visibility even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by the
                // invalidate-all bit; the 0x7 mask in executeBindings still covers that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; the flags return to zero only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare it.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings read the LiveData again from the new view model,
        // and a null view model clears the registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot that updateLiveDataRegistration uses in executeBindings; any
                // other index falls through and returns false.
                return onChangeViewModelNoCouponVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoCouponVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoCouponVisibility, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets flag 0x1; returning
        // true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoCouponVisibilityGetValue = 0;
        li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoCouponVisibility = null;
        java.lang.Integer viewModelNoCouponVisibilityGetValueJavaLangIntegerViewModelNoCouponVisibility = null;

        // Any of the three bits triggers a recompute. Example: with a null view model the LiveData
        // stays null, slot 0 is unregistered, and safeUnbox turns the null Integer into 0, which
        // is View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getNoCouponVisibility()
                    viewModelNoCouponVisibility = null;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelNoCouponVisibility = viewModel.getNoCouponVisibility();
                    }


                    // Registering on every pass swaps the observer whenever the view model returns
                    // a different LiveData instance.
                    updateLiveDataRegistration(0, viewModelNoCouponVisibility);


                    if (viewModelNoCouponVisibility != null) {
                        // read viewModel.getNoCouponVisibility().getValue()
                        viewModelNoCouponVisibilityGetValueJavaLangIntegerViewModelNoCouponVisibility = viewModelNoCouponVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoCouponVisibility().getValue())
                    viewModelNoCouponVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoCouponVisibilityGetValueJavaLangIntegerViewModelNoCouponVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyMessage.setVisibility(viewModelNoCouponVisibilityGetValue);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCouponVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
